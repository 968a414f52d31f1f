/*
 * Stores and reads Gift rows in the Room table gifts, and wraps each database call in a Sentry
 * child span when a parent span is active. The four write methods are suspend calls run through
 * CoroutinesRoom.execute inside a transaction. They use either an entity adapter that binds the
 * seven Gift columns by position, or a shared delete statement that is acquired and released
 * around each call. The three read methods return Flows from CoroutinesRoom.createFlow that re-run
 * their query whenever gifts changes and map cursor rows back to Gift objects. Both directions
 * convert unlockedAt and claimedAt through one Converters instance held by the DAO.
 */
package build.designand.cyvaro.data.model.gift;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import build.designand.cyvaro.data.model.Converters;

import kotlin.coroutines.Continuation;

import io.sentry.ISpan;
import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class GiftDao_Impl implements GiftDao {
    /**
     * One instance serves both bind methods and all three readers, turning LocalDate fields into
     * nullable Longs and back.
     */
    private final Converters __converters = new Converters();
    /**
     * Database handed to every adapter and shared statement, and used for all transactions and
     * queries.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfGift;
    /**
     * Shared statements hand out a reusable compiled delete; each acquire must be paired with a
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllGifts;
    private final SharedSQLiteStatement __preparedStmtOfDeleteGift;
    /**
     * Used by updateGift; handle binds a Gift and runs the UPDATE statement defined below.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfGift;

    public GiftDao_Impl(RoomDatabase db) {
        this.__db = db;
        // Binds a Gift to the seven placeholders in createQuery by position, so the bind order
        // must match the column list there.
        this.__insertionAdapterOfGift = new EntityInsertionAdapter(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                bind(statement, (Gift) o);
            }

            public void bind(SupportSQLiteStatement statement, Gift gift) {
                statement.bindString(1, gift.getId());
                statement.bindLong(2, (long) gift.getDay());
                // A null Long from the converter becomes SQL NULL instead of a number.
                Long unlockedAtMillis = GiftDao_Impl.this.__converters.fromLocalDate(gift.getUnlockedAt());
                if (unlockedAtMillis == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, unlockedAtMillis.longValue());
                }
                Long claimedAtMillis = GiftDao_Impl.this.__converters.fromLocalDate(gift.getClaimedAt());
                if (claimedAtMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, claimedAtMillis.longValue());
                }
                statement.bindString(5, gift.getDesc());
                statement.bindLong(6, gift.getVersion());
                // deletedAt is already a Long and is stored without conversion.
                if (gift.getDeletedAt() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, gift.getDeletedAt().longValue());
                }
            }

            @Override
            public String createQuery() {
                // On a key conflict SQLite deletes the existing row and inserts this one, so
                // inserting a Gift with an id already stored overwrites that row.
                return "INSERT OR REPLACE INTO `gifts` (`id`,`day`,`unlockedAt`,`claimedAt`,`desc`,`version`,`deletedAt`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // Binds the same seven values as the insert, plus the id again as parameter 8 for the
        // WHERE clause.
        this.__updateAdapterOfGift = new EntityDeletionOrUpdateAdapter(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                bind(statement, (Gift) o);
            }

            public void bind(SupportSQLiteStatement statement, Gift gift) {
                statement.bindString(1, gift.getId());
                statement.bindLong(2, (long) gift.getDay());
                Long unlockedAtMillis = GiftDao_Impl.this.__converters.fromLocalDate(gift.getUnlockedAt());
                if (unlockedAtMillis == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, unlockedAtMillis.longValue());
                }
                Long claimedAtMillis = GiftDao_Impl.this.__converters.fromLocalDate(gift.getClaimedAt());
                if (claimedAtMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, claimedAtMillis.longValue());
                }
                statement.bindString(5, gift.getDesc());
                statement.bindLong(6, gift.getVersion());
                if (gift.getDeletedAt() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, gift.getDeletedAt().longValue());
                }
                // Positions 1 and 8 both take gift.getId(), so an update never changes a row's id;
                // it only rewrites the row whose id equals the Gift's.
                statement.bindString(8, gift.getId());
            }

            @Override
            public String createQuery() {
                // If no row has that id, nothing changes and no error is raised; a constraint
                // failure aborts just this statement.
                return "UPDATE OR ABORT `gifts` SET `id` = ?,`day` = ?,`unlockedAt` = ?,`claimedAt` = ?,`desc` = ?,`version` = ?,`deletedAt` = ? WHERE `id` = ?";
            }
        };
        // Single-row delete with one id placeholder, shared across deleteGift calls.
        this.__preparedStmtOfDeleteGift = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM gifts WHERE id = ?";
            }
        };
        // Whole-table delete with no placeholders, shared across deleteAllGifts calls.
        this.__preparedStmtOfDeleteAllGifts = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM gifts";
            }
        };
    }

    /**
     * No converter has to be supplied from outside, because the DAO builds its own Converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object insertGift(final Gift gift, Continuation<? super Unit> continuation) {
        // The true flag makes Room run the callable on its transaction dispatcher; the caller
        // suspends until the callable finishes and then receives Unit.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ISpan span;
                // A child span is started only when a Sentry span is already active; otherwise
                // span stays null and no timing is recorded.
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "build.designand.cyvaro.data.model.gift.GiftDao");
                } else {
                    span = null;
                }
                GiftDao_Impl.this.__db.beginTransaction();
                try {
                    // Writes through the insertion adapter, so the INSERT OR REPLACE rule applies.
                    GiftDao_Impl.this.__insertionAdapterOfGift.insert(gift);
                    // Marking success before endTransaction is what commits the write. If insert
                    // throws, this line is skipped and endTransaction rolls the write back.
                    GiftDao_Impl.this.__db.setTransactionSuccessful();
                    // span is set only when parentSpan exists, so every use is null-checked; the
                    // OK status is set on success only, while span.finish() runs on every path.
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    GiftDao_Impl.this.__db.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object updateGift(final Gift gift, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ISpan span;
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "build.designand.cyvaro.data.model.gift.GiftDao");
                } else {
                    span = null;
                }
                GiftDao_Impl.this.__db.beginTransaction();
                try {
                    GiftDao_Impl.this.__updateAdapterOfGift.handle(gift);
                    GiftDao_Impl.this.__db.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    // The transaction ends before the span is finished, so the span's timing
                    // includes the commit or rollback.
                    GiftDao_Impl.this.__db.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteGift(final String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ISpan span;
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "build.designand.cyvaro.data.model.gift.GiftDao");
                } else {
                    span = null;
                }
                // The shared statement is acquired and bound before the transaction opens. It is
                // released only in the outer finally, after the transaction has ended.
                SupportSQLiteStatement statement = GiftDao_Impl.this.__preparedStmtOfDeleteGift.acquire();
                statement.bindString(1, id);
                try {
                    GiftDao_Impl.this.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        GiftDao_Impl.this.__db.setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        return Unit.INSTANCE;
                    } finally {
                        GiftDao_Impl.this.__db.endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                    }
                } finally {
                    // Returns the compiled statement for reuse by the next delete call, even when
                    // the delete threw.
                    GiftDao_Impl.this.__preparedStmtOfDeleteGift.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllGifts(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ISpan span;
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "build.designand.cyvaro.data.model.gift.GiftDao");
                } else {
                    span = null;
                }
                // Needs no binding because this DELETE has no placeholders.
                SupportSQLiteStatement statement = GiftDao_Impl.this.__preparedStmtOfDeleteAllGifts.acquire();
                try {
                    GiftDao_Impl.this.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        GiftDao_Impl.this.__db.setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        return Unit.INSTANCE;
                    } finally {
                        GiftDao_Impl.this.__db.endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                    }
                } finally {
                    GiftDao_Impl.this.__preparedStmtOfDeleteAllGifts.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow getGift(String id) {
        // The query is acquired and bound once here, so every re-run of the flow uses the same id.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM gifts WHERE id = ?", 1);
        statement.bindString(1, id);
        // The false flag runs reads outside a transaction; the table array tells Room which
        // table's changes re-trigger call.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"gifts"}, new Callable<Gift>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public Gift call() {
                Gift gift;
                ISpan span;
                ISpan parentSpan = Sentry.getSpan();
                // Starts null and is set only when the column holds a value, so a NULL deletedAt
                // reaches the Gift as null.
                Long deletedAt = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "build.designand.cyvaro.data.model.gift.GiftDao");
                } else {
                    span = null;
                }
                Cursor cursor = DBUtil.query(GiftDao_Impl.this.__db, statement, false);
                try {
                    // Column positions are looked up by name once per run; a missing column throws
                    // before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                    int _cursorIndexOfUnlockedAt = CursorUtil.getColumnIndexOrThrow(cursor, "unlockedAt");
                    int _cursorIndexOfClaimedAt = CursorUtil.getColumnIndexOrThrow(cursor, "claimedAt");
                    int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
                    int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                    // Only the first row is read; an empty result yields null, and the flow emits
                    // that null.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(_cursorIndexOfId);
                        int day = cursor.getInt(_cursorIndexOfDay);
                        // Checking isNull first keeps a NULL column as a null Long instead of
                        // reading a number from it.
                        Long unlockedAtMillis = cursor.isNull(_cursorIndexOfUnlockedAt) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfUnlockedAt));
                        LocalDate unlockedAt = GiftDao_Impl.this.__converters.toLocalDate(unlockedAtMillis);
                        Long claimedAtMillis = cursor.isNull(_cursorIndexOfClaimedAt) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfClaimedAt));
                        LocalDate claimedAt = GiftDao_Impl.this.__converters.toLocalDate(claimedAtMillis);
                        String desc = cursor.getString(_cursorIndexOfDesc);
                        long version = cursor.getLong(_cursorIndexOfVersion);
                        if (!cursor.isNull(_cursorIndexOfDeletedAt)) {
                            deletedAt = Long.valueOf(cursor.getLong(_cursorIndexOfDeletedAt));
                        }
                        gift = new Gift(id, day, unlockedAt, claimedAt, desc, version, deletedAt);
                    } else {
                        gift = null;
                    }
                    return gift;
                } finally {
                    // The cursor is closed and span.finish() runs on every path, including a throw
                    // while reading.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        });
    }

    @Override
    public Flow getAllGifts() {
        // Zero arguments, because this query has no placeholders to bind.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM gifts", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"gifts"}, new Callable<List<Gift>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<Gift> call() {
                ISpan span;
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "build.designand.cyvaro.data.model.gift.GiftDao");
                } else {
                    span = null;
                }
                Cursor cursor = DBUtil.query(GiftDao_Impl.this.__db, statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                    int _cursorIndexOfUnlockedAt = CursorUtil.getColumnIndexOrThrow(cursor, "unlockedAt");
                    int _cursorIndexOfClaimedAt = CursorUtil.getColumnIndexOrThrow(cursor, "claimedAt");
                    int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
                    int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                    // Sized to the row count up front; with no rows the loop never runs and an
                    // empty list is emitted rather than null.
                    ArrayList<Gift> gifts = new ArrayList<>(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(_cursorIndexOfId);
                        // Reset for every row so that an earlier row's deletedAt cannot carry
                        // into a row where it is NULL.
                        Long deletedAt = null;
                        Long unlockedAtMillis = cursor.isNull(_cursorIndexOfUnlockedAt) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfUnlockedAt));
                        LocalDate unlockedAt = GiftDao_Impl.this.__converters.toLocalDate(unlockedAtMillis);
                        Long claimedAtMillis = cursor.isNull(_cursorIndexOfClaimedAt) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfClaimedAt));
                        LocalDate claimedAt = GiftDao_Impl.this.__converters.toLocalDate(claimedAtMillis);
                        String desc = cursor.getString(_cursorIndexOfDesc);
                        long version = cursor.getLong(_cursorIndexOfVersion);
                        if (!cursor.isNull(_cursorIndexOfDeletedAt)) {
                            deletedAt = Long.valueOf(cursor.getLong(_cursorIndexOfDeletedAt));
                        }
                        // day is read while the Gift is built, from the same row as the other
                        // columns.
                        gifts.add(new Gift(id, cursor.getInt(_cursorIndexOfDay), unlockedAt, claimedAt, desc, version, deletedAt));
                    }
                    return gifts;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        });
    }

    @Override
    public Flow getGiftByDay(int day) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM gifts WHERE day = ?", 1);
        // The int day is widened to long for binding and stays bound for the flow's lifetime.
        statement.bindLong(1, (long) day);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"gifts"}, new Callable<Gift>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public Gift call() {
                Gift gift;
                ISpan span;
                ISpan parentSpan = Sentry.getSpan();
                Long deletedAt = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "build.designand.cyvaro.data.model.gift.GiftDao");
                } else {
                    span = null;
                }
                Cursor cursor = DBUtil.query(GiftDao_Impl.this.__db, statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                    int _cursorIndexOfUnlockedAt = CursorUtil.getColumnIndexOrThrow(cursor, "unlockedAt");
                    int _cursorIndexOfClaimedAt = CursorUtil.getColumnIndexOrThrow(cursor, "claimedAt");
                    int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
                    int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                    // Only the first matching row is mapped. The query has no ORDER BY, so when
                    // several rows share a day, the one returned is whichever SQLite yields first.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(_cursorIndexOfId);
                        int day = cursor.getInt(_cursorIndexOfDay);
                        Long unlockedAtMillis = cursor.isNull(_cursorIndexOfUnlockedAt) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfUnlockedAt));
                        LocalDate unlockedAt = GiftDao_Impl.this.__converters.toLocalDate(unlockedAtMillis);
                        Long claimedAtMillis = cursor.isNull(_cursorIndexOfClaimedAt) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfClaimedAt));
                        LocalDate claimedAt = GiftDao_Impl.this.__converters.toLocalDate(claimedAtMillis);
                        String desc = cursor.getString(_cursorIndexOfDesc);
                        long version = cursor.getLong(_cursorIndexOfVersion);
                        if (!cursor.isNull(_cursorIndexOfDeletedAt)) {
                            deletedAt = Long.valueOf(cursor.getLong(_cursorIndexOfDeletedAt));
                        }
                        gift = new Gift(id, day, unlockedAt, claimedAt, desc, version, deletedAt);
                    } else {
                        gift = null;
                    }
                    return gift;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        });
    }
}
