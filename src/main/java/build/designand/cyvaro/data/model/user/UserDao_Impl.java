/*
 * Stores and reads User rows in the SQLite table users through Room. Each User maps to 22 columns
 * in one fixed order, shared by the insert binder, the update binder and both cursor readers, and
 * the one Converters instance turns UUIDs, dates and integer lists into column values and back.
 * Writes are suspend calls that run a single statement inside a transaction. Reads return Flows
 * that re-run their query whenever the users table changes. Every call opens a Sentry child span,
 * but only when a parent span is active.
 */
package build.designand.cyvaro.data.model.user;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import build.designand.cyvaro.data.model.Converters;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // All statements, transactions and flow queries in this class run against this one database, so
  // writes here also wake the flows returned by getUser and getUsers.
  private final RoomDatabase __db;

  // Room compiles createQuery once and reuses the statement. Each insert rebinds all 22
  // placeholders through bind.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Pooled statement for the full-table delete. Each use must pair acquire with release, as
  // deleteAllUsers does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  // Shared by the write binders and both readers. A value written by one of its from methods is
  // read back with the matching to method.
  private final Converters __converters = new Converters();

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 22 follow the column list in the query, and bind fills them in exactly
    // that order. Adding or moving a column means changing the query, both binders, both readers
    // and the User constructor call together.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts on a unique key and write
        // this one instead. Inserting a user whose id is already stored therefore overwrites that
        // row rather than failing.
        return "INSERT OR REPLACE INTO `users` (`id`,`startDate`,`joinDate`,`lastLoginDate`,`freeTrialStartDate`,`freeUsageStartDate`,`freeTrialExpireDate`,`subscriptionExpireDate`,`status`,`ritualDays`,`futureWord`,`userName`,`graduateNumber`,`airtableInit`,`airtableRecordId`,`subscribeMethod`,`inviteCode`,`usedCode`,`gmail`,`programDuration`,`version`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final User entity) {
        // When the converter returns null, the column gets SQL NULL instead of a string.
        final String _tmp = __converters.fromUUID(entity.getId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // Each date goes through the converter as a nullable Long. A null date becomes SQL NULL,
        // not 0, which is what the readers' isNull checks rely on.
        final Long _tmp_1 = __converters.fromLocalDate(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        final Long _tmp_2 = __converters.fromLocalDate(entity.getJoinDate());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
        final Long _tmp_3 = __converters.fromLocalDate(entity.getLastLoginDate());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_3);
        }
        final Long _tmp_4 = __converters.fromLocalDate(entity.getFreeTrialStartDate());
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_4);
        }
        final Long _tmp_5 = __converters.fromLocalDate(entity.getFreeUsageStartDate());
        if (_tmp_5 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_5);
        }
        final Long _tmp_6 = __converters.fromLocalDate(entity.getFreeTrialExpireDate());
        if (_tmp_6 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_6);
        }
        final Long _tmp_7 = __converters.fromLocalDate(entity.getSubscriptionExpireDate());
        if (_tmp_7 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_7);
        }
        // Status and the other plain string columns are bound with no null check, so their getters
        // are expected to return non-null values.
        statement.bindString(9, entity.getStatus());
        // The day list is stored as one string from the converter. A null result stores NULL.
        final String _tmp_8 = __converters.fromIntList(entity.getRitualDays());
        if (_tmp_8 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_8);
        }
        statement.bindString(11, entity.getFutureWord());
        statement.bindString(12, entity.getUserName());
        statement.bindString(13, entity.getGraduateNumber());
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        final int _tmp_9 = entity.getAirtableInit() ? 1 : 0;
        statement.bindLong(14, _tmp_9);
        statement.bindString(15, entity.getAirtableRecordId());
        statement.bindString(16, entity.getSubscribeMethod());
        statement.bindString(17, entity.getInviteCode());
        statement.bindString(18, entity.getUsedCode());
        statement.bindString(19, entity.getGmail());
        // The int is widened to long for binding. Version is already a long.
        statement.bindLong(20, entity.getProgramDuration());
        statement.bindLong(21, entity.getVersion());
        // The only nullable column bound without a converter. A null deletedAt stores NULL.
        if (entity.getDeletedAt() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getDeletedAt());
        }
      }
    };
    // Binds the same 22 columns as the insert adapter, plus one key value for the WHERE clause.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // There are 23 placeholders: 22 for the SET list and the last for the WHERE id. OR ABORT
        // makes a constraint violation cancel this statement and raise an error. When no row has
        // the given id, nothing is changed and no error is raised.
        return "UPDATE OR ABORT `users` SET `id` = ?,`startDate` = ?,`joinDate` = ?,`lastLoginDate` = ?,`freeTrialStartDate` = ?,`freeUsageStartDate` = ?,`freeTrialExpireDate` = ?,`subscriptionExpireDate` = ?,`status` = ?,`ritualDays` = ?,`futureWord` = ?,`userName` = ?,`graduateNumber` = ?,`airtableInit` = ?,`airtableRecordId` = ?,`subscribeMethod` = ?,`inviteCode` = ?,`usedCode` = ?,`gmail` = ?,`programDuration` = ?,`version` = ?,`deletedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final User entity) {
        // Placeholders 1 to 22 repeat the insert binding exactly. Only placeholder 23 is new.
        final String _tmp = __converters.fromUUID(entity.getId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final Long _tmp_1 = __converters.fromLocalDate(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        final Long _tmp_2 = __converters.fromLocalDate(entity.getJoinDate());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
        final Long _tmp_3 = __converters.fromLocalDate(entity.getLastLoginDate());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_3);
        }
        final Long _tmp_4 = __converters.fromLocalDate(entity.getFreeTrialStartDate());
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_4);
        }
        final Long _tmp_5 = __converters.fromLocalDate(entity.getFreeUsageStartDate());
        if (_tmp_5 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_5);
        }
        final Long _tmp_6 = __converters.fromLocalDate(entity.getFreeTrialExpireDate());
        if (_tmp_6 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_6);
        }
        final Long _tmp_7 = __converters.fromLocalDate(entity.getSubscriptionExpireDate());
        if (_tmp_7 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_7);
        }
        statement.bindString(9, entity.getStatus());
        final String _tmp_8 = __converters.fromIntList(entity.getRitualDays());
        if (_tmp_8 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_8);
        }
        statement.bindString(11, entity.getFutureWord());
        statement.bindString(12, entity.getUserName());
        statement.bindString(13, entity.getGraduateNumber());
        final int _tmp_9 = entity.getAirtableInit() ? 1 : 0;
        statement.bindLong(14, _tmp_9);
        statement.bindString(15, entity.getAirtableRecordId());
        statement.bindString(16, entity.getSubscribeMethod());
        statement.bindString(17, entity.getInviteCode());
        statement.bindString(18, entity.getUsedCode());
        statement.bindString(19, entity.getGmail());
        statement.bindLong(20, entity.getProgramDuration());
        statement.bindLong(21, entity.getVersion());
        if (entity.getDeletedAt() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getDeletedAt());
        }
        // The id is bound a second time for the WHERE clause. Because SET id uses the same value,
        // a row keeps its id, and this method cannot move a user to a new id.
        final String _tmp_10 = __converters.fromUUID(entity.getId());
        if (_tmp_10 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_10);
        }
      }
    };
    // Holds a reusable DELETE statement with no arguments. Room hands it out through acquire and
    // takes it back through release.
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in users is removed.
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  // A suspend function: the Object result is either Unit or the coroutine suspension marker. The
  // true flag asks Room to run the callable as a transactional write off the caller's thread.
  @Override
  public Object insertUser(final User user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // A span is created only when a Sentry span is already active. Otherwise _span stays null
        // and all span calls are skipped.
        ISpan _parent = Sentry.getSpan();
        ISpan _span = null;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "build.designand.cyvaro.data.model.user.UserDao");
        }
        // The transaction is opened before the insert, so a throw from the adapter leads to
        // endTransaction rolling the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser.insert(user);
          // Marks the transaction for commit. Without this call, endTransaction in the finally
          // block would roll it back.
          __db.setTransactionSuccessful();
          if (_span != null) {
            // The OK status is set only on this success path. After an exception, the finally
            // block closes the span without it.
            _span.finish(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure. It commits when the transaction was marked successful
          // and rolls back otherwise.
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Same transaction and span pattern as insertUser, but it writes through the update adapter.
  @Override
  public Object updateUser(final User user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        ISpan _parent = Sentry.getSpan();
        ISpan _span = null;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "build.designand.cyvaro.data.model.user.UserDao");
        }
        __db.beginTransaction();
        try {
          // Matches the stored row by the user's id. The changed-row count that handle returns is
          // not used.
          __updateAdapterOfUser.handle(user);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.finish(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Same transaction and span pattern as the other writes, wrapped in acquiring and releasing the
  // shared statement.
  @Override
  public Object deleteAllUsers(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        ISpan _parent = Sentry.getSpan();
        ISpan _span = null;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "build.designand.cyvaro.data.model.user.UserDao");
        }
        // Acquired before the transaction begins and released in the outer finally, so the
        // statement goes back to the pool even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is ignored, and an empty table completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_span != null) {
              _span.finish(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_span != null) {
              _span.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteAllUsers.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow of a single User, or null when the table is empty. The query is re-run and a
  // new value emitted whenever users is invalidated.
  @Override
  public Flow getUser() {
    // There is no ORDER BY, so the query itself does not fix which row comes back when the table
    // holds more than one.
    final String _sql = "SELECT * FROM users LIMIT 1";
    // Acquired once, with zero bind arguments, when the Flow is built. Every re-run of the
    // callable reuses this same query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which invalidations trigger a re-query. The false flag means each
    // read runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"users"}, new Callable<User>() {
      @Override
      public User call() {
        ISpan _parent = Sentry.getSpan();
        ISpan _span = null;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "build.designand.cyvaro.data.model.user.UserDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name on each run. A missing column makes
          // getColumnIndexOrThrow throw instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joinDate");
          final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
          final int _cursorIndexOfFreeTrialStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTrialStartDate");
          final int _cursorIndexOfFreeUsageStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "freeUsageStartDate");
          final int _cursorIndexOfFreeTrialExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTrialExpireDate");
          final int _cursorIndexOfSubscriptionExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionExpireDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRitualDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ritualDays");
          final int _cursorIndexOfFutureWord = CursorUtil.getColumnIndexOrThrow(_cursor, "futureWord");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfGraduateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "graduateNumber");
          final int _cursorIndexOfAirtableInit = CursorUtil.getColumnIndexOrThrow(_cursor, "airtableInit");
          final int _cursorIndexOfAirtableRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "airtableRecordId");
          final int _cursorIndexOfSubscribeMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeMethod");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
          final int _cursorIndexOfUsedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCode");
          final int _cursorIndexOfGmail = CursorUtil.getColumnIndexOrThrow(_cursor, "gmail");
          final int _cursorIndexOfProgramDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "programDuration");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final User _result;
          // moveToFirst is false on an empty result, which leaves _result null, so the Flow then
          // emits null.
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            // A null id, whether the column is NULL or the converter gives null, throws
            // IllegalStateException and fails this emission instead of building a User.
            final UUID _tmpId = __converters.toUUID(_tmp);
            if (_tmpId == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            // startDate may be null, so no check follows, unlike joinDate and lastLoginDate just
            // below.
            final LocalDate _tmpStartDate = __converters.toLocalDate(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfJoinDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfJoinDate);
            }
            final LocalDate _tmpJoinDate = __converters.toLocalDate(_tmp_2);
            // joinDate is required. A NULL column or a null from the converter throws here.
            if (_tmpJoinDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastLoginDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastLoginDate);
            }
            final LocalDate _tmpLastLoginDate = __converters.toLocalDate(_tmp_3);
            // lastLoginDate is required in the same way as joinDate.
            if (_tmpLastLoginDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFreeTrialStartDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfFreeTrialStartDate);
            }
            final LocalDate _tmpFreeTrialStartDate = __converters.toLocalDate(_tmp_4);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFreeUsageStartDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfFreeUsageStartDate);
            }
            // The free-usage, trial and subscription dates accept null and pass it straight into
            // User.
            final LocalDate _tmpFreeUsageStartDate = __converters.toLocalDate(_tmp_5);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFreeTrialExpireDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfFreeTrialExpireDate);
            }
            final LocalDate _tmpFreeTrialExpireDate = __converters.toLocalDate(_tmp_6);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSubscriptionExpireDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfSubscriptionExpireDate);
            }
            final LocalDate _tmpSubscriptionExpireDate = __converters.toLocalDate(_tmp_7);
            final String _tmpStatus;
            // Read without an isNull check. A stored NULL would come back from getString as null.
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfRitualDays)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfRitualDays);
            }
            // The stored string goes back through the converter. A NULL column passes null to
            // toIntList.
            final List<Integer> _tmpRitualDays = __converters.toIntList(_tmp_8);
            final String _tmpFutureWord;
            _tmpFutureWord = _cursor.getString(_cursorIndexOfFutureWord);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpGraduateNumber;
            _tmpGraduateNumber = _cursor.getString(_cursorIndexOfGraduateNumber);
            final boolean _tmpAirtableInit;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfAirtableInit);
            // Any non-zero integer counts as true. Stored 1 gives true and 0 gives false.
            _tmpAirtableInit = _tmp_9 != 0;
            final String _tmpAirtableRecordId;
            _tmpAirtableRecordId = _cursor.getString(_cursorIndexOfAirtableRecordId);
            final String _tmpSubscribeMethod;
            _tmpSubscribeMethod = _cursor.getString(_cursorIndexOfSubscribeMethod);
            final String _tmpInviteCode;
            _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            final String _tmpUsedCode;
            _tmpUsedCode = _cursor.getString(_cursorIndexOfUsedCode);
            final String _tmpGmail;
            _tmpGmail = _cursor.getString(_cursorIndexOfGmail);
            final int _tmpProgramDuration;
            // programDuration is read as int and version as long, matching the widths they were
            // bound with.
            _tmpProgramDuration = _cursor.getInt(_cursorIndexOfProgramDuration);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final Long _tmpDeletedAt;
            // deletedAt stays null for a NULL column, so it is never turned into 0.
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            // The arguments follow the column order used in the binders. Keep both in step when a
            // field changes.
            _result = new User(_tmpId,_tmpStartDate,_tmpJoinDate,_tmpLastLoginDate,_tmpFreeTrialStartDate,_tmpFreeUsageStartDate,_tmpFreeTrialExpireDate,_tmpSubscriptionExpireDate,_tmpStatus,_tmpRitualDays,_tmpFutureWord,_tmpUserName,_tmpGraduateNumber,_tmpAirtableInit,_tmpAirtableRecordId,_tmpSubscribeMethod,_tmpInviteCode,_tmpUsedCode,_tmpGmail,_tmpProgramDuration,_tmpVersion,_tmpDeletedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and the span in finally releases them even when a required column
          // throws. This read path never sets an OK status on its span.
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
        }
      }

      // The pooled query is shared by all re-runs, so it is released only when this callable is
      // finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of every stored User, re-emitted whenever users is invalidated.
  @Override
  public Flow getUsers() {
    // There is no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"users"}, new Callable<List<User>>() {
      @Override
      public List<User> call() {
        ISpan _parent = Sentry.getSpan();
        ISpan _span = null;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "build.designand.cyvaro.data.model.user.UserDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joinDate");
          final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
          final int _cursorIndexOfFreeTrialStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTrialStartDate");
          final int _cursorIndexOfFreeUsageStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "freeUsageStartDate");
          final int _cursorIndexOfFreeTrialExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTrialExpireDate");
          final int _cursorIndexOfSubscriptionExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionExpireDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRitualDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ritualDays");
          final int _cursorIndexOfFutureWord = CursorUtil.getColumnIndexOrThrow(_cursor, "futureWord");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfGraduateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "graduateNumber");
          final int _cursorIndexOfAirtableInit = CursorUtil.getColumnIndexOrThrow(_cursor, "airtableInit");
          final int _cursorIndexOfAirtableRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "airtableRecordId");
          final int _cursorIndexOfSubscribeMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeMethod");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
          final int _cursorIndexOfUsedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCode");
          final int _cursorIndexOfGmail = CursorUtil.getColumnIndexOrThrow(_cursor, "gmail");
          final int _cursorIndexOfProgramDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "programDuration");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          // Sized to the row count up front. An empty table yields an empty list, never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          // For example, 3 rows give 3 passes.
          while(_cursor.moveToNext()) {
            final User _item;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            // One row with a null id, joinDate or lastLoginDate throws and discards the whole list
            // for this emission.
            final UUID _tmpId = __converters.toUUID(_tmp);
            if (_tmpId == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final LocalDate _tmpStartDate = __converters.toLocalDate(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfJoinDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfJoinDate);
            }
            final LocalDate _tmpJoinDate = __converters.toLocalDate(_tmp_2);
            if (_tmpJoinDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastLoginDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastLoginDate);
            }
            final LocalDate _tmpLastLoginDate = __converters.toLocalDate(_tmp_3);
            if (_tmpLastLoginDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFreeTrialStartDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfFreeTrialStartDate);
            }
            final LocalDate _tmpFreeTrialStartDate = __converters.toLocalDate(_tmp_4);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFreeUsageStartDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfFreeUsageStartDate);
            }
            final LocalDate _tmpFreeUsageStartDate = __converters.toLocalDate(_tmp_5);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFreeTrialExpireDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfFreeTrialExpireDate);
            }
            final LocalDate _tmpFreeTrialExpireDate = __converters.toLocalDate(_tmp_6);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSubscriptionExpireDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfSubscriptionExpireDate);
            }
            final LocalDate _tmpSubscriptionExpireDate = __converters.toLocalDate(_tmp_7);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfRitualDays)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfRitualDays);
            }
            final List<Integer> _tmpRitualDays = __converters.toIntList(_tmp_8);
            final String _tmpFutureWord;
            _tmpFutureWord = _cursor.getString(_cursorIndexOfFutureWord);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpGraduateNumber;
            _tmpGraduateNumber = _cursor.getString(_cursorIndexOfGraduateNumber);
            final boolean _tmpAirtableInit;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfAirtableInit);
            _tmpAirtableInit = _tmp_9 != 0;
            final String _tmpAirtableRecordId;
            _tmpAirtableRecordId = _cursor.getString(_cursorIndexOfAirtableRecordId);
            final String _tmpSubscribeMethod;
            _tmpSubscribeMethod = _cursor.getString(_cursorIndexOfSubscribeMethod);
            final String _tmpInviteCode;
            _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            final String _tmpUsedCode;
            _tmpUsedCode = _cursor.getString(_cursorIndexOfUsedCode);
            final String _tmpGmail;
            _tmpGmail = _cursor.getString(_cursorIndexOfGmail);
            final int _tmpProgramDuration;
            _tmpProgramDuration = _cursor.getInt(_cursorIndexOfProgramDuration);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final Long _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            // Builds one User per row from the same column order as getUser.
            _item = new User(_tmpId,_tmpStartDate,_tmpJoinDate,_tmpLastLoginDate,_tmpFreeTrialStartDate,_tmpFreeUsageStartDate,_tmpFreeTrialExpireDate,_tmpSubscriptionExpireDate,_tmpStatus,_tmpRitualDays,_tmpFutureWord,_tmpUserName,_tmpGraduateNumber,_tmpAirtableInit,_tmpAirtableRecordId,_tmpSubscribeMethod,_tmpInviteCode,_tmpUsedCode,_tmpGmail,_tmpProgramDuration,_tmpVersion,_tmpDeletedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converters to be supplied from outside. This DAO creates its own Converters in the
  // __converters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
