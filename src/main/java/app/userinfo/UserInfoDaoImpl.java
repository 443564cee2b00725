package app.userinfo;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import dg.d_2;

import h4.i_2;
import h4.j_2;
import h4.r_2;
import h4.u_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kj.f_2;

import l4.k_2;

import zf.w_2;

/**
 * Room DAO for user_info_table. Every write runs inside a database transaction on the coroutine
 * executor, and reads come back as a flow that re-queries whenever the table changes.
 */
public final class UserInfoDaoImpl implements UserInfoDao {
   public final r_2 database;
   public final j_2 insertAdapter;
   public final i_2 deleteAdapter;
   public final i_2 updateAdapter;

   public UserInfoDaoImpl(r_2 database) {
      this.database = database;
      this.insertAdapter = new j_2(database) {
         @Override
         public String e() {
            // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. For
            // example, inserting id 0 into an empty table stores id 1. Because of OR REPLACE, any
            // row that has the same id is overwritten instead of failing.
            return "INSERT OR REPLACE INTO `user_info_table` (`id`,`phone_number`,`full_name`,`national_code`,`email`,`address`,`birth_date`,`place_date`,`code_moaref`,`api_token`,`uri_profile`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void i(k_2 statement, Object entity) {
            bind(statement, (AppConfig) entity);
         }

         // Placeholder indexes start at 1 and must follow the column order in the SQL above. A
         // null field is bound as SQL NULL instead of a string.
         public void bind(k_2 statement, AppConfig entity) {
            statement.L(1, entity.getId());
            if (entity.getPhoneNumber() == null) {
               statement.f0(2);
            } else {
               statement.s(2, entity.getPhoneNumber());
            }

            if (entity.getFullName() == null) {
               statement.f0(3);
            } else {
               statement.s(3, entity.getFullName());
            }

            if (entity.getNationalCode() == null) {
               statement.f0(4);
            } else {
               statement.s(4, entity.getNationalCode());
            }

            if (entity.getEmail() == null) {
               statement.f0(5);
            } else {
               statement.s(5, entity.getEmail());
            }

            if (entity.getAddress() == null) {
               statement.f0(6);
            } else {
               statement.s(6, entity.getAddress());
            }

            if (entity.getBirthDate() == null) {
               statement.f0(7);
            } else {
               statement.s(7, entity.getBirthDate());
            }

            if (entity.getPlaceDate() == null) {
               statement.f0(8);
            } else {
               statement.s(8, entity.getPlaceDate());
            }

            if (entity.getCodeMoaref() == null) {
               statement.f0(9);
            } else {
               statement.s(9, entity.getCodeMoaref());
            }

            if (entity.getApiToken() == null) {
               statement.f0(10);
            } else {
               statement.s(10, entity.getApiToken());
            }

            if (entity.getUriProfile() == null) {
               statement.f0(11);
            } else {
               statement.s(11, entity.getUriProfile());
            }

         }
      };
      this.deleteAdapter = new i_2(database) {
         @Override
         public String e() {
            // Only the id is matched, so the other fields of the passed entity have no effect on
            // which row is deleted.
            return "DELETE FROM `user_info_table` WHERE `id` = ?";
         }

         @Override
         public void i(k_2 statement, Object entity) {
            bind(statement, (AppConfig) entity);
         }

         public void bind(k_2 statement, AppConfig entity) {
            statement.L(1, entity.getId());
         }
      };
      // Nothing in this class ever calls this update adapter.
      this.updateAdapter = new i_2(database) {
         @Override
         public String e() {
            // OR ABORT makes SQLite roll back the statement if a constraint is violated, for
            // example when the id is changed to one that already exists.
            return "UPDATE OR ABORT `user_info_table` SET `id` = ?,`phone_number` = ?,`full_name` = ?,`national_code` = ?,`email` = ?,`address` = ?,`birth_date` = ?,`place_date` = ?,`code_moaref` = ?,`api_token` = ?,`uri_profile` = ? WHERE `id` = ?";
         }

         @Override
         public void i(k_2 statement, Object entity) {
            bind(statement, (AppConfig) entity);
         }

         public void bind(k_2 statement, AppConfig entity) {
            statement.L(1, entity.getId());
            if (entity.getPhoneNumber() == null) {
               statement.f0(2);
            } else {
               statement.s(2, entity.getPhoneNumber());
            }

            if (entity.getFullName() == null) {
               statement.f0(3);
            } else {
               statement.s(3, entity.getFullName());
            }

            if (entity.getNationalCode() == null) {
               statement.f0(4);
            } else {
               statement.s(4, entity.getNationalCode());
            }

            if (entity.getEmail() == null) {
               statement.f0(5);
            } else {
               statement.s(5, entity.getEmail());
            }

            if (entity.getAddress() == null) {
               statement.f0(6);
            } else {
               statement.s(6, entity.getAddress());
            }

            if (entity.getBirthDate() == null) {
               statement.f0(7);
            } else {
               statement.s(7, entity.getBirthDate());
            }

            if (entity.getPlaceDate() == null) {
               statement.f0(8);
            } else {
               statement.s(8, entity.getPlaceDate());
            }

            if (entity.getCodeMoaref() == null) {
               statement.f0(9);
            } else {
               statement.s(9, entity.getCodeMoaref());
            }

            if (entity.getApiToken() == null) {
               statement.f0(10);
            } else {
               statement.s(10, entity.getApiToken());
            }

            if (entity.getUriProfile() == null) {
               statement.f0(11);
            } else {
               statement.s(11, entity.getUriProfile());
            }

            // Parameter 12 is the WHERE id. It gets the same id as parameter 1, so the row keeps
            // its key.
            statement.L(12, entity.getId());
         }
      };
   }

