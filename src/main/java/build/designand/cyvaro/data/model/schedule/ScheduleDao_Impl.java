/*
 * Persists Schedule rows in the `schedules` SQLite table through Room. The write methods are
 * suspending: each runs its callable through CoroutinesRoom.execute inside a database transaction.
 * The two read methods return Flows that re-run their SELECT whenever Room reports a change to
 * `schedules`. The insert adapter, the update adapter and both cursor readers map the same
 * thirteen columns in the same order, and all of them convert UUID, LocalDate and List<Integer>
 * values through one shared Converters instance. Each insert, update, delete and read opens an
 * optional Sentry child span and finishes it in a finally block.
 */
package build.designand.cyvaro.data.model.schedule;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import build.designand.cyvaro.data.model.Converters;

import kotlin.coroutines.Continuation;

import io.sentry.SpanStatus;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;


import kotlin.Unit;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;
import static androidx.room.util.DBUtil.query;

/**
 * "unchecked" covers the raw adapter field types below, which are used with Schedule and
 * List<Schedule> without generic checks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleDao_Impl implements ScheduleDao {
  private final RoomDatabase __db;

  // Raw-typed holder for the insert adapter built in the constructor. Its INSERT OR REPLACE means
  // a row that conflicts on a unique constraint is removed and the new row written in its place,
  // instead of the insert failing.
  private final EntityInsertionAdapter __insertionAdapterOfSchedule;

  // Single converter instance shared by both adapters, the delete binders and both cursor readers.
  // The write side (fromUUID, fromLocalDate, fromIntList) and the read side (toUUID, toLocalDate,
  // toIntList) must stay exact inverses, or rows will not round-trip.
  private final Converters __converters = new Converters();

  // Update adapter; it matches the target row by the entity's own id, so the id cannot be changed
  // through an update.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSchedule;

  // Reusable compiled statements: acquire() hands one out and release() returns it, so each use
  // must release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSchedule;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSchedules;

  // Builds every adapter and shared statement that the DAO methods use, so all of them depend on
  // this constructor having run with the database they will execute against.
  public ScheduleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes the bind indexes below: 1 is id, 4 and 5 are the dates, 10 is
        // quantity and 13 is deletedAt. Adding a column means changing this string and the bind
        // method together.
        return "INSERT OR REPLACE INTO `schedules` (`id`,`key`,`category`,`startDate`,`endDate`,`title`,`desc`,`schedule`,`days`,`quantity`,`level`,`version`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Schedule entity) {
        // If the converter yields null for the id, the column is bound as SQL NULL rather than
        // skipped, so each of the 13 placeholders always gets a value.
        final String _tmp = __converters.fromUUID(entity.getId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // key and category are bound without a null branch, so the entity is expected to supply
        // non-null strings for them.
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getCategory());
        // Dates are stored as INTEGER via fromLocalDate; the unit and epoch are whatever
        // Converters defines, and toLocalDate must read them back the same way.
        final Long _tmp_1 = __converters.fromLocalDate(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Long _tmp_2 = __converters.fromLocalDate(entity.getEndDate());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        statement.bindString(6, entity.getTitle());
        statement.bindString(7, entity.getDesc());
        // Each int list is flattened to one TEXT value by fromIntList; a null result leaves the
        // column NULL.
        final String _tmp_3 = __converters.fromIntList(entity.getSchedule());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final String _tmp_4 = __converters.fromIntList(entity.getDays());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        // quantity is a Float widened to double for binding and read back with getFloat, so 0.1f
        // is stored as 0.10000000149011612 and narrows back to exactly 0.1f.
        if (entity.getQuantity() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getQuantity());
        }
        // level is an Integer bound as a 64-bit INTEGER; the readers narrow it back with getInt.
        if (entity.getLevel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLevel());
        }
        // version is a primitive long and has no null branch, so a value is always bound here.
        statement.bindLong(12, entity.getVersion());
        // deletedAt stays SQL NULL when the entity has none; the readers map NULL back to a null
        // Long.
        if (entity.getDeletedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getDeletedAt());
        }
      }
    };
    // OR ABORT makes a constraint violation throw and undo this statement, which skips
    // setTransactionSuccessful in the calling method and rolls back the whole transaction.
    this.__updateAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fourteen placeholders: thirteen SET values plus the WHERE id. The id is therefore bound
        // twice, at 1 and 14, and both bindings must carry the same value.
        return "UPDATE OR ABORT `schedules` SET `id` = ?,`key` = ?,`category` = ?,`startDate` = ?,`endDate` = ?,`title` = ?,`desc` = ?,`schedule` = ?,`days` = ?,`quantity` = ?,`level` = ?,`version` = ?,`deletedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Schedule entity) {
        // Bindings 1 to 13 mirror the insert adapter exactly; any change to one binder must be
        // copied to the other.
        final String _tmp = __converters.fromUUID(entity.getId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getCategory());
        final Long _tmp_1 = __converters.fromLocalDate(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Long _tmp_2 = __converters.fromLocalDate(entity.getEndDate());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        statement.bindString(6, entity.getTitle());
        statement.bindString(7, entity.getDesc());
        final String _tmp_3 = __converters.fromIntList(entity.getSchedule());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final String _tmp_4 = __converters.fromIntList(entity.getDays());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getQuantity());
        }
        if (entity.getLevel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLevel());
        }
        statement.bindLong(12, entity.getVersion());
        if (entity.getDeletedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getDeletedAt());
        }
        // Parameter 14 is the id in the WHERE clause
        final String _tmp_5 = __converters.fromUUID(entity.getId());
        // A null converted id binds NULL, and `id = NULL` is never true in SQL, so no row would be
        // updated.
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_5);
        }
      }
    };
    // Statement for the single-row delete. If no row has the id, it deletes nothing and raises no
    // error.
    this.__preparedStmtOfDeleteSchedule = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM schedules WHERE id = ?";
        return _query;
      }
    };
    // Statement with no parameters that empties the table; each observing Flow then re-queries and
    // sees no rows.
    this.__preparedStmtOfDeleteAllSchedules = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM schedules";
        return _query;
      }
    };
  }

  // Empty list: this DAO needs no converters supplied from outside, because it creates its own
  // Converters instance in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Called from Kotlin as a suspend function: the Object return is the Unit result or a suspension
  // marker. The `true` flag asks Room to run the callable as a transaction on its own executor
  // rather than on the caller's thread.
  @Override
  public Object insertSchedule(final Schedule schedule, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Sentry child span traces the Room query when a span is active
        io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        // Span tagged "db.sql.room" with the DAO interface name as its description. It stays null
        // when no span is active, which is why every later span call is null-guarded.
        io.sentry.ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "build.designand.cyvaro.data.model.schedule.ScheduleDao") : null;
        // Write pattern used by every mutating method: mark the transaction successful, then end
        // it in finally. If the adapter throws, setTransactionSuccessful is skipped and
        // endTransaction rolls the work back. The span still gets finish() but no OK status.
        __db.beginTransaction();
        try {
          // With REPLACE, inserting a schedule whose id already exists overwrites every column of
          // that row, version and deletedAt included.
          __insertionAdapterOfSchedule.insert(schedule);
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          // Unit.INSTANCE is the Kotlin result for a suspend function declared with no return
          // value.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  // The whole list is written in one transaction. If the third of five rows throws, the first two
  // are rolled back as well. An empty list commits without writing anything.
  @Override
  public Object insertSchedules(final List<Schedule> schedules,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        io.sentry.ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "build.designand.cyvaro.data.model.schedule.ScheduleDao") : null;
        __db.beginTransaction();
        try {
          __insertionAdapterOfSchedule.insert(schedules);
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  // The affected-row count returned by handle is discarded, so updating an id that has no row
  // finishes normally with nothing changed.
  @Override
  public Object updateSchedule(final Schedule schedule, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        io.sentry.ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "build.designand.cyvaro.data.model.schedule.ScheduleDao") : null;
        __db.beginTransaction();
        try {
          __updateAdapterOfSchedule.handle(schedule);
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  // handleMultiple runs the same UPDATE once per element inside this single transaction. Elements
  // whose id has no row are passed over silently, and one failing element rolls back all of them.
  @Override
  public Object updateSchedules(final List<Schedule> schedules,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        io.sentry.ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "build.designand.cyvaro.data.model.schedule.ScheduleDao") : null;
        __db.beginTransaction();
        try {
          __updateAdapterOfSchedule.handleMultiple(schedules);
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  // The shared statement is acquired and bound before the transaction begins. The outer finally
  // returns it to the pool after the inner finally has ended the transaction and closed the span.
  @Override
  public Object deleteSchedule(final UUID id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        io.sentry.ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "build.designand.cyvaro.data.model.schedule.ScheduleDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSchedule.acquire();
        final String _tmp = __converters.fromUUID(id);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.execute();
            __db.setTransactionSuccessful();
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_span != null) {
              _sentry_span.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteSchedule.release(_stmt);
        }
      }
    }, $completion);
  }

  // The SQL text depends on the list size, so it is built on each call instead of using a shared
  // statement. For three ids it becomes "DELETE FROM schedules WHERE id IN (?,?,?)".
  @Override
  public Object deleteSchedules(final List<UUID> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        io.sentry.ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "build.designand.cyvaro.data.model.schedule.ScheduleDao") : null;
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("DELETE FROM schedules WHERE id IN (");
        final int _inputSize = ids.size();
        // One "?" per id in the IN list
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Closes the IN list after the placeholders. The number of host parameters grows with the
        // list, so a very long list can go past SQLite's parameter limit and fail at
        // compileStatement.
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled on each call, because its text varies with the list size;
        // it never goes back to a shared pool.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite parameters are 1-based. Ids are bound in the list's iteration order, so the first
        // id fills the first placeholder.
        int _argIndex = 1;
        for (UUID _item : ids) {
          final String _tmp = __converters.fromUUID(_item);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _tmp);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.execute();
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  // Same acquire, transaction and release sequence as deleteSchedule, with nothing to bind.
  @Override
  public Object deleteAllSchedules(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        io.sentry.ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "build.designand.cyvaro.data.model.schedule.ScheduleDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSchedules.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.execute();
            __db.setTransactionSuccessful();
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_span != null) {
              _sentry_span.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteAllSchedules.release(_stmt);
        }
      }
    }, $completion);
  }

  // The id is bound once, when the Flow is built, and every re-run reuses that bound query.
  // Passing `false` runs reads outside a transaction. The table array limits re-querying to
  // changes in `schedules`.
  @Override
  public Flow getSchedule(final UUID id) {
    final String _sql = "SELECT * FROM schedules WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = __converters.fromUUID(id);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"schedules"}, new Callable<Schedule>() {
      @Override
      @Nullable
      public Schedule call() throws Exception {
        io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        io.sentry.ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "build.designand.cyvaro.data.model.schedule.ScheduleDao") : null;
        // Runs the bound query. The `false` means no cancellation signal is attached, and the span
        // measures the query through to the cursor being closed.
        final Cursor _cursor = query(__db, _statement, false);
        try {
          // Column indexes are looked up by name from SELECT *, so a missing column throws at this
          // point instead of reading the wrong position.
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfCategory = getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfStartDate = getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDesc = getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfSchedule = getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfDays = getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfQuantity = getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfLevel = getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfVersion = getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDeletedAt = getColumnIndexOrThrow(_cursor, "deletedAt");
          final Schedule _result;
          // Only the first row is read. When no row matches, the result is null, and the Flow
          // emits null for that id.
          if (_cursor.moveToFirst()) {
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfId);
            }
            // id, startDate and endDate are required: a row where any of them converts to null
            // throws IllegalStateException, which reaches whoever collects the Flow.
            final UUID _tmpId = __converters.toUUID(_tmp_1);
            if (_tmpId == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            final String _tmpKey;
            // key, category, title and desc are read without an isNull check, so a NULL column
            // reaches the Schedule constructor as a null String.
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final LocalDate _tmpStartDate = __converters.toLocalDate(_tmp_2);
            if (_tmpStartDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final LocalDate _tmpEndDate = __converters.toLocalDate(_tmp_3);
            if (_tmpEndDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSchedule);
            }
            // The converted lists are not null-checked, so whatever toIntList returns for a NULL
            // column, null included, is passed straight to Schedule.
            final List<Integer> _tmpSchedule = __converters.toIntList(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDays)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDays);
            }
            final List<Integer> _tmpDays = __converters.toIntList(_tmp_5);
            final Float _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              // getFloat narrows the stored REAL back to the Float that the insert adapter
              // widened.
              _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
            }
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final long _tmpVersion;
            // version is read into a primitive long with no NULL branch, matching the insert side,
            // which always binds it.
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final Long _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            // Argument order must match Schedule's constructor parameters; it follows the column
            // order of the INSERT.
            _result = new Schedule(_tmpId,_tmpKey,_tmpCategory,_tmpStartDate,_tmpEndDate,_tmpTitle,_tmpDesc,_tmpSchedule,_tmpDays,_tmpQuantity,_tmpLevel,_tmpVersion,_tmpDeletedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Reads never make the status call that writes make on success. Only finish() is called,
          // after the cursor is closed.
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }

      // Returns the query object to Room's pool once the callable is garbage-collected, so the
      // bound statement lives as long as the Flow.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same Flow mechanism as getSchedule, but with no arguments: the zero passed to acquire is the
  // parameter count. An empty table emits an empty list, never null.
  @Override
  public Flow getAllSchedules() {
    final String _sql = "SELECT * FROM schedules";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"schedules"}, new Callable<List<Schedule>>() {
      @Override
      @NonNull
      public List<Schedule> call() throws Exception {
        io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        io.sentry.ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "build.designand.cyvaro.data.model.schedule.ScheduleDao") : null;
        final Cursor _cursor = query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfCategory = getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfStartDate = getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDesc = getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfSchedule = getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfDays = getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfQuantity = getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfLevel = getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfVersion = getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDeletedAt = getColumnIndexOrThrow(_cursor, "deletedAt");
          // The list is pre-sized to the cursor's row count, so it does not need to grow during
          // the loop.
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          // moveToNext starts from before the first row, so each row is visited once. There is no
          // ORDER BY, so the list order is whatever SQLite returns.
          while (_cursor.moveToNext()) {
            final Schedule _item;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            final UUID _tmpId = __converters.toUUID(_tmp);
            // One row with a null id or date aborts the whole list, and that emission carries no
            // rows at all.
            if (_tmpId == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final LocalDate _tmpStartDate = __converters.toLocalDate(_tmp_1);
            if (_tmpStartDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final LocalDate _tmpEndDate = __converters.toLocalDate(_tmp_2);
            if (_tmpEndDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSchedule);
            }
            final List<Integer> _tmpSchedule = __converters.toIntList(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDays)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDays);
            }
            final List<Integer> _tmpDays = __converters.toIntList(_tmp_4);
            final Float _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
            }
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final Long _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            // Each row becomes its own Schedule, built with the same argument order as in
            // getSchedule.
            _item = new Schedule(_tmpId,_tmpKey,_tmpCategory,_tmpStartDate,_tmpEndDate,_tmpTitle,_tmpDesc,_tmpSchedule,_tmpDays,_tmpQuantity,_tmpLevel,_tmpVersion,_tmpDeletedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }

      // Releases the pooled query for this Flow, as in getSchedule.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
