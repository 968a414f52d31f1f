/*
 * Stores and reads Journey rows in the SQLite table journeys through Room. The constructor
 * prepares four reusable statements: upsert, update by id, delete by id and delete all. The
 * suspend write methods run these inside an explicit transaction through CoroutinesRoom.execute.
 * Reads either return a Flow that reruns its query whenever the journeys table changes, or run
 * once for a lookup by day. Each insert, update, delete and query is wrapped in a Sentry child
 * span when a parent span is active, and only the writes mark it OK, after success. The id and
 * createDate fields pass through the shared __converters instance, and bind positions 1 to 9 must
 * match the column lists in the SQL.
 */
package build.designand.cyvaro.data.model.journey;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.flow.Flow;

import build.designand.cyvaro.data.model.Converters;

import kotlin.coroutines.Continuation;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JourneyDao_Impl implements JourneyDao {
  // Database shared by every adapter and statement below; it also supplies the begin,
  // mark-successful and end transaction calls each write method makes.
  private final RoomDatabase __db;

  // Upsert adapter: with INSERT OR REPLACE, a row that conflicts with the bound entity is replaced
  // instead of the insert failing.
  private final EntityInsertionAdapter<Journey> __insertionAdapterOfJourney;

  // Update adapter that matches rows by id; it binds ten parameters, the tenth repeating the id
  // for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Journey> __updateAdapterOfJourney;

  // Cached DELETE-by-id statement; every acquire must be paired with a release so the compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteJourney;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllJourneys;

  // One Converters instance serves all binding and reading; it maps UUID to String, LocalDate to
  // Long, and back again.
  private final Converters __converters = new Converters();

  public JourneyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJourney = new EntityInsertionAdapter<Journey>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 9 follow this column list, so bind below must use the same
        // order; adding a column means changing both.
        return "INSERT OR REPLACE INTO `journeys` (`id`,`text`,`mood`,`day`,`imageId`,`vlogId`,`createDate`,`version`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Journey entity) {
        // A null result from fromUUID binds SQL NULL to id; text and mood below are bound
        // directly, with no null branch.
        final String _tmp = __converters.fromUUID(entity.getId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getText());
        statement.bindString(3, entity.getMood());
        // day is an int widened to long, because integer parameters are bound through bindLong.
        statement.bindLong(4, (long) entity.getDay());
        if (entity.getImageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageId());
        }
        if (entity.getVlogId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getVlogId());
        }
        // createDate is stored as the Long the converter returns; a null result binds NULL.
        final Long _tmp_1 = __converters.fromLocalDate(entity.getCreateDate());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        statement.bindLong(8, entity.getVersion());
        // deletedAt is a nullable Long; NULL leaves the column empty, so such a row reads back
        // with deletedAt null.
        if (entity.getDeletedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDeletedAt());
        }
      }
    };
    this.__updateAdapterOfJourney = new EntityDeletionOrUpdateAdapter<Journey>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT reverts just this statement and raises an error on a constraint
        // conflict; WHERE id = ? picks the row, so an entity whose id has no row updates nothing.
        return "UPDATE OR ABORT `journeys` SET `id` = ?,`text` = ?,`mood` = ?,`day` = ?,`imageId` = ?,`vlogId` = ?,`createDate` = ?,`version` = ?,`deletedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Journey entity) {
        final String _tmp = __converters.fromUUID(entity.getId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getText());
        statement.bindString(3, entity.getMood());
        statement.bindLong(4, (long) entity.getDay());
        if (entity.getImageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageId());
        }
        if (entity.getVlogId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getVlogId());
        }
        final Long _tmp_1 = __converters.fromLocalDate(entity.getCreateDate());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        statement.bindLong(8, entity.getVersion());
        if (entity.getDeletedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDeletedAt());
        }
        // Parameter 10 is the id again, feeding the WHERE clause; it goes through the same
        // converter, so SET id and WHERE id carry equal values.
        final String _tmp_2 = __converters.fromUUID(entity.getId());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
      }
    };
    // Its single parameter is bound on each call in deleteJourney.
    this.__preparedStmtOfDeleteJourney = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM journeys WHERE id = ?";
        return _query;
      }
    };
    // Takes no parameters, so deleteAllJourneys needs only one acquire and release per call.
    this.__preparedStmtOfDeleteAllJourneys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM journeys";
        return _query;
      }
    };
  }

  // Suspends until the row is written; passing true to CoroutinesRoom.execute runs the callable in
  // Room's transaction context, and the explicit begin, mark-successful and end calls keep the
  // insert atomic.
  @Override
  public Object insertJourney(final Journey journey, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Traces the call only when Sentry reports an active span; otherwise _childSpan stays null
        // and every later span call is skipped.
        final ISpan _span = Sentry.getSpan();
        final ISpan _childSpan;
        if (_span != null) {
          _childSpan = _span.startChild("db.sql.room", "build.designand.cyvaro.data.model.journey.JourneyDao");
        } else {
          _childSpan = null;
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfJourney.insert(journey);
          // Marking success before endTransaction makes it commit; if insert throws, this line is
          // skipped, endTransaction rolls back, and the span finishes without an OK status.
          __db.setTransactionSuccessful();
          if (_childSpan != null) {
            _childSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Runs on both paths, so the transaction is always ended and the span always finished.
          __db.endTransaction();
          if (_childSpan != null) {
            _childSpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction, so a failure on any element also rolls back the
  // elements already written; an empty list writes nothing.
  @Override
  public Object insertJourneys(final List<Journey> journeys,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _childSpan;
        if (_span != null) {
          _childSpan = _span.startChild("db.sql.room", "build.designand.cyvaro.data.model.journey.JourneyDao");
        } else {
          _childSpan = null;
        }
        __db.beginTransaction();
        try {
          // The same prepared insert is bound and executed once per element of the list.
          __insertionAdapterOfJourney.insert(journeys);
          __db.setTransactionSuccessful();
          if (_childSpan != null) {
            _childSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_childSpan != null) {
            _childSpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Updates the row whose id matches journey's id; the count of changed rows is discarded, so a
  // missing row passes silently.
  @Override
  public Object updateJourney(final Journey journey, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _childSpan;
        if (_span != null) {
          _childSpan = _span.startChild("db.sql.room", "build.designand.cyvaro.data.model.journey.JourneyDao");
        } else {
          _childSpan = null;
        }
        __db.beginTransaction();
        try {
          __updateAdapterOfJourney.handle(journey);
          __db.setTransactionSuccessful();
          if (_childSpan != null) {
            _childSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_childSpan != null) {
            _childSpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Any failing element rolls back the whole batch, because all updates share one transaction.
  @Override
  public Object updateJourneys(final List<Journey> journeys,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _childSpan;
        if (_span != null) {
          _childSpan = _span.startChild("db.sql.room", "build.designand.cyvaro.data.model.journey.JourneyDao");
        } else {
          _childSpan = null;
        }
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per element, each matched by its own id.
          __updateAdapterOfJourney.handleMultiple(journeys);
          __db.setTransactionSuccessful();
          if (_childSpan != null) {
            _childSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_childSpan != null) {
            _childSpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Deletes by id; a missing row is not an error.
  @Override
  public Object deleteJourney(final UUID id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _childSpan;
        if (_span != null) {
          _childSpan = _span.startChild("db.sql.room", "build.designand.cyvaro.data.model.journey.JourneyDao");
        } else {
          _childSpan = null;
        }
        // The statement is acquired and bound before the transaction begins; the outer finally
        // returns it for reuse even if the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJourney.acquire();
        final String _tmp = __converters.fromUUID(id);
        // A null converter result binds NULL, and id = NULL matches no row in SQL, so nothing is
        // deleted.
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp);
        }
        try {
          __db.beginTransaction();
          try {
            // The affected-row count returned here is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_childSpan != null) {
              _childSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_childSpan != null) {
              _childSpan.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteJourney.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties journeys in one transaction; Flows from getAllJourneys and getJourney then rerun and
  // emit an empty list and null.
  @Override
  public Object deleteAllJourneys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _childSpan;
        if (_span != null) {
          _childSpan = _span.startChild("db.sql.room", "build.designand.cyvaro.data.model.journey.JourneyDao");
        } else {
          _childSpan = null;
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllJourneys.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_childSpan != null) {
              _childSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_childSpan != null) {
              _childSpan.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteAllJourneys.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow that runs the query when collected and again whenever Room records a change to
  // journeys, emitting a new List each time; false means the read is not wrapped in a transaction.
  @Override
  public Flow getAllJourneys() {
    final String _sql = "SELECT * FROM journeys";
    // Created once and reused by every rerun of the Flow, so it is released only in finalize
    // below, when the callable is collected, never after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"journeys"}, new Callable<List<Journey>>() {
      @Override
      public List<Journey> call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _childSpan;
        if (_span != null) {
          _childSpan = _span.startChild("db.sql.room", "build.designand.cyvaro.data.model.journey.JourneyDao");
        } else {
          _childSpan = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name on each run, so the column order of SELECT *
          // does not matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfVlogId = CursorUtil.getColumnIndexOrThrow(_cursor, "vlogId");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<Journey> _result = new ArrayList<Journey>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Journey _item;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            // The id column is read as text and then converted; if the converter returns null, the
            // whole query throws rather than emitting a partial list.
            final UUID _tmp_1 = __converters.toUUID(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            final String _tmp_2;
            // text and mood are read without an isNull check, unlike the nullable columns.
            _tmp_2 = _cursor.getString(_cursorIndexOfText);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfMood);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDay);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfVlogId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfVlogId);
            }
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            // Same rule as id: a null LocalDate from the converter aborts the read with
            // IllegalStateException.
            final LocalDate _tmp_8 = __converters.toLocalDate(_tmp_7);
            if (_tmp_8 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final long _tmp_9;
            _tmp_9 = _cursor.getLong(_cursorIndexOfVersion);
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            // Constructor arguments follow the column order id, text, mood, day, imageId, vlogId,
            // createDate, version, deletedAt.
            _item = new Journey(_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_8,_tmp_9,_tmp_10);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on success and when the checks above throw; read spans are finished
          // without setting an OK status.
          _cursor.close();
          if (_childSpan != null) {
            _childSpan.finish();
          }
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of the row with this id, or null when none exists; it reruns on any change to journeys,
  // including changes to other rows.
  @Override
  public Flow getJourney(final UUID id) {
    final String _sql = "SELECT * FROM journeys WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once here, outside the callable, so every rerun of the Flow queries the same
    // id.
    final String _tmp = __converters.fromUUID(id);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"journeys"}, new Callable<Journey>() {
      @Override
      public Journey call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _childSpan;
        if (_span != null) {
          _childSpan = _span.startChild("db.sql.room", "build.designand.cyvaro.data.model.journey.JourneyDao");
        } else {
          _childSpan = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfVlogId = CursorUtil.getColumnIndexOrThrow(_cursor, "vlogId");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final Journey _result;
          // Only the first row is read; no match yields null rather than an exception.
          if (_cursor.moveToFirst()) {
            final UUID _tmp_1;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfId);
            }
            _tmp_1 = __converters.toUUID(_tmp_2);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfText);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfMood);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDay);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfVlogId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfVlogId);
            }
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final LocalDate _tmp_9 = __converters.toLocalDate(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final long _tmp_10;
            _tmp_10 = _cursor.getLong(_cursorIndexOfVersion);
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _result = new Journey(_tmp_1,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_9,_tmp_10,_tmp_11);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_childSpan != null) {
            _childSpan.finish();
          }
        }
      }

      // Releasing only here keeps _statement bound and valid for later reruns of the Flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend lookup by day; with no ORDER BY, when several rows share the day, LIMIT 1
  // returns whichever row SQLite yields first, and the result is null when none match.
  @Override
  public Object getJourneyByDay(final int day, final Continuation<? super Journey> $completion) {
    final String _sql = "SELECT * FROM journeys WHERE day = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) day);
    // Passed to execute so that cancelling the calling coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Journey>() {
      @Override
      public Journey call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _childSpan;
        if (_span != null) {
          _childSpan = _span.startChild("db.sql.room", "build.designand.cyvaro.data.model.journey.JourneyDao");
        } else {
          _childSpan = null;
        }
        // Unlike the Flow queries, this read runs once, so the statement can be released in this
        // callable's finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfVlogId = CursorUtil.getColumnIndexOrThrow(_cursor, "vlogId");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final Journey _result;
          if (_cursor.moveToFirst()) {
            final UUID _tmp;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfId);
            }
            _tmp = __converters.toUUID(_tmp_1);
            if (_tmp == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfText);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfMood);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDay);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfVlogId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfVlogId);
            }
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final LocalDate _tmp_8 = __converters.toLocalDate(_tmp_7);
            if (_tmp_8 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final long _tmp_9;
            _tmp_9 = _cursor.getLong(_cursorIndexOfVersion);
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _result = new Journey(_tmp,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_8,_tmp_9,_tmp_10);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_childSpan != null) {
            _childSpan.finish();
          }
          // Released right after the cursor closes, on success and on the throws above, since no
          // rerun will need it.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list; the only converter used here is the __converters field this class
  // builds itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
