package syncqueue;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.serializers.SyncMutationQueueDao;

import build.designand.cyvaro.sync.core.QueuedMutationEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the sync_mutation_queue table. Each write runs in its own transaction, traced as a
 * Sentry child span when a span is active.
 */
public final class SyncMutationQueueDaoImpl implements SyncMutationQueueDao {
  private static final String DAO = "app.serializers.SyncMutationQueueDao";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QueuedMutationEntity> __insertionAdapterOfQueuedMutationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForRow;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  public SyncMutationQueueDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQueuedMutationEntity = new EntityInsertionAdapter<QueuedMutationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sync_mutation_queue` (`id`,`userId`,`tableName`,`rowId`,`op`,`payloadJson`,`ifVersion`,`createdAtMillis`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final QueuedMutationEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getUserId());
        statement.bindString(3, entity.getTableName());
        statement.bindString(4, entity.getRowId());
        statement.bindString(5, entity.getOp());
        if (entity.getPayloadJson() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPayloadJson());
        }
        if (entity.getIfVersion() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getIfVersion());
        }
        statement.bindLong(8, entity.getCreatedAtMillis());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM sync_mutation_queue WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteForRow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM sync_mutation_queue WHERE userId = ? AND tableName = ? AND rowId = ?";
      }
    };
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM sync_mutation_queue WHERE userId = ?";
      }
    };
  }

  @Override
  public Object enqueue(final QueuedMutationEntity mutation, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span = _parent != null ? _parent.startChild("db.sql.room", DAO) : null;
        __db.beginTransaction();
        try {
          __insertionAdapterOfQueuedMutationEntity.insert(mutation);
          __db.setTransactionSuccessful();
          if (_span != null) { _span.setStatus(SpanStatus.OK); }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_span != null) { _span.finish(); }
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String id, final Continuation<? super Unit> $completion) {
    return run(__preparedStmtOfDelete, new String[] {id}, $completion);
  }

  @Override
  public Object deleteForRow(final String userId, final String tableName, final String rowId,
      final Continuation<? super Unit> $completion) {
    return run(__preparedStmtOfDeleteForRow, new String[] {userId, tableName, rowId}, $completion);
  }

  @Override
  public Object deleteAllForUser(final String userId, final Continuation<? super Unit> $completion) {
    return run(__preparedStmtOfDeleteAllForUser, new String[] {userId}, $completion);
  }

  /**
   * Binds the arguments to the shared statement in order and runs it in a transaction. The
   * statement is released after the transaction has ended, also when it throws.
   */
  private Object run(final SharedSQLiteStatement shared, final String[] args,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span = _parent != null ? _parent.startChild("db.sql.room", DAO) : null;
        final SupportSQLiteStatement _stmt = shared.acquire();
        for (int i = 0; i < args.length; i++) {
          _stmt.bindString(i + 1, args[i]);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_span != null) { _span.setStatus(SpanStatus.OK); }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_span != null) { _span.finish(); }
          }
        } finally {
          shared.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object pending(final String userId, final String tableName,
      final Continuation<? super List<QueuedMutationEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sync_mutation_queue WHERE userId = ? AND tableName = ? ORDER BY createdAtMillis", 2);
    _statement.bindString(1, userId);
    _statement.bindString(2, tableName);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QueuedMutationEntity>>() {
      @Override
      public List<QueuedMutationEntity> call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span = _parent != null ? _parent.startChild("db.sql.room", DAO) : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfOp = CursorUtil.getColumnIndexOrThrow(_cursor, "op");
          final int _cursorIndexOfPayloadJson = CursorUtil.getColumnIndexOrThrow(_cursor, "payloadJson");
          final int _cursorIndexOfIfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ifVersion");
          final int _cursorIndexOfCreatedAtMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtMillis");
          final List<QueuedMutationEntity> _result = new ArrayList<QueuedMutationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpPayloadJson = _cursor.isNull(_cursorIndexOfPayloadJson) ? null : _cursor.getString(_cursorIndexOfPayloadJson);
            final Long _tmpIfVersion = _cursor.isNull(_cursorIndexOfIfVersion) ? null : _cursor.getLong(_cursorIndexOfIfVersion);
            _result.add(new QueuedMutationEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfUserId),
                _cursor.getString(_cursorIndexOfTableName), _cursor.getString(_cursorIndexOfRowId), _cursor.getString(_cursorIndexOfOp),
                _tmpPayloadJson, _tmpIfVersion, _cursor.getLong(_cursorIndexOfCreatedAtMillis)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
          if (_span != null) { _span.finish(); }
        }
      }
    }, $completion);
  }
}
