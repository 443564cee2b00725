/*
 * Implements ArzineDatabase with Room: it hands out one lazily created implementation for each of
 * three DAO interfaces, and it builds the SQLite open helper. The helper's delegate creates, drops
 * and validates the three tables user_info_table, tbl_password and text_table. Room calls
 * createOpenHelper and createInvalidationTracker while it initialises. When the file opens, onOpen
 * stores the database in mDatabase and starts the tracker, which watches those same three tables.
 * The three DAO getters lock on the same monitor (this), and clearAllTables empties every table
 * inside one transaction.
 */
package com.braretia.braretia.data.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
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

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ArzineDatabase_Impl extends ArzineDatabase {
  /**
   * Each DAO field stays null until its getter first runs. It is volatile so that the getter's
   * unlocked first read sees a fully constructed instance published by another thread.
   */
  public volatile UserInfoDao userInfoDao;

  public volatile PasswordDao passwordDao;

  public volatile LocalStore textDao;

  /**
   * Uses double-checked lazy creation. Once the field is set, the fast path returns without
   * locking. Otherwise the field is re-checked under the lock, so two threads racing here still
   * create only one PasswordDaoImpl. The value is copied to a local so the same instance is
   * returned after the lock is released.
   */
  @Override
  public PasswordDao dataDao() {
    if (this.passwordDao != null) {
      return this.passwordDao;
    }
    PasswordDao _passwordDao;
    synchronized (this) {
      if (this.passwordDao == null) {
        this.passwordDao = new PasswordDaoImpl(this);
      }
      _passwordDao = this.passwordDao;
    }
    return _passwordDao;
  }

  /**
   * Uses the same locking scheme as dataDao, but for the LocalStoreImpl held in textDao.
   */
  @Override
  public LocalStore settingsDao() {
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

  /**
   * Uses the same locking scheme, but for the UserInfoDaoImpl held in userInfoDao.
   */
  @Override
  public UserInfoDao historyDao() {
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
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The delegate is built for schema version 2. The first string after it must equal the hash
    // written to room_master_table below, and RoomOpenHelper compares that stored hash on each
    // open to detect a schema the code does not match.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already holds the table without failing.
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_number` TEXT NOT NULL, `full_name` TEXT NOT NULL, `national_code` TEXT NOT NULL, `email` TEXT NOT NULL, `address` TEXT NOT NULL, `birth_date` TEXT NOT NULL, `place_date` TEXT NOT NULL, `code_moaref` TEXT NOT NULL, `api_token` TEXT NOT NULL, `uri_profile` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_password` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `password` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `text_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text_english` TEXT NOT NULL, `text_persian` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)");
        // room_master_table holds a single row with the fixed id 42. INSERT OR REPLACE overwrites
        // that row, so repeated creation never adds a second hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f12e66267ce3d014382fb71a0b996911')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Drops all three tables. Their data is lost, and the registered callbacks in mCallbacks are then
        // notified of the drop.
        _db.execSQL("DROP TABLE IF EXISTS `user_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_password`");
        _db.execSQL("DROP TABLE IF EXISTS `text_table`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped.
        if (ArzineDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ArzineDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ArzineDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables. It only forwards the event to
      // the registered callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (ArzineDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ArzineDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ArzineDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // The open database is stored in mDatabase before internalInitInvalidationTracker runs and before the callbacks fire, so
        // code triggered from them can already use it.
        ArzineDatabase_Impl.this.mDatabase = _db;
        // Starts change tracking on this connection. Without it, writes to the three tables
        // registered in createInvalidationTracker would not reach observers.
        ArzineDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = ArzineDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // Runs before any migration step. It removes full-text-search sync triggers so that
      // migration SQL does not fire them.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read on the
      // real file. The first mismatch returns a failure and skips the tables after it. In each
      // Column the fourth argument is the primary-key position: 1 for id and 0 for all other
      // columns.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserInfoTable = new HashMap<String, TableInfo.Column>(11);
        _columnsUserInfoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserInfoTable.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("national_code", new TableInfo.Column("national_code", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("birth_date", new TableInfo.Column("birth_date", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("place_date", new TableInfo.Column("place_date", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("code_moaref", new TableInfo.Column("code_moaref", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("api_token", new TableInfo.Column("api_token", "TEXT", true, 0, null, 1));
        _columnsUserInfoTable.put("uri_profile", new TableInfo.Column("uri_profile", "TEXT", true, 0, null, 1));
        // The expected table lists no foreign keys and no indices. An index added to the file
        // therefore makes the equals check fail.
        final HashSet _foreignKeysUserInfoTable = new HashSet(0);
        final HashSet _indicesUserInfoTable = new HashSet(0);
        final TableInfo _infoUserInfoTable = new TableInfo("user_info_table", _columnsUserInfoTable, _foreignKeysUserInfoTable, _indicesUserInfoTable);
        final TableInfo _existingUserInfoTable = TableInfo.read(_db, "user_info_table");
        // The failure text names the entity class and prints the expected and found layouts side
        // by side.
        if (!_infoUserInfoTable.equals(_existingUserInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info_table(com.braretia.braretia.data.data.user.EntityUserInfo).\n"
                  + " Expected:\n" + _infoUserInfoTable + "\n"
                  + " Found:\n" + _existingUserInfoTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTblPassword = new HashMap<String, TableInfo.Column>(3);
        _columnsTblPassword.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTblPassword.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsTblPassword.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTblPassword = new HashSet(0);
        final HashSet _indicesTblPassword = new HashSet(0);
        final TableInfo _infoTblPassword = new TableInfo("tbl_password", _columnsTblPassword, _foreignKeysTblPassword, _indicesTblPassword);
        final TableInfo _existingTblPassword = TableInfo.read(_db, "tbl_password");
        if (!_infoTblPassword.equals(_existingTblPassword)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_password(com.braretia.braretia.data.data.password.EntityPassword).\n"
                  + " Expected:\n" + _infoTblPassword + "\n"
                  + " Found:\n" + _existingTblPassword);
        }
        final HashMap<String, TableInfo.Column> _columnsTextTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTextTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTextTable.put("text_english", new TableInfo.Column("text_english", "TEXT", true, 0, null, 1));
        _columnsTextTable.put("text_persian", new TableInfo.Column("text_persian", "TEXT", true, 0, null, 1));
        _columnsTextTable.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
        _columnsTextTable.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTextTable = new HashSet(0);
        final HashSet _indicesTextTable = new HashSet(0);
        final TableInfo _infoTextTable = new TableInfo("text_table", _columnsTextTable, _foreignKeysTextTable, _indicesTextTable);
        final TableInfo _existingTextTable = TableInfo.read(_db, "text_table");
        if (!_infoTextTable.equals(_existingTextTable)) {
          return new RoomOpenHelper.ValidationResult(false, "text_table(com.braretia.braretia.data.data.text.EntityText).\n"
                  + " Expected:\n" + _infoTextTable + "\n"
                  + " Found:\n" + _existingTextTable);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f12e66267ce3d014382fb71a0b996911", "bf17c462dc4d1b8fabe8206cf7035836");
    // The helper is built from the configuration's context and name plus the open callback above,
    // and configuration.sqliteOpenHelperFactory creates it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete helper comes from the factory in the configuration, so the choice of SQLite
    // implementation is made outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text-search shadow tables and no views, so both maps stay empty. The three
    // names passed below are the only tables the tracker watches.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info_table","tbl_password","text_table");
  }

  /**
   * Empties the three tables in one transaction (RoomDatabase requires it of every database).
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back, so no table is left half-cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_info_table`");
      _db.execSQL("DELETE FROM `tbl_password`");
      _db.execSQL("DELETE FROM `text_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the deletes succeeded. The full checkpoint writes the log back into
      // the main file. VACUUM, which cannot run inside a transaction, runs only when no outer
      // transaction is still open, and it then reclaims the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns a new empty list, so no version upgrade is performed automatically here.
    return new ArrayList<>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns a new empty set, so the builder is not required to supply any spec.
    return new HashSet<>();
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes it requires. Each list is whatever
    // that implementation's static emptyList() returns.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDaoImpl.emptyList());
    _typeConvertersMap.put(PasswordDao.class, PasswordDaoImpl.emptyList());
    _typeConvertersMap.put(LocalStore.class, LocalStoreImpl.emptyList());
    return _typeConvertersMap;
  }
}
