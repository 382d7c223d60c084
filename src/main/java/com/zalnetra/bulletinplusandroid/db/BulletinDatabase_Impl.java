/*
 * Builds the SQLite layer behind BulletinDatabase. createOpenHelper wraps a RoomOpenHelper whose
 * delegate creates, drops and validates the icons and config tables, then passes it to the
 * configured open-helper factory. On open, the delegate stores the database in mDatabase and
 * starts the invalidation tracker, which watches both tables. Each of the two DAOs is built lazily
 * at most once per instance and shares this database object. clearAllTables empties both tables in
 * one transaction.
 */
package com.zalnetra.bulletinplusandroid.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BulletinDatabase_Impl extends BulletinDatabase {
  /**
   * Volatile, so the unsynchronized first read in getIconDao sees an instance that another thread
   * has fully published.
   */
  private volatile IconDao _iconDao;

  private volatile ConfigDao _configDao;

  /**
   * Returns the helper Room opens the file through; the file name comes from configuration, and
   * the factory held there picks the SQLite implementation.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Schema version 1. The first hash passed below must equal the identity_hash written into
    // room_master_table in createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // IF NOT EXISTS on every CREATE lets this run against a file that already has some of the
      // tables without failing.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // These layouts must match the columns checked in onValidateSchema; any difference makes it
        // return a failed result.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `icons` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `position` INTEGER NOT NULL, `icon` BLOB NOT NULL)");
        // Every text column of config is NOT NULL, so a ChurchConfig with any null string field is
        // rejected on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `church_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `top_bar_bg` TEXT NOT NULL, `bottom_bar_bg` TEXT NOT NULL, `splash_screen_url` TEXT NOT NULL, `buttons` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Only the fixed id 42 is written, and INSERT OR REPLACE keeps one row when createAllTables runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23e4df23624815d030d7290ccc0b3ad6')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Both tables are dropped before the mCallbacks entries are called, so those entries see the
        // schema without them.
        _db.execSQL("DROP TABLE IF EXISTS `icons`");
        _db.execSQL("DROP TABLE IF EXISTS `config`");
        // mCallbacks may be null, so each loop over it checks that first.
        if (BulletinDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = BulletinDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            BulletinDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards to each entry of mCallbacks; the tables themselves are made in
      // createAllTables.
      @Override
      protected void onCreate(final SupportSQLiteDatabase _db) {
        if (BulletinDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = BulletinDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            BulletinDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is set before internalInitInvalidationTracker and the entries of mCallbacks run,
        // so they all see the same _db.
        BulletinDatabase_Impl.this.mDatabase = _db;
        BulletinDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (BulletinDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = BulletinDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            BulletinDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Drops Room's full-text-search content-sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table, reads the live one with TableInfo.read and
      // compares them. The first mismatch returns false with both layouts in the message, so
      // config is checked only when icons matches.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsIcons = new HashMap<String, TableInfo.Column>(3);
        // _id is nullable with primary-key position 1. The other columns are NOT NULL with
        // position 0, matching the CREATE statements in createAllTables.
        _columnsIcons.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsIcons.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsIcons.put("icon", new TableInfo.Column("icon", "BLOB", true, 0, null, 1));
        // Neither table declares foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysIcons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIcons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIcons = new TableInfo("icons", _columnsIcons, _foreignKeysIcons, _indicesIcons);
        final TableInfo _existingIcons = TableInfo.read(_db, "icons");
        if (!_infoIcons.equals(_existingIcons)) {
          return new RoomOpenHelper.ValidationResult(false, "icons(com.zalnetra.bulletinplusandroid.db.BottomBarIcon).\n"
                  + " Expected:\n" + _infoIcons + "\n"
                  + " Found:\n" + _existingIcons);
        }
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(8);
        // Same pattern as icons: _id is the nullable primary key, and all seven data columns are
        // NOT NULL.
        _columnsConfig.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsConfig.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsConfig.put("church_id", new TableInfo.Column("church_id", "TEXT", true, 0, null, 1));
        _columnsConfig.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsConfig.put("top_bar_bg", new TableInfo.Column("top_bar_bg", "TEXT", true, 0, null, 1));
        _columnsConfig.put("bottom_bar_bg", new TableInfo.Column("bottom_bar_bg", "TEXT", true, 0, null, 1));
        _columnsConfig.put("splash_screen_url", new TableInfo.Column("splash_screen_url", "TEXT", true, 0, null, 1));
        _columnsConfig.put("buttons", new TableInfo.Column("buttons", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(_db, "config");
        if (!_infoConfig.equals(_existingConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "config(com.zalnetra.bulletinplusandroid.db.ChurchConfig).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "23e4df23624815d030d7290ccc0b3ad6", "faf04c41767e20d496bf5250defa27b8");
    // Wraps the Room callback in a framework configuration under configuration.name; the factory
    // from DatabaseConfiguration then builds the real helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both tables are tracked by name; the empty maps mean there are no FTS shadow tables and no
    // views to map back to them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "icons","config");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      _db.execSQL("DELETE FROM `icons`");
      _db.execSQL("DELETE FROM `config`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and VACUUM reclaim the freed space.
      // VACUUM is skipped while an outer transaction is still open, because SQLite cannot vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the fast path skips the lock once the DAO exists, and the second null
   * check inside the lock stops two threads from each building one.
   */
  @Override
  public IconDao getIconDao() {
    if (_iconDao != null) {
      return _iconDao;
    } else {
      synchronized(this) {
        if(_iconDao == null) {
          _iconDao = new IconDao_Impl(this);
        }
        return _iconDao;
      }
    }
  }

  /**
   * Same lazy, at-most-once construction as getIconDao.
   */
  @Override
  public ConfigDao getConfigDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters it needs; both lists are empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IconDao.class, IconDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