   @Override
   public Object insert(AppConfig table, d_2 continuation) {
      // true means the write runs inside a transaction. The call suspends until the insert
      // finishes.
      return CoroutinesRoom.execute(this.database, true, new Callable<w_2>() {
         @Override
         public w_2 call() {
            // The transaction is begun, then marked successful only after the write returns.
            // Ending it in finally commits on success and rolls back if the write threw.
            getDatabase(UserInfoDaoImpl.this).e();
            try {
               getInsertAdapter(UserInfoDaoImpl.this).k(table);
               getDatabase(UserInfoDaoImpl.this).B();
               return w_2.a;
            } finally {
               getDatabase(UserInfoDaoImpl.this).i();
            }
         }
      }, continuation);
   }

   @Override
   public Object delete(AppConfig table, d_2 continuation) {
      // If no row has a matching id, the delete changes nothing and still completes normally.
      return CoroutinesRoom.execute(this.database, true, new Callable<w_2>() {
         @Override
         public w_2 call() {
            getDatabase(UserInfoDaoImpl.this).e();
            try {
               getDeleteAdapter(UserInfoDaoImpl.this).j(table);
               getDatabase(UserInfoDaoImpl.this).B();
               return w_2.a;
            } finally {
               getDatabase(UserInfoDaoImpl.this).i();
            }
         }
      }, continuation);
   }

   @Override
   public f_2 observeUserInfo() {
      // Only the row with id 1 is observed, and the query takes no parameters. Other rows are
      // never emitted.
      u_2 query = u_2.f("SELECT * FROM user_info_table WHERE id = 1", 0);
      // The flow is not transactional and is invalidated on any change to user_info_table. It
      // emits null while no row with id 1 exists.
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"user_info_table"}, new Callable<AppConfig>() {
         @Override
         public AppConfig call() {
            r_2 db = getDatabase(UserInfoDaoImpl.this);
            AppConfig result = null;
            // Column indexes are looked up by name, so the mapping below does not depend on the
            // column order of SELECT *.
            Cursor cursor = j4.b_2.b(db, query, false, null);
            try {
               int idIndex = j4.a_2.e(cursor, "id");
               int phoneNumberIndex = j4.a_2.e(cursor, "phone_number");
               int fullNameIndex = j4.a_2.e(cursor, "full_name");
               int nationalCodeIndex = j4.a_2.e(cursor, "national_code");
               int emailIndex = j4.a_2.e(cursor, "email");
               int addressIndex = j4.a_2.e(cursor, "address");
               int birthDateIndex = j4.a_2.e(cursor, "birth_date");
               int placeDateIndex = j4.a_2.e(cursor, "place_date");
               int codeMoarefIndex = j4.a_2.e(cursor, "code_moaref");
               int apiTokenIndex = j4.a_2.e(cursor, "api_token");
               int uriProfileIndex = j4.a_2.e(cursor, "uri_profile");
               if (cursor.moveToFirst()) {
                  // Here id is read as a non-null int. All the other columns may be NULL and map
                  // to a null String.
                  int id = cursor.getInt(idIndex);
                  String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                  String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
                  String nationalCode = cursor.isNull(nationalCodeIndex) ? null : cursor.getString(nationalCodeIndex);
                  String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                  String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                  String birthDate = cursor.isNull(birthDateIndex) ? null : cursor.getString(birthDateIndex);
                  String placeDate = cursor.isNull(placeDateIndex) ? null : cursor.getString(placeDateIndex);
                  String codeMoaref = cursor.isNull(codeMoarefIndex) ? null : cursor.getString(codeMoarefIndex);
                  String apiToken = cursor.isNull(apiTokenIndex) ? null : cursor.getString(apiTokenIndex);
                  String uriProfile = cursor.isNull(uriProfileIndex) ? null : cursor.getString(uriProfileIndex);
                  result = new AppConfig(id, phoneNumber, fullName, nationalCode, email, address, birthDate, placeDate, codeMoaref, apiToken, uriProfile);
               }
            } finally {
               // The cursor is closed even when mapping throws, which prevents cursor leaks on
               // each re-query.
               cursor.close();
            }
            return result;
         }

         // The query object is released only when this callable is garbage-collected, not after
         // each run.
         @Override
         public void finalize() {
            query.i();
         }
      });
   }

   /**
    * Static accessors let the anonymous callables reach the private-by-convention fields through
    * the outer instance.
    */
   public static r_2 getDatabase(UserInfoDaoImpl dao) {
      return dao.database;
   }

   public static j_2 getInsertAdapter(UserInfoDaoImpl dao) {
      return dao.insertAdapter;
   }

   public static i_2 getDeleteAdapter(UserInfoDaoImpl dao) {
      return dao.deleteAdapter;
   }

   public static List emptyList() {
      return Collections.emptyList();
   }
}
