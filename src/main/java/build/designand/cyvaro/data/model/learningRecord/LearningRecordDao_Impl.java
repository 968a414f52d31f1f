/*
 * Stores LearningRecord rows in the learning_records table through Room and exposes them as
 * suspend writes and observable reads. Each write runs through CoroutinesRoom.execute and wraps
 * one adapter or shared statement in a begin, mark-successful, end transaction. Reads return Flows
 * that re-run a SELECT whenever learning_records is invalidated. The completeDate column passes
 * through one shared Converters instance in both directions and is stored as a string or NULL.
 * Each operation opens a Sentry child span only when a span is already active and finishes it in a
 * finally block.
 */
package build.designand.cyvaro.data.model.learningRecord;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import build.designand.cyvaro.data.model.Converters;

import kotlin.coroutines.Continuation;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlinx.datetime.LocalDateTime;

import androidx.room.util.DBUtil;

import kotlin.Unit;

/**
 * Each suspend method from LearningRecordDao returns Object because it hands the Continuation to
 * CoroutinesRoom.execute and returns that call's result.
 */
public final class LearningRecordDao_Impl implements LearningRecordDao {
  /**
   * Database that every adapter and shared statement is bound to; it also owns the transactions
   * each method opens.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LearningRecord> __insertionAdapterOfLearningRecord;

  /**
   * One converter instance shared by the insert and update adapters, updateCompleteDate and both
   * read paths for the completeDate column.
   */
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<LearningRecord> __updateAdapterOfLearningRecord;

