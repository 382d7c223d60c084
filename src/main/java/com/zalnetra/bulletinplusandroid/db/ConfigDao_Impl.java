/*
 * Implements ConfigDao against the config table through Room. Inserts and deletes run
 * synchronously, each in its own transaction on the shared RoomDatabase, and reuse a prepared
 * insert adapter and a shared delete statement. getConfig defers its query into an RxJava Single,
 * so the cursor opens only when the Single is subscribed. It maps the first row into a
 * ChurchConfig, or fails when the table is empty.
 */
package com.zalnetra.bulletinplusandroid.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConfigDao_Impl implements ConfigDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ChurchConfig> insertionAdapter;

  /**
   * acquire hands out the cached DELETE statement, or a fresh one while another caller holds it.
   */
  private final SharedSQLiteStatement deleteAdapter;

  public ConfigDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ChurchConfig>(database) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row whose _id already exists fails with a constraint error. Because
        // insert then never marks its transaction successful, earlier rows from the same call are
        // rolled back too.
        return "INSERT OR ABORT INTO `config` (`_id`,`name`,`church_id`,`timestamp`,`top_bar_bg`,`bottom_bar_bg`,`splash_screen_url`,`buttons`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChurchConfig value) {
        // Values bind in the order of the query's placeholders, and a null id binds NULL so that
        // AUTOINCREMENT assigns the next _id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Null strings bind NULL, but every text column is NOT NULL, so a ChurchConfig with any
        // null string field fails the whole insert.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.churchId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.churchId);
        }
        // timestamp is a primitive, so it is always bound, as 0 when never set.
        stmt.bindLong(4, value.getTimestamp());
        if (value.topBarBg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.topBarBg);
        }
        if (value.bottomBarBg == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bottomBarBg);
        }
        if (value.splashScreenUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.splashScreenUrl);
        }
        if (value.buttons == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.buttons);
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM config";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(ChurchConfig... config) {
    // Rejects calls made from inside a Room suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All given rows go in one transaction; with no arguments the transaction commits with
      // nothing written.
      insertionAdapter.insert(config);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The statement from acquire() is returned through release() in finally, even on failure.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public Single<ChurchConfig> getConfig() {
    // LIMIT 1 returns one row; with several stored, no ORDER BY fixes which one it is.
    final String _sql = "SELECT * FROM config LIMIT 1";
    // Acquired from Room's pool here, outside the Callable, and returned only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<ChurchConfig>() {
      @Override
      public ChurchConfig call() throws Exception {
        // Runs on each subscription; false skips copying the cursor and null passes no
        // cancellation signal, and the cursor is closed in finally.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by name, so they hold however SELECT * orders the columns; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChurchId = CursorUtil.getColumnIndexOrThrow(_cursor, "church_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfTopBarBg = CursorUtil.getColumnIndexOrThrow(_cursor, "top_bar_bg");
          final int _cursorIndexOfBottomBarBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_bar_bg");
          final int _cursorIndexOfSplashScreenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splash_screen_url");
          final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
          final ChurchConfig _result;
          if(_cursor.moveToFirst()) {
            _result = new ChurchConfig();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfChurchId)) {
              _result.churchId = null;
            } else {
              _result.churchId = _cursor.getString(_cursorIndexOfChurchId);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            if (_cursor.isNull(_cursorIndexOfTopBarBg)) {
              _result.topBarBg = null;
            } else {
              _result.topBarBg = _cursor.getString(_cursorIndexOfTopBarBg);
            }
            if (_cursor.isNull(_cursorIndexOfBottomBarBg)) {
              _result.bottomBarBg = null;
            } else {
              _result.bottomBarBg = _cursor.getString(_cursorIndexOfBottomBarBg);
            }
            if (_cursor.isNull(_cursorIndexOfSplashScreenUrl)) {
              _result.splashScreenUrl = null;
            } else {
              _result.splashScreenUrl = _cursor.getString(_cursorIndexOfSplashScreenUrl);
            }
            if (_cursor.isNull(_cursorIndexOfButtons)) {
              _result.buttons = null;
            } else {
              _result.buttons = _cursor.getString(_cursorIndexOfButtons);
            }
          } else {
            _result = null;
          }
          // An empty table makes the Single emit EmptyResultSetException rather than a null value,
          // which a Single cannot carry.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when the Callable is garbage-collected, so every
        // subscription of this Single reuses one statement.
        _statement.release();
      }
    });
  }
}
