package syncmeta;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.serializers.SyncMetaDao;

import build.designand.cyvaro.sync.core.SyncMetaEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the sync_meta table. Each write runs in its own transaction, traced as a Sentry
 * child span when a span is active.
 */
public final class SyncMetaDaoImpl implements SyncMetaDao {
  private static final String DAO = "app.serializers.SyncMetaDao";

  private final RoomDatabase __db;

  private final EntityUpsertionAdapter<SyncMetaEntity> __upsertionAdapterOfSyncMetaEntity;

  private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SyncMetaDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfSyncMetaEntity = new EntityUpsertionAdapter<SyncMetaEntity>(new EntityInsertionAdapter<SyncMetaEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `sync_meta` (`compositeKey`,`lastSyncedVersion`,`isDirty`,`isPendingDelete`,`lastSyncAtMillis`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SyncMetaEntity entity) {
        bindEntity(statement, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<SyncMetaEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `sync_meta` SET `compositeKey` = ?,`lastSyncedVersion` = ?,`isDirty` = ?,`isPendingDelete` = ?,`lastSyncAtMillis` = ? WHERE `compositeKey` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SyncMetaEntity entity) {
        bindEntity(statement, entity);
        statement.bindString(6, entity.getCompositeKey());
      }
    });
    this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE sync_meta SET lastSyncedVersion = ?, isDirty = 0, lastSyncAtMillis = ? WHERE compositeKey = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM sync_meta WHERE compositeKey = ?";
      }
    };
  }

  private static void bindEntity(final SupportSQLiteStatement statement, final SyncMetaEntity entity) {
    statement.bindString(1, entity.getCompositeKey());
    statement.bindLong(2, entity.getLastSyncedVersion());
    statement.bindLong(3, entity.isDirty() ? 1 : 0);
    statement.bindLong(4, entity.isPendingDelete() ? 1 : 0);
    if (entity.getLastSyncAtMillis() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getLastSyncAtMillis());
    }
  }

  @Override
  public Object upsert(final SyncMetaEntity meta, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span = _parent != null ? _parent.startChild("db.sql.room", DAO) : null;
        __db.beginTransaction();
        try {
          __upsertionAdapterOfSyncMetaEntity.upsert(meta);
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
  public Object markSynced(final String compositeKey, final long version, final long atMillis,
      final Continuation<? super Unit> $completion) {
    return run(__preparedStmtOfMarkSynced, statement -> {
      statement.bindLong(1, version);
      statement.bindLong(2, atMillis);
      statement.bindString(3, compositeKey);
    }, $completion);
  }

  @Override
  public Object delete(final String compositeKey, final Continuation<? super Unit> $completion) {
    return run(__preparedStmtOfDelete, statement -> statement.bindString(1, compositeKey), $completion);
  }

  private interface StatementBinder {
    void bind(SupportSQLiteStatement statement);
  }

  /**
   * Binds the shared statement and runs it in a transaction. The statement is released after the
   * transaction has ended, also when it throws.
   */
  private Object run(final SharedSQLiteStatement shared, final StatementBinder binder,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span = _parent != null ? _parent.startChild("db.sql.room", DAO) : null;
        final SupportSQLiteStatement _stmt = shared.acquire();
        binder.bind(_stmt);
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
  public Object get(final String compositeKey, final Continuation<? super SyncMetaEntity> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sync_meta WHERE compositeKey = ?", 1);
    _statement.bindString(1, compositeKey);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SyncMetaEntity>() {
      @Override
      public SyncMetaEntity call() throws Exception {
        final List<SyncMetaEntity> _rows = read(_statement);
        return _rows.isEmpty() ? null : _rows.get(0);
      }
    }, $completion);
  }

  @Override
  public Object getDirty(final Continuation<? super List<SyncMetaEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sync_meta WHERE isDirty = 1", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SyncMetaEntity>>() {
      @Override
      public List<SyncMetaEntity> call() throws Exception {
        return read(_statement);
      }
    }, $completion);
  }

  /**
   * Runs the query, maps every row and releases the query. The cursor is closed and the span
   * finished even when a column lookup throws.
   */
  private List<SyncMetaEntity> read(final RoomSQLiteQuery _statement) {
    final ISpan _parent = Sentry.getSpan();
    final ISpan _span = _parent != null ? _parent.startChild("db.sql.room", DAO) : null;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "compositeKey");
      final int _cursorIndexOfLastSyncedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncedVersion");
      final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
      final int _cursorIndexOfIsPendingDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendingDelete");
      final int _cursorIndexOfLastSyncAtMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncAtMillis");
      final List<SyncMetaEntity> _result = new ArrayList<SyncMetaEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpLastSyncAtMillis = _cursor.isNull(_cursorIndexOfLastSyncAtMillis) ? null : _cursor.getLong(_cursorIndexOfLastSyncAtMillis);
        _result.add(new SyncMetaEntity(_cursor.getString(_cursorIndexOfCompositeKey),
            _cursor.getLong(_cursorIndexOfLastSyncedVersion), _cursor.getInt(_cursorIndexOfIsDirty) != 0,
            _cursor.getInt(_cursorIndexOfIsPendingDelete) != 0, _tmpLastSyncAtMillis));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      if (_span != null) { _span.finish(); }
    }
  }
}