  /**
   * Each shared statement is compiled once and lent out by acquire; the callers below return it
   * with release in a finally block so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCompleteDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHabitCourseRecords;

  public LearningRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearningRecord = new EntityInsertionAdapter<LearningRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that breaks a uniqueness constraint replaces the existing row
        // instead of failing, so insertLearningRecord also overwrites.
        return "INSERT OR REPLACE INTO `learning_records` (`id`,`type`,`completeDate`,`progress`,`version`,`deletedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LearningRecord entity) {
        // Bind positions follow the column list: 1 id, 2 type, 3 completeDate, 4 progress, 5
        // version, 6 deletedAt.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getType());
        // completeDate is turned into its string form; a null result is bound as SQL NULL instead
        // of being passed to bindString.
        final String _tmp = __converters.fromLocalDateTime(entity.getCompleteDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindDouble(4, entity.getProgress());
        statement.bindLong(5, entity.getVersion());
        // deletedAt is a boxed Long, so null is stored as NULL; any other value is unboxed and
        // bound as a long.
        if (entity.getDeletedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDeletedAt());
        }
      }
    };
    this.__updateAdapterOfLearningRecord = new EntityDeletionOrUpdateAdapter<LearningRecord>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement; a record whose id matches no
        // row simply updates nothing.
        return "UPDATE OR ABORT `learning_records` SET `id` = ?,`type` = ?,`completeDate` = ?,`progress` = ?,`version` = ?,`deletedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LearningRecord entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getType());
        final String _tmp = __converters.fromLocalDateTime(entity.getCompleteDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindDouble(4, entity.getProgress());
        statement.bindLong(5, entity.getVersion());
        if (entity.getDeletedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDeletedAt());
        }
        // Parameter 7 is the WHERE key, bound to the same id as parameter 1, so the record's own
        // id picks the row and the id column is rewritten with its unchanged value.
        statement.bindString(7, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE learning_records SET progress = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCompleteDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE learning_records SET completeDate = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHabitCourseRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The literal type filter is the same as the one in getHabitCourseRecords, so the delete
        // covers exactly the rows that query returns.
        final String _query = "DELETE FROM learning_records WHERE type = 'habit_course'";
        return _query;
      }
    };
  }

  @Override
  public Object insertLearningRecord(final LearningRecord learningRecord,
      final Continuation<? super Unit> continuation) {
    // true makes Room run the callable as a transaction; the suspend call resumes with Unit when
    // it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A child span is started only when a span is active on the current scope; otherwise _span
        // stays null and the span calls below are skipped.
        final ISpan _spanPrivate = Sentry.getSpan();
        ISpan _span = null;
        if(_spanPrivate != null) {
          _span = _spanPrivate.startChild("db.sql.room", "build.designand.cyvaro.data.model.learningRecord.LearningRecordDao");
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfLearningRecord.insert(learningRecord);
          // Marking success before endTransaction lets the insert commit; if insert throws, this
          // line and the OK status are skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          if(_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Runs on both paths: it ends the transaction and finishes the span, which carries
          // status OK only when the insert succeeded.
          __db.endTransaction();
          if(_span != null) {
            _span.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object updateLearningRecord(final LearningRecord learningRecord,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _spanPrivate = Sentry.getSpan();
        ISpan _span = null;
        if(_spanPrivate != null) {
          _span = _spanPrivate.startChild("db.sql.room", "build.designand.cyvaro.data.model.learningRecord.LearningRecordDao");
        }
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this single record, matched by its id.
          __updateAdapterOfLearningRecord.handle(learningRecord);
          __db.setTransactionSuccessful();
          if(_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if(_span != null) {
            _span.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object updateProgress(final String id, final double progress,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _spanPrivate = Sentry.getSpan();
        ISpan _span = null;
        if(_spanPrivate != null) {
          _span = _spanPrivate.startChild("db.sql.room", "build.designand.cyvaro.data.model.learningRecord.LearningRecordDao");
        }
        // Parameters are bound before the transaction starts, and release sits in the outer
        // finally so the statement is returned even if beginTransaction throws. Example:
        // updateProgress("r1", 0.75) binds 0.75 to progress and "r1" to the WHERE id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
        _stmt.bindDouble(1, progress);
        _stmt.bindString(2, id);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so an id matching no row changes nothing and is
            // not reported to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if(_span != null) {
              _span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if(_span != null) {
              _span.finish();
            }
          }
        } finally {
          __preparedStmtOfUpdateProgress.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCompleteDate(final String id, final LocalDateTime completeDate,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _spanPrivate = Sentry.getSpan();
        ISpan _span = null;
        if(_spanPrivate != null) {
          _span = _spanPrivate.startChild("db.sql.room", "build.designand.cyvaro.data.model.learningRecord.LearningRecordDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompleteDate.acquire();
        // When the converter returns null for the given date, the column is set to NULL, which
        // clears any stored completion date.
        final String _tmp = __converters.fromLocalDateTime(completeDate);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp);
        }
        _stmt.bindString(2, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if(_span != null) {
              _span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if(_span != null) {
              _span.finish();
            }
          }
        } finally {
          __preparedStmtOfUpdateCompleteDate.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllHabitCourseRecords(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _spanPrivate = Sentry.getSpan();
        ISpan _span = null;
        if(_spanPrivate != null) {
          _span = _spanPrivate.startChild("db.sql.room", "build.designand.cyvaro.data.model.learningRecord.LearningRecordDao");
        }
        // The statement takes no parameters; it deletes every row whose type is exactly
        // 'habit_course' and leaves other types untouched.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHabitCourseRecords.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if(_span != null) {
              _span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if(_span != null) {
              _span.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteAllHabitCourseRecords.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<LearningRecord>> getAllLearningRecords() {
    final String _sql = "SELECT * FROM learning_records";
    // No bind arguments. The query object must outlive a single run because the Flow re-runs it,
    // so it is released in finalize and not after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction; the table list makes Room re-run call
    // and emit a fresh list whenever learning_records changes, including through the writes above.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"learning_records"}, new Callable<List<LearningRecord>>() {
      @Override
      public List<LearningRecord> call() throws Exception {
        final ISpan _spanPrivate = Sentry.getSpan();
        ISpan _span = null;
        if(_spanPrivate != null) {
          _span = _spanPrivate.startChild("db.sql.room", "build.designand.cyvaro.data.model.learningRecord.LearningRecordDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // instead of a wrong index being read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completeDate");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<LearningRecord> _result = new ArrayList<LearningRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LearningRecord _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmp;
            // A NULL completeDate reaches the converter as null instead of being read with
            // getString.
            if (_cursor.isNull(_cursorIndexOfCompleteDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCompleteDate);
            }
            final LocalDateTime _tmpCompleteDate;
            _tmpCompleteDate = __converters.toLocalDateTime(_tmp);
            final double _tmpProgress;
            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final Long _tmpDeletedAt;
            // A NULL deletedAt stays a null Long, so callers can tell it apart from zero.
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _item = new LearningRecord(_tmpId,_tmpType,_tmpCompleteDate,_tmpProgress,_tmpVersion,_tmpDeletedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on every path, so a failed row mapping still frees the cursor and finishes the
          // span; unlike the writes, reads never set an OK status.
          _cursor.close();
          if(_span != null) {
            _span.finish();
          }
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, since every
        // emission of the Flow reuses _statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LearningRecord>> getHabitCourseRecords() {
    // Same row mapping as getAllLearningRecords, narrowed to type 'habit_course'; it still watches
    // the whole table, so a change to any row re-runs it.
    final String _sql = "SELECT * FROM learning_records WHERE type = 'habit_course'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"learning_records"}, new Callable<List<LearningRecord>>() {
      @Override
      public List<LearningRecord> call() throws Exception {
        final ISpan _spanPrivate = Sentry.getSpan();
        ISpan _span = null;
        if(_spanPrivate != null) {
          _span = _spanPrivate.startChild("db.sql.room", "build.designand.cyvaro.data.model.learningRecord.LearningRecordDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completeDate");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final List<LearningRecord> _result = new ArrayList<LearningRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LearningRecord _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCompleteDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCompleteDate);
            }
            final LocalDateTime _tmpCompleteDate;
            _tmpCompleteDate = __converters.toLocalDateTime(_tmp);
            final double _tmpProgress;
            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final Long _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _item = new LearningRecord(_tmpId,_tmpType,_tmpCompleteDate,_tmpProgress,_tmpVersion,_tmpDeletedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if(_span != null) {
            _span.finish();
          }
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
