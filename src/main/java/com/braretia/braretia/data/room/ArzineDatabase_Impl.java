package com.braretia.braretia.data.room;

import androidx.annotation.NonNull;
import h4.r_2;
import h4.t_2;
import localstore.LocalStore;
import localstore.LocalStoreImpl;
import password.PasswordDao;
import password.PasswordDaoImpl;
import app.userinfo.UserInfoDao;
import app.userinfo.UserInfoDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l4.g_2;
import l4.h_2;

/**
 * Room database implementation for three tables: user_info_table, tbl_password and text_table.
 * Each DAO is created lazily, at most once per database instance.
 */
public final class ArzineDatabase_Impl extends ArzineDatabase {
  public volatile UserInfoDao userInfoDao;

  public volatile PasswordDao passwordDao;

  public volatile LocalStore textDao;

  /**
   * Double-checked locking: the volatile read skips the lock once the DAO exists, and the second
   * check inside the lock stops two threads from both creating one.
   */
  @Override
  public PasswordDao passwordDao() {
    if (this.passwordDao != null) {
      return this.passwordDao;
    }
    PasswordDao _passwordDao;
    synchronized (this) {
      if (this.passwordDao == null) {
        this.passwordDao = new PasswordDaoImpl(this);
      }
      // The field is copied to a local inside the lock, so the returned value is the one seen
      // under synchronization.
      _passwordDao = this.passwordDao;
    }
    return _passwordDao;
  }

  @Override
  public LocalStore textDao() {
    if (this.textDao != null) {
      return this.textDao;
    }
    LocalStore _textDao;
    synchronized (this) {
      if (this.textDao == null) {
        this.textDao = new LocalStoreImpl(this);
      }
      _textDao = this.textDao;
    }
    return _textDao;
  }

  @Override
  public UserInfoDao userInfoDao() {
    if (this.userInfoDao != null) {
      return this.userInfoDao;
    }
    UserInfoDao _userInfoDao;
    synchronized (this) {
      if (this.userInfoDao == null) {
        this.userInfoDao = new UserInfoDaoImpl(this);
      }
      _userInfoDao = this.userInfoDao;
    }
    return _userInfoDao;
  }

