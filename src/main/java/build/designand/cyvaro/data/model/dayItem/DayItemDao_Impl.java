package build.designand.cyvaro.data.model.dayItem;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import build.designand.cyvaro.data.model.Converters;
import build.designand.cyvaro.sync.core.SyncMetaEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the day_items table. Each write runs in its own transaction, and each call is traced
 * as a Sentry child span tagged "db.sql.room" when a span is active. The push state of a row lives
 * in sync_meta under the key "day_items:<id>".
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DayItemDao_Impl implements DayItemDao {
  private static final String DAO = "build.designand.cyvaro.data.model.dayItem.DayItemDao";

  private static final String COLUMNS = "(`id`,`day`,`key`,`scheduleId`,`category`,`status`,`completionDate`,`quantity`,`title`,`desc`,`currentQuantity`,`isExtra`,`level`,`version`,`deletedAt`,`pendingProgressFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

  private static final String SET_BY_ID = "SET `id` = ?,`day` = ?,`key` = ?,`scheduleId` = ?,`category` = ?,`status` = ?,`completionDate` = ?,`quantity` = ?,`title` = ?,`desc` = ?,`currentQuantity` = ?,`isExtra` = ?,`level` = ?,`version` = ?,`deletedAt` = ?,`pendingProgressFields` = ? WHERE `id` = ?";

  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DayItem> __insertionAdapterOfDayItem;

  private final EntityDeletionOrUpdateAdapter<DayItem> __updateAdapterOfDayItem;

  private final EntityUpsertionAdapter<DayItem> __upsertionAdapterOfDayItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDayItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDayItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDayItemsAfterDay;

  private final SharedSQLiteStatement __preparedStmtOfSetPendingFields;

  private final SharedSQLiteStatement __preparedStmtOfClearPendingFields;

  private final SharedSQLiteStatement __preparedStmtOfSoftDelete;

  private final SharedSQLiteStatement __preparedStmtOfMarkDirty;

  public DayItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // REPLACE: a row clashing on the id or on the unique (day, key) index is removed first.
    this.__insertionAdapterOfDayItem = new Insertion(__db, "INSERT OR REPLACE INTO `day_items` " + COLUMNS);
    this.__updateAdapterOfDayItem = new Update(__db, "UPDATE OR ABORT `day_items` " + SET_BY_ID);
    // Upsert inserts without OR REPLACE and falls back to the update by id on a constraint error.
    this.__upsertionAdapterOfDayItem = new EntityUpsertionAdapter<DayItem>(
        new Insertion(__db, "INSERT INTO `day_items` " + COLUMNS), new Update(__db, "UPDATE `day_items` " + SET_BY_ID));
    this.__preparedStmtOfDeleteDayItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM day_items WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAllDayItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM day_items";
      }
    };
    this.__preparedStmtOfDeleteDayItemsAfterDay = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM day_items WHERE day > ?";
      }
    };
    this.__preparedStmtOfSetPendingFields = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE day_items SET pendingProgressFields = pendingProgressFields | ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfClearPendingFields = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE day_items SET pendingProgressFields = pendingProgressFields & ~? WHERE id = ?";
      }
    };
    this.__preparedStmtOfSoftDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE day_items SET deletedAt = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfMarkDirty = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE sync_meta SET isDirty = 1 WHERE compositeKey = ?";
      }
    };
  }

  private final class Insertion extends EntityInsertionAdapter<DayItem> {
    private final String sql;

    Insertion(final RoomDatabase db, final String sql) {
      super(db);
      this.sql = sql;
    }

    @Override
    @NonNull
    public String createQuery() {
      return sql;
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement, final DayItem entity) {
      bindDayItem(statement, entity);
    }
  }

  /** Binds the 16 columns, then the id of the WHERE clause to placeholder 17. */
  private final class Update extends EntityDeletionOrUpdateAdapter<DayItem> {
    private final String sql;

    Update(final RoomDatabase db, final String sql) {
      super(db);
      this.sql = sql;
    }

    @Override
    @NonNull
    public String createQuery() {
      return sql;
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement, final DayItem entity) {
      bindDayItem(statement, entity);
      bindUuid(statement, 17, entity.getId());
    }
  }

  private void bindUuid(final SupportSQLiteProgram statement, final int index, final UUID value) {
    final String _tmp = __converters.fromUUID(value);
    if (_tmp == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, _tmp);
    }
  }

  /** Binds the 16 columns in table order to placeholders 1 to 16. */
  private void bindDayItem(final SupportSQLiteStatement statement, final DayItem entity) {
    bindUuid(statement, 1, entity.getId());
    statement.bindLong(2, entity.getDay());
    statement.bindString(3, entity.getKey());
    bindUuid(statement, 4, entity.getScheduleId());
    statement.bindString(5, entity.getCategory());
    statement.bindString(6, entity.getStatus());
    final Long _tmpCompletionDate = __converters.fromLocalDate(entity.getCompletionDate());
    if (_tmpCompletionDate == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, _tmpCompletionDate);
    }
    if (entity.getQuantity() == null) {
      statement.bindNull(8);
    } else {
      statement.bindDouble(8, entity.getQuantity());
    }
    if (entity.getTitle() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getTitle());
    }
    if (entity.getDesc() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getDesc());
    }
    if (entity.getCurrentQuantity() == null) {
      statement.bindNull(11);
    } else {
      statement.bindDouble(11, entity.getCurrentQuantity());
    }
    if (entity.isExtra() == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, entity.isExtra() ? 1 : 0);
    }
    if (entity.getLevel() == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, entity.getLevel());
    }
    statement.bindLong(14, entity.getVersion());
    if (entity.getDeletedAt() == null) {
      statement.bindNull(15);
    } else {
      statement.bindLong(15, entity.getDeletedAt());
    }
    statement.bindLong(16, entity.getPendingProgressFields());
  }

  /**
   * Maps every row of the cursor. Columns are looked up by name; id and scheduleId must convert
   * back to a UUID, or the read throws.
   */
  private List<DayItem> readDayItems(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
    final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
    final int _cursorIndexOfCurrentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "currentQuantity");
    final int _cursorIndexOfIsExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "isExtra");
    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
    final int _cursorIndexOfPendingProgressFields = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingProgressFields");
    final List<DayItem> _result = new ArrayList<DayItem>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final UUID _tmpId = __converters.toUUID(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
      if (_tmpId == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
      }
      final UUID _tmpScheduleId = __converters.toUUID(_cursor.isNull(_cursorIndexOfScheduleId) ? null : _cursor.getString(_cursorIndexOfScheduleId));
      if (_tmpScheduleId == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
      }
      final LocalDate _tmpCompletionDate = __converters.toLocalDate(_cursor.isNull(_cursorIndexOfCompletionDate) ? null : _cursor.getLong(_cursorIndexOfCompletionDate));
      final Float _tmpQuantity = _cursor.isNull(_cursorIndexOfQuantity) ? null : _cursor.getFloat(_cursorIndexOfQuantity);
      final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
      final String _tmpDesc = _cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc);
      final Float _tmpCurrentQuantity = _cursor.isNull(_cursorIndexOfCurrentQuantity) ? null : _cursor.getFloat(_cursorIndexOfCurrentQuantity);
      final Boolean _tmpIsExtra = _cursor.isNull(_cursorIndexOfIsExtra) ? null : _cursor.getInt(_cursorIndexOfIsExtra) != 0;
      final Integer _tmpLevel = _cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getInt(_cursorIndexOfLevel);
      final Long _tmpDeletedAt = _cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getLong(_cursorIndexOfDeletedAt);
      _result.add(new DayItem(_tmpId, _cursor.getInt(_cursorIndexOfDay), _cursor.getString(_cursorIndexOfKey), _tmpScheduleId,
          _cursor.getString(_cursorIndexOfCategory), _cursor.getString(_cursorIndexOfStatus), _tmpCompletionDate, _tmpQuantity,
          _tmpTitle, _tmpDesc, _tmpCurrentQuantity, _tmpIsExtra, _tmpLevel, _cursor.getLong(_cursorIndexOfVersion), _tmpDeletedAt,
          _cursor.getInt(_cursorIndexOfPendingProgressFields)));
    }
    return _result;
  }

  /** Runs one query and maps its rows; the cursor is closed and the span finished on every path. */
  private List<DayItem> query(final RoomSQLiteQuery _statement, final CancellationSignal _signal) {
    final ISpan _sentry_span = Sentry.getSpan();
    final ISpan _child = _sentry_span != null ? _sentry_span.startChild("db.sql.room", DAO) : null;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, _signal);
    try {
      final List<DayItem> _result = readDayItems(_cursor);
      if (_child != null) { _child.setStatus(SpanStatus.OK); }
      return _result;
    } finally {
      _cursor.close();
      if (_child != null) { _child.finish(); }
    }
  }

  /** A one-shot read; the query is released once it has run. */
  private Object readOnce(final RoomSQLiteQuery _statement, final boolean first,
      final Continuation<?> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        try {
          final List<DayItem> _rows = query(_statement, _cancellationSignal);
          return first ? (_rows.isEmpty() ? null : _rows.get(0)) : _rows;
        } finally {
          _statement.release();
        }
      }
    }, (Continuation<Object>) $completion);
  }

  /** An observed read, re-run on every change to day_items; the query lives as long as the flow. */
  private Flow<Object> observe(final RoomSQLiteQuery _statement, final boolean first) {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"day_items"}, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        final List<DayItem> _rows = query(_statement, null);
        return first ? (_rows.isEmpty() ? null : _rows.get(0)) : _rows;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /** Runs one write in its own transaction. */
  private Object write(final Runnable body, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentry_span = Sentry.getSpan();
        final ISpan _child = _sentry_span != null ? _sentry_span.startChild("db.sql.room", DAO) : null;
        __db.beginTransaction();
        try {
          body.run();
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

  /** Acquires the shared statement, lets the binder fill it, runs it and releases it. */
  private void execute(final SharedSQLiteStatement shared, final StatementBinder binder) {
    final SupportSQLiteStatement _stmt = shared.acquire();
    try {
      binder.bind(_stmt);
      _stmt.executeUpdateDelete();
    } finally {
      shared.release(_stmt);
    }
  }

  private interface StatementBinder {
    void bind(SupportSQLiteStatement statement);
  }

  @Override
  public Flow<List<DayItem>> getAllDayItems() {
    return (Flow) observe(RoomSQLiteQuery.acquire("SELECT * FROM day_items", 0), false);
  }

  @Override
  public Object getAllDayItemsSnapshot(final Continuation<? super List<DayItem>> $completion) {
    return readOnce(RoomSQLiteQuery.acquire("SELECT * FROM day_items", 0), false, $completion);
  }

  @Override
  public Flow<DayItem> getDayItem(final UUID id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM day_items WHERE id = ?", 1);
    bindUuid(_statement, 1, id);
    return (Flow) observe(_statement, true);
  }

  @Override
  public Object getById(final UUID id, final Continuation<? super DayItem> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM day_items WHERE id = ?", 1);
    bindUuid(_statement, 1, id);
    return readOnce(_statement, true, $completion);
  }

  @Override
  public Object getDayItemsByDay(final int day, final Continuation<? super List<DayItem>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM day_items WHERE day = ?", 1);
    _statement.bindLong(1, day);
    return readOnce(_statement, false, $completion);
  }

  @Override
  public Object findByDayKey(final int day, final String key, final Continuation<? super DayItem> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM day_items WHERE day = ? AND `key` = ? LIMIT 1", 2);
    _statement.bindLong(1, day);
    _statement.bindString(2, key);
    return readOnce(_statement, true, $completion);
  }

  /**
   * A row counts as unpushed when it has no sync_meta entry, was never synced, or is dirty.
   */
  @Override
  public Object selectUnpushed(final Continuation<? super List<DayItem>> $completion) {
    return readOnce(RoomSQLiteQuery.acquire("SELECT day_items.* FROM day_items LEFT JOIN sync_meta ON sync_meta.compositeKey = 'day_items:' || day_items.id WHERE sync_meta.compositeKey IS NULL OR sync_meta.isDirty = 1 OR sync_meta.lastSyncAtMillis IS NULL", 0), false, $completion);
  }

  @Override
  public Object insertDayItem(final DayItem dayItem, final Continuation<? super Unit> $completion) {
    return write(() -> __insertionAdapterOfDayItem.insert(dayItem), $completion);
  }

  @Override
  public Object insertDayItems(final List<DayItem> dayItems, final Continuation<? super Unit> $completion) {
    return write(() -> __insertionAdapterOfDayItem.insert(dayItems), $completion);
  }

  @Override
  public Object updateDayItem(final DayItem dayItem, final Continuation<? super Unit> $completion) {
    return write(() -> __updateAdapterOfDayItem.handle(dayItem), $completion);
  }

  @Override
  public Object upsertAll(final List<DayItem> dayItems, final Continuation<? super Unit> $completion) {
    return write(() -> __upsertionAdapterOfDayItem.upsert(dayItems), $completion);
  }

  @Override
  public Object deleteDayItem(final UUID id, final Continuation<? super Unit> $completion) {
    return write(() -> execute(__preparedStmtOfDeleteDayItem, statement -> bindUuid(statement, 1, id)), $completion);
  }

  @Override
  public Object deleteDayItems(final List<UUID> ids, final Continuation<? super Unit> $completion) {
    return write(() -> {
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("DELETE FROM day_items WHERE id IN (");
      StringUtil.appendPlaceholders(_stringBuilder, ids.size());
      _stringBuilder.append(")");
      final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
      int _argIndex = 1;
      for (UUID _item : ids) {
        bindUuid(_stmt, _argIndex, _item);
        _argIndex++;
      }
      _stmt.executeUpdateDelete();
    }, $completion);
  }

  @Override
  public Object deleteAllDayItems(final Continuation<? super Unit> $completion) {
    return write(() -> execute(__preparedStmtOfDeleteAllDayItems, statement -> { }), $completion);
  }

  @Override
  public Object replaceAllDayItems(final List<DayItem> dayItems, final Continuation<? super Unit> $completion) {
    return write(() -> {
      execute(__preparedStmtOfDeleteAllDayItems, statement -> { });
      __insertionAdapterOfDayItem.insert(dayItems);
    }, $completion);
  }

  @Override
  public Object deleteDayItemsAfterDay(final int day, final Continuation<? super Unit> $completion) {
    return write(() -> execute(__preparedStmtOfDeleteDayItemsAfterDay, statement -> statement.bindLong(1, day)), $completion);
  }

  @Override
  public Object setPendingFields(final UUID id, final int mask, final Continuation<? super Unit> $completion) {
    return write(() -> {
      execute(__preparedStmtOfSetPendingFields, statement -> {
        statement.bindLong(1, mask);
        bindUuid(statement, 2, id);
      });
    }, $completion);
  }

  @Override
  public Object clearPendingFields(final UUID id, final int mask, final Continuation<? super Unit> $completion) {
    return write(() -> {
      execute(__preparedStmtOfClearPendingFields, statement -> {
        statement.bindLong(1, mask);
        bindUuid(statement, 2, id);
      });
    }, $completion);
  }

  /**
   * Stamps the tombstone and marks the row's sync_meta entry dirty in the same transaction, so the
   * removal is pushed even for a row that was clean.
   */
  @Override
  public Object softDelete(final UUID id, final long deletedAtMillis, final Continuation<? super Unit> $completion) {
    return write(() -> {
      execute(__preparedStmtOfSoftDelete, statement -> {
        statement.bindLong(1, deletedAtMillis);
        bindUuid(statement, 2, id);
      });
      execute(__preparedStmtOfMarkDirty, statement -> statement.bindString(1, SyncMetaEntity.compositeKey("day_items", __converters.fromUUID(id))));
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
