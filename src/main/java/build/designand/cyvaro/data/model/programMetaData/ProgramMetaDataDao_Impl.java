/*
 * Stores one program metadata record in the program_meta_data table through Room, with
 * suspend-style insert, update and delete-all writes plus a Flow that watches the first row. The
 * constructor builds three reusable statement holders that the write methods share. Each write
 * runs through CoroutinesRoom.execute inside an explicit transaction, and each is wrapped in a
 * Sentry child span when a parent span is active. The insert and update adapters bind the ten
 * entity fields in the same column order, turning the boolean into 1 or 0 and the task key list
 * into a string through Converters. The read path reverses those conversions.
 */
package build.designand.cyvaro.data.model.programMetaData;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import build.designand.cyvaro.data.model.Converters;

import io.sentry.ISpan;
import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramMetaDataDao_Impl implements ProgramMetaDataDao {
  // A single Converters instance is used by both bind methods and the read path to turn the
  // selectedTaskKeys list into one column string and back again.
  private final Converters __converters = new Converters();

  // Every method begins its transaction or query on this database, and the adapters and the shared
  // statement are bound to it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused on every call to insertProgramMetaData.
  private final EntityInsertionAdapter __insertionAdapterOfProgramMetaData;

  // Built once in the constructor and reused on every call to updateProgramMetaData.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgramMetaData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only the statement holders are created here. Their SQL is supplied through createQuery and is
  // not run until a write method uses them.
  public ProgramMetaDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, an insert whose key clashes with an existing row replaces that row
    // instead of failing, so insertProgramMetaData also works as an upsert.
    this.__insertionAdapterOfProgramMetaData = new EntityInsertionAdapter<ProgramMetaData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `program_meta_data` (`id`,`programDuration`,`isMiniProgram`,`miniProgramDuration`,`day0StartedAt`,`day0CompletedAt`,`day0TargetStartDate`,`selectedTaskKeys`,`version`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ProgramMetaData entity) {
        // Placeholders are 1-based and follow the column list in createQuery, so reordering either
        // one without the other puts values into the wrong columns.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getProgramDuration());
        final int _tmp;
        // The flag is stored as an integer, with true as 1 and false as 0.
        _tmp = entity.isMiniProgram() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getMiniProgramDuration());
        // Nullable Long fields are written as SQL NULL instead of being unboxed, because unboxing
        // a null here would throw a NullPointerException.
        if (entity.getDay0StartedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDay0StartedAt());
        }
        if (entity.getDay0CompletedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDay0CompletedAt());
        }
        if (entity.getDay0TargetStartDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDay0TargetStartDate());
        }
        // A null result from the converter is written as NULL. The read path then requires the
        // converter to turn that back into a non-null list, or the read throws.
        final String _tmp_1 = __converters.fromStringList(entity.getSelectedTaskKeys());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        // The version is written exactly as the entity holds it, and nothing is incremented here.
        statement.bindLong(9, entity.getVersion());
        if (entity.getDeletedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDeletedAt());
        }
      }
    };
    // Sets every column, including id, on the row whose id matches placeholder 11. If no row has
    // that id, SQLite changes nothing and raises no error. OR ABORT makes a constraint conflict
    // undo this statement and throw.
    this.__updateAdapterOfProgramMetaData = new EntityDeletionOrUpdateAdapter<ProgramMetaData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `program_meta_data` SET `id` = ?,`programDuration` = ?,`isMiniProgram` = ?,`miniProgramDuration` = ?,`day0StartedAt` = ?,`day0CompletedAt` = ?,`day0TargetStartDate` = ?,`selectedTaskKeys` = ?,`version` = ?,`deletedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ProgramMetaData entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getProgramDuration());
        final int _tmp;
        _tmp = entity.isMiniProgram() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getMiniProgramDuration());
        if (entity.getDay0StartedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDay0StartedAt());
        }
        if (entity.getDay0CompletedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDay0CompletedAt());
        }
        if (entity.getDay0TargetStartDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDay0TargetStartDate());
        }
        final String _tmp_1 = __converters.fromStringList(entity.getSelectedTaskKeys());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        statement.bindLong(9, entity.getVersion());
        if (entity.getDeletedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDeletedAt());
        }
        // Index 11 feeds the WHERE id, so the row is located by the entity's own id. Because
        // placeholder 1 sets id to that same value, this path never changes a row's key.
        statement.bindString(11, entity.getId());
      }
    };
    // Used only by deleteAll, which borrows it with acquire and gives it back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM program_meta_data";
        return _query;
      }
    };
  }

  // This is the Java form of a suspend function: the Continuation receives completion, and the
  // returned Object is either the result or a suspension marker.
  @Override
  public Object insertProgramMetaData(final ProgramMetaData programMetaData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A child span opens only when Sentry has an active span. Otherwise _child stays null and
        // the null checks skip all tracing.
        final ISpan _sentry_span = Sentry.getSpan();
        ISpan _child = null;
        if (_sentry_span != null) {
             _child = _sentry_span.startChild("db.sql.room", "build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataDao");
        }

        // setTransactionSuccessful has to run before the endTransaction in the finally block, or
        // the insert is rolled back. If insert throws, both that call and the OK status are
        // skipped, so the row is rolled back and the span finishes without a status.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProgramMetaData.insert(programMetaData);
          __db.setTransactionSuccessful();
          if (_child != null) { _child.setStatus(SpanStatus.OK); }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_child != null) { _child.finish(); }
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProgramMetaData(final ProgramMetaData programMetaData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentry_span = Sentry.getSpan();
        ISpan _child = null;
        if (_sentry_span != null) {
             _child = _sentry_span.startChild("db.sql.room", "build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataDao");
        }

        __db.beginTransaction();
        try {
          // The changed-row count from handle is not passed on. The method completes with Unit
          // whether or not a row matched.
          __updateAdapterOfProgramMetaData.handle(programMetaData);
          __db.setTransactionSuccessful();
          if (_child != null) { _child.setStatus(SpanStatus.OK); }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_child != null) { _child.finish(); }
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentry_span = Sentry.getSpan();
        ISpan _child = null;
        if (_sentry_span != null) {
             _child = _sentry_span.startChild("db.sql.room", "build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataDao");
        }

        // The statement is acquired before the transaction and released in the outer finally
        // block. This returns it to the shared holder even if the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // There is no WHERE clause, so every row is removed, including rows whose deletedAt is
            // already set.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_child != null) { _child.setStatus(SpanStatus.OK); }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_child != null) { _child.finish(); }
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits the first row of the table and reruns the query each time Room reports a change to
  // program_meta_data. When the table is empty, it emits null.
  @Override
  public Flow<ProgramMetaData> getProgramMetaData() {
    final String _sql = "SELECT * FROM program_meta_data LIMIT 1";
    // The query takes zero bind arguments. It lives as long as the callable does and is released
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"program_meta_data"}, new Callable<ProgramMetaData>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ProgramMetaData call() throws Exception {
        final ISpan _sentry_span = Sentry.getSpan();
        ISpan _child = null;
        if (_sentry_span != null) {
             _child = _sentry_span.startChild("db.sql.room", "build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataDao");
        }

        // The false argument means no cancellation signal is passed to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, so the order of columns under SELECT * does not matter.
          // getColumnIndexOrThrow throws if a named column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProgramDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "programDuration");
          final int _cursorIndexOfIsMiniProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiniProgram");
          final int _cursorIndexOfMiniProgramDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "miniProgramDuration");
          final int _cursorIndexOfDay0StartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "day0StartedAt");
          final int _cursorIndexOfDay0CompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "day0CompletedAt");
          final int _cursorIndexOfDay0TargetStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "day0TargetStartDate");
          final int _cursorIndexOfSelectedTaskKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTaskKeys");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final ProgramMetaData _result;
          // With LIMIT 1, at most one row is read. If moveToFirst finds no rows, the result is
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpProgramDuration;
            _tmpProgramDuration = _cursor.getInt(_cursorIndexOfProgramDuration);
            final boolean _tmpIsMiniProgram;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMiniProgram);
            // Any non-zero value reads back as true. For example, a stored 2 gives true, and only
            // 0 gives false.
            _tmpIsMiniProgram = _tmp != 0;
            final int _tmpMiniProgramDuration;
            _tmpMiniProgramDuration = _cursor.getInt(_cursorIndexOfMiniProgramDuration);
            final Long _tmpDay0StartedAt;
            if (_cursor.isNull(_cursorIndexOfDay0StartedAt)) {
              _tmpDay0StartedAt = null;
            } else {
              _tmpDay0StartedAt = _cursor.getLong(_cursorIndexOfDay0StartedAt);
            }
            final Long _tmpDay0CompletedAt;
            if (_cursor.isNull(_cursorIndexOfDay0CompletedAt)) {
              _tmpDay0CompletedAt = null;
            } else {
              _tmpDay0CompletedAt = _cursor.getLong(_cursorIndexOfDay0CompletedAt);
            }
            final Long _tmpDay0TargetStartDate;
            if (_cursor.isNull(_cursorIndexOfDay0TargetStartDate)) {
              _tmpDay0TargetStartDate = null;
            } else {
              _tmpDay0TargetStartDate = _cursor.getLong(_cursorIndexOfDay0TargetStartDate);
            }
            final List<String> _tmpSelectedTaskKeys;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelectedTaskKeys)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSelectedTaskKeys);
            }
            // The constructor requires a list, so if the converter returns null the read throws
            // IllegalStateException instead of emitting a value.
            final List<String> _tmp_2 = __converters.toStringList(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpSelectedTaskKeys = _tmp_2;
            }
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final Long _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _result = new ProgramMetaData(_tmpId,_tmpProgramDuration,_tmpIsMiniProgram,_tmpMiniProgramDuration,_tmpDay0StartedAt,_tmpDay0CompletedAt,_tmpDay0TargetStartDate,_tmpSelectedTaskKeys,_tmpVersion,_tmpDeletedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws. The span is finished but is never given
          // a status.
          _cursor.close();
          if (_child != null) { _child.finish(); }
        }
      }
    });
  }

  // The list is empty, so no type converter has to be supplied from outside. Converters is created
  // directly as a field of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
