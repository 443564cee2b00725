/*
 * Provides Room data access for user_info_table, mapping its rows to AppConfig. The constructor
 * prepares insert, delete and update statement adapters tied to the shared RoomDatabase. insert
 * and delete run as suspending calls through CoroutinesRoom.execute, each wrapping its adapter
 * call in an explicit transaction. observeUserInfo returns a Flow that re-reads the row with id 1
 * whenever the table changes. The static getters let the anonymous Callables reach the DAO's
 * fields.
 */
package app.userinfo;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class UserInfoDaoImpl implements UserInfoDao {
   public final RoomDatabase database;
   /**
    * Writes whole rows with INSERT OR REPLACE, so an AppConfig that clashes with a stored row on a
    * unique key overwrites that row instead of failing.
    */
   public final EntityInsertionAdapter<AppConfig> insertAdapter;
   /**
    * Deletes by id only; every other AppConfig field is ignored.
    */
   public final EntityDeletionOrUpdateAdapter<AppConfig> deleteAdapter;
   /**
    * Rewrites every column of the row matched by id, and aborts the statement on a constraint
    * conflict.
    */
   public final EntityDeletionOrUpdateAdapter<AppConfig> updateAdapter;

   public UserInfoDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter<AppConfig>(database) {
         @Override
         protected String createQuery() {
            // nullif(?, 0) stores NULL in place of an id of 0. A new AppConfig with id 0 therefore
            // leaves the id to the table's own rules, while an id of 1 is written as 1.
            return "INSERT OR REPLACE INTO `user_info_table` (`id`,`phone_number`,`full_name`,`national_code`,`email`,`address`,`birth_date`,`place_date`,`code_moaref`,`api_token`,`uri_profile`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, AppConfig entity) {
            // Placeholder indexes are 1-based and follow the column list: 1 is id, 2 is
            // phone_number, and so on up to 11 for uri_profile. Each String getter is checked, and
            // a null value goes to bindNull rather than bindString.
            statement.bindLong(1, entity.getId());
            if (entity.getPhoneNumber() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getPhoneNumber());
            }

            if (entity.getFullName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getFullName());
            }

            if (entity.getNationalCode() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getNationalCode());
            }

            if (entity.getEmail() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getEmail());
            }

            if (entity.getAddress() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getAddress());
            }

            if (entity.getBirthDate() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getBirthDate());
            }

            if (entity.getPlaceDate() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getPlaceDate());
            }

            if (entity.getCodeMoaref() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getCodeMoaref());
            }

            if (entity.getApiToken() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getApiToken());
            }

            if (entity.getUriProfile() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getUriProfile());
            }

         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<AppConfig>(database) {
         @Override
         protected String createQuery() {
            return "DELETE FROM `user_info_table` WHERE `id` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, AppConfig entity) {
            // Only id is bound, matching the single placeholder in the WHERE clause.
            statement.bindLong(1, entity.getId());
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<AppConfig>(database) {
         @Override
         protected String createQuery() {
            return "UPDATE OR ABORT `user_info_table` SET `id` = ?,`phone_number` = ?,`full_name` = ?,`national_code` = ?,`email` = ?,`address` = ?,`birth_date` = ?,`place_date` = ?,`code_moaref` = ?,`api_token` = ?,`uri_profile` = ? WHERE `id` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, AppConfig entity) {
            // Indexes 1 to 11 set the columns in the same order as the insert binding. Index 12
            // fills the WHERE clause, so the row is found by the entity's own id.
            statement.bindLong(1, entity.getId());
            if (entity.getPhoneNumber() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getPhoneNumber());
            }

            if (entity.getFullName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getFullName());
            }

            if (entity.getNationalCode() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getNationalCode());
            }

            if (entity.getEmail() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getEmail());
            }

            if (entity.getAddress() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getAddress());
            }

            if (entity.getBirthDate() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getBirthDate());
            }

            if (entity.getPlaceDate() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getPlaceDate());
            }

            if (entity.getCodeMoaref() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getCodeMoaref());
            }

            if (entity.getApiToken() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getApiToken());
            }

            if (entity.getUriProfile() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getUriProfile());
            }

            // Both id placeholders get the same value, so SET id leaves the matched row's id
            // unchanged.
            statement.bindLong(12, entity.getId());
         }
      };
   }

   @Override
   public Object insert(AppConfig table, Continuation<? super Unit> continuation) {
      // The true argument marks the work as transactional for Room's dispatching. The suspending
      // result is completed through the continuation.
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            getDatabase(UserInfoDaoImpl.this).beginTransaction();
            try {
               getInsertAdapter(UserInfoDaoImpl.this).insert(table);
               // Marked successful only after the insert returns. If insert throws, endTransaction
               // in the finally block rolls the change back.
               getDatabase(UserInfoDaoImpl.this).setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               getDatabase(UserInfoDaoImpl.this).endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object delete(AppConfig table, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            getDatabase(UserInfoDaoImpl.this).beginTransaction();
            try {
               // handle returns the number of rows removed, and that count is dropped here.
               // Deleting an AppConfig whose id matches no row changes nothing and still
               // completes.
               getDeleteAdapter(UserInfoDaoImpl.this).handle(table);
               getDatabase(UserInfoDaoImpl.this).setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               getDatabase(UserInfoDaoImpl.this).endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Flow<AppConfig> observeUserInfo() {
      // Only the row with id 1 is read. The query takes no bound arguments, so the argument count
      // passed to acquire is 0.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_info_table WHERE id = 1", 0);
      // Room re-runs the Callable whenever user_info_table is invalidated and emits a new
      // AppConfig, or null while no row has id 1. The false argument runs the read outside a
      // transaction.
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"user_info_table"}, new Callable<AppConfig>() {
         @Override
         public AppConfig call() {
            RoomDatabase db = getDatabase(UserInfoDaoImpl.this);
            AppConfig result = null;
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
               // Column indexes are looked up by name on each run, so a result missing any column
               // throws here before a row is read.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
               int fullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "full_name");
               int nationalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "national_code");
               int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
               int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
               int birthDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birth_date");
               int placeDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "place_date");
               int codeMoarefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code_moaref");
               int apiTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "api_token");
               int uriProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri_profile");
               // moveToFirst is false for an empty result, which leaves result null. Only the
               // first row is mapped.
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(idIndex);
                  // Each nullable column is checked with isNull first, so a SQL NULL stays null in
                  // the entity.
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
               // Closed in the finally block so the cursor is released even when a column lookup
               // throws.
               cursor.close();
            }
            return result;
         }

         @Override
         public void finalize() {
            // Returns the pooled query to Room only when the Callable is garbage-collected,
            // because the Flow may re-run the query many times before then.
            query.release();
         }
      });
   }

   /**
    * The anonymous Callables reach the DAO's fields through these static getters, passing
    * UserInfoDaoImpl.this.
    */
   public static RoomDatabase getDatabase(UserInfoDaoImpl dao) {
      return dao.database;
   }

   public static EntityInsertionAdapter<AppConfig> getInsertAdapter(UserInfoDaoImpl dao) {
      return dao.insertAdapter;
   }

   public static EntityDeletionOrUpdateAdapter<AppConfig> getDeleteAdapter(UserInfoDaoImpl dao) {
      return dao.deleteAdapter;
   }

   /**
    * Returns the shared immutable empty list from Collections.
    */
   public static List<Class<?>> emptyList() {
      return Collections.emptyList();
   }
}
