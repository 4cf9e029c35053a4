/*
 * Stores `InitState` records in the `states` table of a Room database and reads them back. Each
 * write method first passes Room's guard against blocking calls inside a suspending transaction.
 * It then opens a transaction, runs one statement built in the constructor, and commits only if
 * nothing throws. All three readers run the same single-row query and map columns the same way:
 * nullable text and integer columns become null, two flags are stored as 0 or 1, and the banner,
 * meetup filter and ulindrs objects pass through a `Converters` string round trip. `load` answers
 * once, while `loadLive` and `loadRx` re-run the query each time Room reports the `states` table
 * as changed.
 */
package com.zenmerel.ulindr.repo.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmerel.ulindr.beans.InitState;
import com.zenmerel.ulindr.model.api.Banner;
import com.zenmerel.ulindr.model.api.Ulinds;
import com.zenmerel.ulindr.model.auxi.Meetupfilter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for `InitState`. The statement adapters are created once per instance
 * and reused for every call, so one instance serves all operations on the given database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class initStatusDao_Impl implements initStatusDao {
  // Every statement, query and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE. A row that would break a uniqueness constraint is
  // deleted and replaced rather than causing the insert to fail.
  private final EntityInsertionAdapter<InitState> __insertionAdapterOfInitState;

  // Matches rows by `id` alone. The other fields of the object passed in play no part in choosing
  // what gets deleted.
  private final EntityDeletionOrUpdateAdapter<InitState> __deletionAdapterOfInitState;

  // Rewrites every column of the row whose `id` matches the object's id.
  private final EntityDeletionOrUpdateAdapter<InitState> __updateAdapterOfInitState;

  // Holds the table-wide delete as one statement that `clearData` borrows and hands back on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfClearData;

  // Turns the `Banner`, `Meetupfilter` and `Ulinds` values into strings and back. The same
  // instance serves both writes and reads, so the `...ToString` and `...FromString` pairs must
  // stay inverse to each other, or stored rows will not decode.
  private final Converters __converters = new Converters();

  public initStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInitState = new EntityInsertionAdapter<InitState>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes: `id` is 1 and `ulindrs` is 9. Adding or
        // reordering a column means changing both this string and every `bind` call below.
        return "INSERT OR REPLACE INTO `states` (`id`,`banner`,`notifications`,`chats`,`credits`,`notificationactive`,`meetup`,`meetupfilter`,`ulindrs`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InitState value) {
        // A null id is written as SQL NULL instead of calling `bindString` with null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // A null string from the converter is stored as NULL. On read, a NULL column is passed
        // back to `bannerFromString` as null.
        _tmp = __converters.bannerToString(value.getBanner());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Each of the three counters is an `Integer` that may be null. A non-null value is unboxed
        // and bound as a long, for example 3 becomes 3L.
        if (value.getNotifications() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNotifications());
        }
        if (value.getChats() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getChats());
        }
        if (value.getCredits() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCredits());
        }
        final int _tmp_1;
        // Booleans are stored as integers: true as 1 and false as 0. The readers treat any nonzero
        // value as true.
        _tmp_1 = value.getNotificationactive() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMeetup() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final String _tmp_3;
        // Same null handling as the banner column. Only the converter method differs.
        _tmp_3 = __converters.meetUpFilterToString(value.getMeetupfilter());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        // The ulindrs object takes the last placeholder, index 9.
        _tmp_4 = __converters.ulindsToString(value.getUlindrs());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfInitState = new EntityDeletionOrUpdateAdapter<InitState>(__db) {
      @Override
      public String createQuery() {
        // The id is bound in the same way as in the insert adapter. In SQL, `id = NULL` is never
        // true, so an object with a null id deletes no rows.
        return "DELETE FROM `states` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InitState value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfInitState = new EntityDeletionOrUpdateAdapter<InitState>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders in total. Indexes 1 to 9 set the new column values in the same order as
        // the insert, and index 10 is the `WHERE` key. OR REPLACE resolves a uniqueness conflict
        // caused by the new values by removing the conflicting row.
        return "UPDATE OR REPLACE `states` SET `id` = ?,`banner` = ?,`notifications` = ?,`chats` = ?,`credits` = ?,`notificationactive` = ?,`meetup` = ?,`meetupfilter` = ?,`ulindrs` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InitState value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        _tmp = __converters.bannerToString(value.getBanner());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getNotifications() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNotifications());
        }
        if (value.getChats() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getChats());
        }
        if (value.getCredits() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCredits());
        }
        final int _tmp_1;
        _tmp_1 = value.getNotificationactive() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMeetup() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __converters.meetUpFilterToString(value.getMeetupfilter());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __converters.ulindsToString(value.getUlindrs());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        // The same id is bound a second time for the `WHERE` clause, so the row is found by the id
        // it already has, and index 1 writes that id back unchanged.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no `WHERE` clause, so every row in `states` is removed.
        final String _query = "DELETE FROM states";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InitState obj) {
    // Room check that throws if this blocking call is made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    // If `insert` throws, `setTransactionSuccessful` is skipped, so `endTransaction` in the
    // `finally` block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInitState.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<InitState> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any row fails, none of the list is kept,
      // and an empty list commits without changes.
      __insertionAdapterOfInitState.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InitState obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows deleted, but the count is dropped here, so a missing
      // row fails silently.
      __deletionAdapterOfInitState.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final InitState obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id matches no row updates nothing and throws nothing.
      __updateAdapterOfInitState.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed before the transaction opens. It is handed back in the
    // `finally` block after `endTransaction`, so it returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearData.release(_stmt);
    }
  }

  @Override
  public InitState load() {
    // `LIMIT 1` yields at most one row. With no `ORDER BY`, SQLite does not define which row that
    // is when the table holds several.
    final String _sql = "SELECT * FROM states LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly with no cancellation signal. The `false` argument leaves the cursor
    // unwrapped.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, not assumed from the `SELECT *` order. A missing
      // column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
      final int _cursorIndexOfChats = CursorUtil.getColumnIndexOrThrow(_cursor, "chats");
      final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
      final int _cursorIndexOfNotificationactive = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationactive");
      final int _cursorIndexOfMeetup = CursorUtil.getColumnIndexOrThrow(_cursor, "meetup");
      final int _cursorIndexOfMeetupfilter = CursorUtil.getColumnIndexOrThrow(_cursor, "meetupfilter");
      final int _cursorIndexOfUlindrs = CursorUtil.getColumnIndexOrThrow(_cursor, "ulindrs");
      final InitState _result;
      // An empty table skips the mapping, and the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Banner _tmpBanner;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBanner);
        }
        // The decoded banner comes from the converter, which is also handed null when the column
        // is NULL.
        _tmpBanner = __converters.bannerFromString(_tmp);
        final Integer _tmpNotifications;
        if (_cursor.isNull(_cursorIndexOfNotifications)) {
          _tmpNotifications = null;
        } else {
          // Read as a 32-bit int. The writers bind these values from `Integer`, so stored values
          // fit in that range.
          _tmpNotifications = _cursor.getInt(_cursorIndexOfNotifications);
        }
        final Integer _tmpChats;
        if (_cursor.isNull(_cursorIndexOfChats)) {
          _tmpChats = null;
        } else {
          _tmpChats = _cursor.getInt(_cursorIndexOfChats);
        }
        final Integer _tmpCredits;
        if (_cursor.isNull(_cursorIndexOfCredits)) {
          _tmpCredits = null;
        } else {
          _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
        }
        final boolean _tmpNotificationactive;
        final int _tmp_1;
        // Only 0 reads back as false. For example, a stored 1 or any other nonzero value becomes
        // true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationactive);
        _tmpNotificationactive = _tmp_1 != 0;
        final boolean _tmpMeetup;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMeetup);
        _tmpMeetup = _tmp_2 != 0;
        final Meetupfilter _tmpMeetupfilter;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMeetupfilter)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMeetupfilter);
        }
        _tmpMeetupfilter = __converters.meetUpFilterFromString(_tmp_3);
        final Ulinds _tmpUlindrs;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUlindrs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUlindrs);
        }
        _tmpUlindrs = __converters.ulindsFromString(_tmp_4);
        // The constructor arguments follow the column order used in the insert statement, from
        // `id` through `ulindrs`.
        _result = new InitState(_tmpId,_tmpBanner,_tmpNotifications,_tmpChats,_tmpCredits,_tmpNotificationactive,_tmpMeetup,_tmpMeetupfilter,_tmpUlindrs);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released whether mapping succeeds or throws. The same
      // `finally` block covers both.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<InitState> loadLive() {
    final String _sql = "SELECT * FROM states LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The `LiveData` watches only the `states` table. The `Callable` runs off the main thread
    // while the `LiveData` has active observers, and again after each change to that table. The
    // `false` argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"states"}, false, new Callable<InitState>() {
      @Override
      public InitState call() throws Exception {
        // Every run reuses the same acquired statement, and it is not released here. The `finally`
        // block closes only the cursor so the statement stays usable for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
          final int _cursorIndexOfChats = CursorUtil.getColumnIndexOrThrow(_cursor, "chats");
          final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
          final int _cursorIndexOfNotificationactive = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationactive");
          final int _cursorIndexOfMeetup = CursorUtil.getColumnIndexOrThrow(_cursor, "meetup");
          final int _cursorIndexOfMeetupfilter = CursorUtil.getColumnIndexOrThrow(_cursor, "meetupfilter");
          final int _cursorIndexOfUlindrs = CursorUtil.getColumnIndexOrThrow(_cursor, "ulindrs");
          final InitState _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Banner _tmpBanner;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBanner);
            }
            _tmpBanner = __converters.bannerFromString(_tmp);
            final Integer _tmpNotifications;
            if (_cursor.isNull(_cursorIndexOfNotifications)) {
              _tmpNotifications = null;
            } else {
              _tmpNotifications = _cursor.getInt(_cursorIndexOfNotifications);
            }
            final Integer _tmpChats;
            if (_cursor.isNull(_cursorIndexOfChats)) {
              _tmpChats = null;
            } else {
              _tmpChats = _cursor.getInt(_cursorIndexOfChats);
            }
            final Integer _tmpCredits;
            if (_cursor.isNull(_cursorIndexOfCredits)) {
              _tmpCredits = null;
            } else {
              _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
            }
            final boolean _tmpNotificationactive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationactive);
            _tmpNotificationactive = _tmp_1 != 0;
            final boolean _tmpMeetup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMeetup);
            _tmpMeetup = _tmp_2 != 0;
            final Meetupfilter _tmpMeetupfilter;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMeetupfilter)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMeetupfilter);
            }
            _tmpMeetupfilter = __converters.meetUpFilterFromString(_tmp_3);
            final Ulinds _tmpUlindrs;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUlindrs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUlindrs);
            }
            _tmpUlindrs = __converters.ulindsFromString(_tmp_4);
            _result = new InitState(_tmpId,_tmpBanner,_tmpNotifications,_tmpChats,_tmpCredits,_tmpNotificationactive,_tmpMeetup,_tmpMeetupfilter,_tmpUlindrs);
          } else {
            // Emits null while the table is empty, so observers must handle a null value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the `Callable` itself is garbage-collected.
      // This happens after the `LiveData` holding it is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<InitState>> loadRx() {
    final String _sql = "SELECT * FROM states LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits a list instead of a single object so that an empty table can be reported as an empty
    // list. RxJava does not allow null items, so null cannot be emitted. Because of `LIMIT 1`,
    // each list holds zero or one element.
    return RxRoom.createFlowable(__db, false, new String[]{"states"}, new Callable<List<InitState>>() {
      @Override
      public List<InitState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
          final int _cursorIndexOfChats = CursorUtil.getColumnIndexOrThrow(_cursor, "chats");
          final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
          final int _cursorIndexOfNotificationactive = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationactive");
          final int _cursorIndexOfMeetup = CursorUtil.getColumnIndexOrThrow(_cursor, "meetup");
          final int _cursorIndexOfMeetupfilter = CursorUtil.getColumnIndexOrThrow(_cursor, "meetupfilter");
          final int _cursorIndexOfUlindrs = CursorUtil.getColumnIndexOrThrow(_cursor, "ulindrs");
          // The list is sized from the cursor's row count, which is 0 or 1 here.
          final List<InitState> _result = new ArrayList<InitState>(_cursor.getCount());
          // The cursor starts before the first row, so `moveToNext` visits each row once and stops
          // when it returns false.
          while(_cursor.moveToNext()) {
            final InitState _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Banner _tmpBanner;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBanner);
            }
            _tmpBanner = __converters.bannerFromString(_tmp);
            final Integer _tmpNotifications;
            if (_cursor.isNull(_cursorIndexOfNotifications)) {
              _tmpNotifications = null;
            } else {
              _tmpNotifications = _cursor.getInt(_cursorIndexOfNotifications);
            }
            final Integer _tmpChats;
            if (_cursor.isNull(_cursorIndexOfChats)) {
              _tmpChats = null;
            } else {
              _tmpChats = _cursor.getInt(_cursorIndexOfChats);
            }
            final Integer _tmpCredits;
            if (_cursor.isNull(_cursorIndexOfCredits)) {
              _tmpCredits = null;
            } else {
              _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
            }
            final boolean _tmpNotificationactive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationactive);
            _tmpNotificationactive = _tmp_1 != 0;
            final boolean _tmpMeetup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMeetup);
            _tmpMeetup = _tmp_2 != 0;
            final Meetupfilter _tmpMeetupfilter;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMeetupfilter)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMeetupfilter);
            }
            _tmpMeetupfilter = __converters.meetUpFilterFromString(_tmp_3);
            final Ulinds _tmpUlindrs;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUlindrs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUlindrs);
            }
            _tmpUlindrs = __converters.ulindsFromString(_tmp_4);
            // Each element is built exactly as in `load`: same column decoding, converters and
            // constructor order.
            _item = new InitState(_tmpId,_tmpBanner,_tmpNotifications,_tmpChats,_tmpCredits,_tmpNotificationactive,_tmpMeetup,_tmpMeetupfilter,_tmpUlindrs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in `loadLive`, the statement lives as long as the `Callable` that every re-query of
        // the `Flowable` uses.
        _statement.release();
      }
    });
  }

  // Returns an empty list, meaning no converter instances have to be supplied from outside.
  // `Converters` is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
