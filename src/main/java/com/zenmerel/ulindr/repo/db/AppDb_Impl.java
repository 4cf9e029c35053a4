/*
 * Supplies Room with the open helper, invalidation tracker and DAO for AppDb. createOpenHelper
 * wraps a RoomOpenHelper whose delegate creates, drops, validates and opens the single states
 * table at schema version 1. It forwards each of these steps to any callbacks registered on the
 * database. The DAO is created lazily once and then shared, and clearAllTables empties the table
 * inside a transaction before compacting the file.
 */
package com.zenmerel.ulindr.repo.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of AppDb, written in the form Room's processor gives it (no processor runs
 * in this build): one table, `states`, with the nine columns that initStatusDao_Impl binds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDb_Impl extends AppDb {
  // Volatile, so the unlocked read in initStatusDao sees a fully built DAO that another thread
  // published.
  private volatile initStatusDao _initStatusDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version that RoomOpenHelper compares with the stored one to decide
    // whether to open, migrate or recreate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the text primary key. notificationactive and meetup are NOT NULL, so their entity
        // fields must always hold a value; the other columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `states` (`id` TEXT NOT NULL, `banner` TEXT, `notifications` INTEGER, `chats` INTEGER, `credits` INTEGER, `notificationactive` INTEGER NOT NULL, `meetup` INTEGER NOT NULL, `meetupfilter` TEXT, `ulindrs` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper checks against the expected one on later
        // opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f1d5ab0c6e3e2a8e1b3f5d6c7a8b9e0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only drops the table. Registered callbacks are then told that a destructive migration
        // took place.
        _db.execSQL("DROP TABLE IF EXISTS `states`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is kept and the invalidation tracker is set up before user callbacks run,
        // so those callbacks can query and observe at once.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of states and compares it with what the file holds. Any
      // difference in column type, nullability or key position fails the open, and the message
      // includes both shapes.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStates = new HashMap<String, TableInfo.Column>(9);
        _columnsStates.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("notifications", new TableInfo.Column("notifications", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("chats", new TableInfo.Column("chats", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("credits", new TableInfo.Column("credits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("notificationactive", new TableInfo.Column("notificationactive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("meetup", new TableInfo.Column("meetup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("meetupfilter", new TableInfo.Column("meetupfilter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("ulindrs", new TableInfo.Column("ulindrs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStates = new TableInfo("states", _columnsStates, _foreignKeysStates, _indicesStates);
        final TableInfo _existingStates = TableInfo.read(_db, "states");
        if (! _infoStates.equals(_existingStates)) {
          return new RoomOpenHelper.ValidationResult(false, "states(com.zenmerel.ulindr.beans.InitState).\n"
                  + " Expected:\n" + _infoStates + "\n"
                  + " Found:\n" + _existingStates);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4f1d5ab0c6e3e2a8e1b3f5d6c7a8b9e0", "8a4c2e6b1d3f5a7c9e0b2d4f6a8c0e1b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper that owns the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only states is tracked, so queries observed through Room are refreshed when this table
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "states");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and the VACUUM below work on the
    // file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `states`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed. The WAL is checkpointed into the main file, and VACUUM
      // follows only outside an enclosing transaction, because SQLite allows it only there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public initStatusDao initStatusDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_initStatusDao != null) {
      return _initStatusDao;
    } else {
      synchronized(this) {
        if(_initStatusDao == null) {
          _initStatusDao = new initStatusDao_Impl(this);
        }
        return _initStatusDao;
      }
    }
  }
}
