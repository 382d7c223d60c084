/*
 * Implements IconDao against the icons table. insert and clear run synchronously, each in its own
 * transaction, while getAll returns an RxJava Single that reads every row when subscribed and maps
 * each one to a BottomBarIcon.
 */
package com.zalnetra.bulletinplusandroid.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class IconDao_Impl implements IconDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<BottomBarIcon> insertionAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public IconDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<BottomBarIcon>(database) {
      @Override
      public String createQuery() {
        // With OR ABORT, a duplicate _id fails the call, and because insert never marks its
        // transaction successful, every icon passed in that call is rolled back.
        return "INSERT OR ABORT INTO `icons` (`_id`,`position`,`icon`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BottomBarIcon value) {
        // A null id binds NULL so that SQLite assigns the next _id; position is always bound, as
        // -1 if never set.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getPosition());
        // icon is NOT NULL in the table, so an icon with null bytes fails the insert.
        if (value.icon == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.icon);
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM icons";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(BottomBarIcon... icons) {
    // Throws if called from within a Room suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(icons);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The statement from deleteAdapter.acquire() goes back through release() in finally, even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      // Deletes every icon row in its own transaction, which commits separately from any later
      // insert.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public Single<List<BottomBarIcon>> getAll() {
    // There is no ORDER BY, so the list is not ordered by position.
    final String _sql = "SELECT * FROM icons";
    // Acquired now and released only in finalize, so each subscription reuses this one statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<BottomBarIcon>>() {
      @Override
      public List<BottomBarIcon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          // getCount sizes the list up front. An empty table yields an empty list, not an error,
          // unlike ConfigDao_Impl.getConfig.
          final List<BottomBarIcon> _result = new ArrayList<BottomBarIcon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BottomBarIcon _item;
            _item = new BottomBarIcon();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item.icon = null;
            } else {
              _item.icon = _cursor.getBlob(_cursorIndexOfIcon);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