  @Override
  public h_2 h(h4.g_2 configuration) {
    // The 2 passed here is the schema version. If it changes without a matching migration, an
    // existing database fails to open or gets rebuilt.
    final t_2 _openCallback = new t_2(configuration, new t_2.b_2(2) {
      @Override
      public void a(@NonNull final g_2 _db) {
        // Creates every table on first open. The column types and NOT NULL flags must match the
        // expected columns checked further down in this callback, or validation fails.
        _db.r("CREATE TABLE IF NOT EXISTS `user_info_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_number` TEXT NOT NULL, `full_name` TEXT NOT NULL, `national_code` TEXT NOT NULL, `email` TEXT NOT NULL, `address` TEXT NOT NULL, `birth_date` TEXT NOT NULL, `place_date` TEXT NOT NULL, `code_moaref` TEXT NOT NULL, `api_token` TEXT NOT NULL, `uri_profile` TEXT NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS `tbl_password` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `password` TEXT NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS `text_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text_english` TEXT NOT NULL, `text_persian` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash of the schema. It must equal the first hash string
        // passed after this callback, or opening reports a schema mismatch.
        _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f12e66267ce3d014382fb71a0b996911')");
      }

      @Override
      public void b(@NonNull final g_2 _db) {
        // Drops all three tables. Their data is lost, and the registered callbacks in h are then
        // notified of the drop.
        _db.r("DROP TABLE IF EXISTS `user_info_table`");
        _db.r("DROP TABLE IF EXISTS `tbl_password`");
        _db.r("DROP TABLE IF EXISTS `text_table`");
        if (ArzineDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = ArzineDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ArzineDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(@NonNull final g_2 _db) {
        if (ArzineDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = ArzineDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ArzineDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(@NonNull final g_2 _db) {
        // The open database is stored in field a before w runs and before the callbacks fire, so
        // code triggered from them can already use it.
        ArzineDatabase_Impl.this.a = _db;
        ArzineDatabase_Impl.this.w(_db);
        final List<? extends r_2.b_2> _callbacks = ArzineDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(@NonNull final g_2 _db) {
      }

      @Override
      public void f(@NonNull final g_2 _db) {
        j4.b_2.a(_db);
      }

      @Override
      @NonNull
      public t_2.c_2 g(@NonNull final g_2 _db) {
        // These expected columns are compared one for one against the live table. The 1 in the id
        // entry marks it as the primary key; every other column passes 0.
        final HashMap<String, j4.e_2.a_2> _columnsUserInfoTable = new HashMap<String, j4.e_2.a_2>(11);
        _columnsUserInfoTable.put("id", new j4.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUserInfoTable.put("phone_number", new j4.e_2.a_2("phone_number", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("full_name", new j4.e_2.a_2("full_name", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("national_code", new j4.e_2.a_2("national_code", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("email", new j4.e_2.a_2("email", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("address", new j4.e_2.a_2("address", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("birth_date", new j4.e_2.a_2("birth_date", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("place_date", new j4.e_2.a_2("place_date", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("code_moaref", new j4.e_2.a_2("code_moaref", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("api_token", new j4.e_2.a_2("api_token", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("uri_profile", new j4.e_2.a_2("uri_profile", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysUserInfoTable = new HashSet(0);
        final HashSet _indicesUserInfoTable = new HashSet(0);
        final j4.e_2 _infoUserInfoTable = new j4.e_2("user_info_table", _columnsUserInfoTable, _foreignKeysUserInfoTable, _indicesUserInfoTable);
        final j4.e_2 _existingUserInfoTable = j4.e_2.a(_db, "user_info_table");
        // On the first table that differs, the check stops and returns false with the expected and
        // found layouts. Later tables are not checked.
        if (!_infoUserInfoTable.equals(_existingUserInfoTable)) {
          return new t_2.c_2(false, "user_info_table(com.braretia.braretia.data.data.user.EntityUserInfo).\n"
                  + " Expected:\n" + _infoUserInfoTable + "\n"
                  + " Found:\n" + _existingUserInfoTable);
        }
        final HashMap<String, j4.e_2.a_2> _columnsTblPassword = new HashMap<String, j4.e_2.a_2>(3);
        _columnsTblPassword.put("id", new j4.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTblPassword.put("type", new j4.e_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsTblPassword.put("password", new j4.e_2.a_2("password", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTblPassword = new HashSet(0);
        final HashSet _indicesTblPassword = new HashSet(0);
        final j4.e_2 _infoTblPassword = new j4.e_2("tbl_password", _columnsTblPassword, _foreignKeysTblPassword, _indicesTblPassword);
        final j4.e_2 _existingTblPassword = j4.e_2.a(_db, "tbl_password");
        if (!_infoTblPassword.equals(_existingTblPassword)) {
          return new t_2.c_2(false, "tbl_password(com.braretia.braretia.data.data.password.EntityPassword).\n"
                  + " Expected:\n" + _infoTblPassword + "\n"
                  + " Found:\n" + _existingTblPassword);
        }
        final HashMap<String, j4.e_2.a_2> _columnsTextTable = new HashMap<String, j4.e_2.a_2>(5);
        _columnsTextTable.put("id", new j4.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTextTable.put("text_english", new j4.e_2.a_2("text_english", "TEXT", true, 0, null, 1));
        _columnsTextTable.put("text_persian", new j4.e_2.a_2("text_persian", "TEXT", true, 0, null, 1));
        _columnsTextTable.put("start_time", new j4.e_2.a_2("start_time", "INTEGER", true, 0, null, 1));
        _columnsTextTable.put("end_time", new j4.e_2.a_2("end_time", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTextTable = new HashSet(0);
        final HashSet _indicesTextTable = new HashSet(0);
        final j4.e_2 _infoTextTable = new j4.e_2("text_table", _columnsTextTable, _foreignKeysTextTable, _indicesTextTable);
        final j4.e_2 _existingTextTable = j4.e_2.a(_db, "text_table");
        if (!_infoTextTable.equals(_existingTextTable)) {
          return new t_2.c_2(false, "text_table(com.braretia.braretia.data.data.text.EntityText).\n"
                  + " Expected:\n" + _infoTextTable + "\n"
                  + " Found:\n" + _existingTextTable);
        }
        // Reached only when all three tables match their expected layout.
        return new t_2.c_2(true, null);
      }
    }, "f12e66267ce3d014382fb71a0b996911", "bf17c462dc4d1b8fabe8206cf7035836");
    // The helper is built from the configuration's fields a and b plus the open callback above,
    // and configuration.c creates it.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a)
        .c(configuration.b)
        .b(_openCallback)
        .a();
    final l4.h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public androidx.room.d_2 g() {
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks changes to the three tables. No views or shadow tables are declared, so both maps are
    // empty.
    return new androidx.room.d_2(this, _shadowTablesMap, _viewTables, "user_info_table","tbl_password","text_table");
  }

  @Override
  public List j(
      @NonNull final Map autoMigrationSpecsMap) {
    // There are no automatic migrations, so this always returns an empty list.
    return new ArrayList<>();
  }

  @Override
  @NonNull
  public Set p() {
    return new HashSet<>();
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> q() {
    // Each DAO interface is mapped to the list returned by its Impl's emptyList(). Passing an
    // empty list declares that the DAO needs no type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDaoImpl.emptyList());
    _typeConvertersMap.put(PasswordDao.class, PasswordDaoImpl.emptyList());
    _typeConvertersMap.put(LocalStore.class, LocalStoreImpl.emptyList());
    return _typeConvertersMap;
  }
}
