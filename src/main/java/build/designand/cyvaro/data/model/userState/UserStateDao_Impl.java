/*
 * Stores and reads user profile and habit-tracking records in the `user_states` table through Room
 * on SQLite, and wraps each database operation in a Sentry child span when a parent span is active
 * on the calling thread. The constructor builds four statement holders: an insert-or-replace
 * adapter, a delete-by-id adapter, an update-by-id adapter and a delete-all statement. Each
 * suspending method then runs one of them inside a transaction via CoroutinesRoom.execute.
 * getUserState returns a Flow that re-runs a one-row SELECT and maps the cursor back into a
 * UserState. Both paths share one Converters instance for UUID and string-list columns, so the
 * encoding written is the encoding read.
 */
package build.designand.cyvaro.data.model.userState;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import build.designand.cyvaro.data.model.Converters;

import kotlin.coroutines.Continuation;

import kotlin.Unit;


import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

/**
 * Implements UserStateDao against one RoomDatabase. All adapters and statements are created once
 * in the constructor and reused by every call on this instance. The positional bind order in each
 * adapter must stay in step with the column list in its SQL string, and the read path must stay in
 * step with the UserState constructor.
 */
public final class UserStateDao_Impl implements UserStateDao {
    /**
     * Shared by the insert, update and delete bind methods and by the read path.
     * fromUUID/fromStringList on write and toUUID/toStringList on read must be inverse pairs for a
     * row to read back equal to what was stored.
     */
    private final Converters __converters = new Converters();
    /**
     * Database handle used for every transaction, statement compilation and query in this class.
     */
    private final RoomDatabase __db;
    /**
     * Binds all 75 columns of a UserState into the INSERT OR REPLACE statement; used only by
     * insertUserState.
     */
    private final EntityInsertionAdapter __insertionAdapterOfUserState;
    /**
     * Binds only the id of a UserState into the DELETE-by-id statement; used only by
     * deleteUserState.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserState;
    /**
     * Binds all 75 columns plus the id again for the WHERE clause of the UPDATE statement; used
     * only by updateUserState.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserState;
    /**
     * Parameterless statement that empties the table; acquired and released around each
     * deleteAllUserStates call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserStates;

    /**
     * Builds the adapters without touching the database. Each adapter only compiles its statement
     * when first acquired, and reuses it for later calls through Room's acquire/release cycle.
     */
    public UserStateDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Insert adapter. insert(entity) acquires the compiled statement, calls the typed bind
        // below, executes it and releases the statement.
        this.__insertionAdapterOfUserState = new EntityInsertionAdapter(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                // Room calls this untyped overload; the cast forwards to the typed bind, so
                // passing anything other than a UserState would fail with a ClassCastException
                // here.
                bind(statement, (UserState) value);
            }

            // Supplies the SQL that Room compiles once for this adapter.
            @Override
            public String createQuery() {
                // Lists 75 columns and 75 placeholders, matched by position: id is 1, userName is
                // 2, and so on to deletedAt at 75. With OR REPLACE, a row whose key collides with
                // an existing one replaces it instead of failing, so inserting the same id twice
                // leaves one row with the later values.
                return "INSERT OR REPLACE INTO `user_states` (`id`,`userName`,`gender`,`age`,`lifeDescription`,`resetReason`,`proudOfYourself`,`wakeUpMotivation`,`selfConfidence`,`badHabits`,`longTermGoal`,`heardFrom`,`transformationStage`,`resultsTimeline`,`distractionHoursPerWeek`,`hourlyRate`,`sleepText`,`waterText`,`runText`,`gymText`,`pushupText`,`readText`,`meditateText`,`screentimeText`,`showerText`,`situpText`,`studyText`,`journalText`,`prayText`,`fapText`,`alcoholText`,`smokeText`,`basketballText`,`cyclingText`,`hikeText`,`tennisText`,`businessText`,`sideProjectText`,`proteinText`,`vitaminsText`,`languageText`,`musicText`,`userId`,`selectedKeys`,`sleep`,`water`,`run`,`gym`,`pushup`,`read`,`meditate`,`screentime`,`shower`,`situp`,`study`,`journal`,`pray`,`fap`,`alcohol`,`smoke`,`basketball`,`cycling`,`hike`,`tennis`,`business`,`sideProject`,`protein`,`vitamins`,`language`,`music`,`identityRelationship`,`identityPersonality`,`identityHabitInterest`,`version`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Bind positions follow the column order of the INSERT string exactly. Adding or
            // moving a column means changing the SQL, the index numbers here and the read path
            // together.
            public void bind(SupportSQLiteStatement statement, UserState value) {
                // The UUID is turned into text by the shared converter. Only a null converter
                // result is stored as SQL NULL; any other result is stored as a string.
                String idString = UserStateDao_Impl.this.__converters.fromUUID(value.getId());
                if (idString == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, idString);
                }
                // These text columns are bound with no null check. Each getter from here to
                // position 42 is expected to return a non-null string.
                statement.bindString(2, value.getUserName());
                statement.bindString(3, value.getGender());
                statement.bindString(4, value.getAge());
                statement.bindString(5, value.getLifeDescription());
                statement.bindString(6, value.getResetReason());
                statement.bindString(7, value.getProudOfYourself());
                statement.bindString(8, value.getWakeUpMotivation());
                statement.bindString(9, value.getSelfConfidence());
                statement.bindString(10, value.getBadHabits());
                statement.bindString(11, value.getLongTermGoal());
                statement.bindString(12, value.getHeardFrom());
                statement.bindString(13, value.getTransformationStage());
                statement.bindString(14, value.getResultsTimeline());
                // The two numeric profile fields are bound as REAL values through bindDouble; on
                // read they are taken back as floats.
                statement.bindDouble(15, value.getDistractionHoursPerWeek());
                statement.bindDouble(16, value.getHourlyRate());
                statement.bindString(17, value.getSleepText());
                statement.bindString(18, value.getWaterText());
                statement.bindString(19, value.getRunText());
                statement.bindString(20, value.getGymText());
                statement.bindString(21, value.getPushupText());
                statement.bindString(22, value.getReadText());
                statement.bindString(23, value.getMeditateText());
                statement.bindString(24, value.getScreentimeText());
                statement.bindString(25, value.getShowerText());
                statement.bindString(26, value.getSitupText());
                statement.bindString(27, value.getStudyText());
                statement.bindString(28, value.getJournalText());
                statement.bindString(29, value.getPrayText());
                statement.bindString(30, value.getFapText());
                statement.bindString(31, value.getAlcoholText());
                statement.bindString(32, value.getSmokeText());
                statement.bindString(33, value.getBasketballText());
                statement.bindString(34, value.getCyclingText());
                statement.bindString(35, value.getHikeText());
                statement.bindString(36, value.getTennisText());
                statement.bindString(37, value.getBusinessText());
                statement.bindString(38, value.getSideProjectText());
                statement.bindString(39, value.getProteinText());
                statement.bindString(40, value.getVitaminsText());
                statement.bindString(41, value.getLanguageText());
                statement.bindString(42, value.getMusicText());
                // userId follows the same UUID-to-text conversion as id. The read path throws if
                // it comes back null, so a stored NULL here makes later reads of this row fail.
                String userIdString = UserStateDao_Impl.this.__converters.fromUUID(value.getUserId());
                if (userIdString == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, userIdString);
                }
                // The list of selected keys is flattened into one TEXT value by fromStringList;
                // getUserState reverses it with toStringList. An element order or delimiter change
                // must be made on both sides of the converter.
                String selectedKeysString = UserStateDao_Impl.this.__converters.fromStringList(value.getSelectedKeys());
                if (selectedKeysString == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindString(44, selectedKeysString);
                }
                // sleep is the only nullable habit number. Null becomes SQL NULL; otherwise the
                // float is widened to a double for binding. For example, 7.5f is stored as 7.5.
                if (value.getSleep() == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindDouble(45, value.getSleep().floatValue());
                }
                // The habit values from water (46) to music (70) are primitive floats bound as
                // REAL; none of them can be null here.
                statement.bindDouble(46, value.getWater());
                statement.bindDouble(47, value.getRun());
                statement.bindDouble(48, value.getGym());
                statement.bindDouble(49, value.getPushup());
                statement.bindDouble(50, value.getRead());
                statement.bindDouble(51, value.getMeditate());
                statement.bindDouble(52, value.getScreentime());
                statement.bindDouble(53, value.getShower());
                statement.bindDouble(54, value.getSitup());
                statement.bindDouble(55, value.getStudy());
                statement.bindDouble(56, value.getJournal());
                statement.bindDouble(57, value.getPray());
                statement.bindDouble(58, value.getFap());
                statement.bindDouble(59, value.getAlcohol());
                statement.bindDouble(60, value.getSmoke());
                statement.bindDouble(61, value.getBasketball());
                statement.bindDouble(62, value.getCycling());
                statement.bindDouble(63, value.getHike());
                statement.bindDouble(64, value.getTennis());
                statement.bindDouble(65, value.getBusiness());
                statement.bindDouble(66, value.getSideProject());
                statement.bindDouble(67, value.getProtein());
                statement.bindDouble(68, value.getVitamins());
                statement.bindDouble(69, value.getLanguage());
                statement.bindDouble(70, value.getMusic());
                // The three identity text fields take positions 71 to 73 and, like the other
                // strings, are bound without a null check.
                statement.bindString(71, value.getIdentityRelationship());
                statement.bindString(72, value.getIdentityPersonality());
                statement.bindString(73, value.getIdentityHabitInterest());
                // version is stored as an INTEGER through bindLong; the read path takes it back
                // with getLong.
                statement.bindLong(74, value.getVersion());
                // deletedAt is a nullable Long. Null stays SQL NULL, so a row with no deletion
                // time reads back with deletedAt null rather than 0.
                if (value.getDeletedAt() == null) {
                    statement.bindNull(75);
                } else {
                    statement.bindLong(75, value.getDeletedAt().longValue());
                }
            }
        };
        // Delete adapter. handle(entity) binds the id, runs the DELETE and returns the affected
        // row count, which deleteUserState discards.
        this.__deletionAdapterOfUserState = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                // Same untyped-to-typed bridge as in the insert adapter.
                bind(statement, (UserState) value);
            }

            @Override
            public String createQuery() {
                // Only the id decides which row is removed. Every other field of the passed
                // UserState is ignored, and an id not in the table deletes nothing.
                return "DELETE FROM `user_states` WHERE `id` = ?";
            }

            // Binds only the single placeholder of the DELETE statement, using the same UUID
            // conversion as the insert path, so the text compared in WHERE matches what insert
            // stored.
            public void bind(SupportSQLiteStatement statement, UserState value) {
                String idString = UserStateDao_Impl.this.__converters.fromUUID(value.getId());
                if (idString == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, idString);
                }
            }
        };
        // Update adapter. handle(entity) binds all fields plus the id for WHERE, runs the UPDATE
        // and returns the affected row count.
        this.__updateAdapterOfUserState = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                // Same untyped-to-typed bridge as the other adapters.
                bind(statement, (UserState) value);
            }

            @Override
            public String createQuery() {
                // There are 76 placeholders: 75 in SET, in the same order as the INSERT column
                // list, and the 76th in WHERE. OR ABORT means a constraint conflict stops this
                // statement and undoes its changes. An id that matches no row updates nothing and
                // does not raise an error.
                return "UPDATE OR ABORT `user_states` SET `id` = ?,`userName` = ?,`gender` = ?,`age` = ?,`lifeDescription` = ?,`resetReason` = ?,`proudOfYourself` = ?,`wakeUpMotivation` = ?,`selfConfidence` = ?,`badHabits` = ?,`longTermGoal` = ?,`heardFrom` = ?,`transformationStage` = ?,`resultsTimeline` = ?,`distractionHoursPerWeek` = ?,`hourlyRate` = ?,`sleepText` = ?,`waterText` = ?,`runText` = ?,`gymText` = ?,`pushupText` = ?,`readText` = ?,`meditateText` = ?,`screentimeText` = ?,`showerText` = ?,`situpText` = ?,`studyText` = ?,`journalText` = ?,`prayText` = ?,`fapText` = ?,`alcoholText` = ?,`smokeText` = ?,`basketballText` = ?,`cyclingText` = ?,`hikeText` = ?,`tennisText` = ?,`businessText` = ?,`sideProjectText` = ?,`proteinText` = ?,`vitaminsText` = ?,`languageText` = ?,`musicText` = ?,`userId` = ?,`selectedKeys` = ?,`sleep` = ?,`water` = ?,`run` = ?,`gym` = ?,`pushup` = ?,`read` = ?,`meditate` = ?,`screentime` = ?,`shower` = ?,`situp` = ?,`study` = ?,`journal` = ?,`pray` = ?,`fap` = ?,`alcohol` = ?,`smoke` = ?,`basketball` = ?,`cycling` = ?,`hike` = ?,`tennis` = ?,`business` = ?,`sideProject` = ?,`protein` = ?,`vitamins` = ?,`language` = ?,`music` = ?,`identityRelationship` = ?,`identityPersonality` = ?,`identityHabitInterest` = ?,`version` = ?,`deletedAt` = ? WHERE `id` = ?";
            }

            // Positions 1 to 75 are bound exactly as in the insert adapter. Only the WHERE
            // position at the end is extra.
            public void bind(SupportSQLiteStatement statement, UserState value) {
                String idString = UserStateDao_Impl.this.__converters.fromUUID(value.getId());
                if (idString == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, idString);
                }
                statement.bindString(2, value.getUserName());
                statement.bindString(3, value.getGender());
                statement.bindString(4, value.getAge());
                statement.bindString(5, value.getLifeDescription());
                statement.bindString(6, value.getResetReason());
                statement.bindString(7, value.getProudOfYourself());
                statement.bindString(8, value.getWakeUpMotivation());
                statement.bindString(9, value.getSelfConfidence());
                statement.bindString(10, value.getBadHabits());
                statement.bindString(11, value.getLongTermGoal());
                statement.bindString(12, value.getHeardFrom());
                statement.bindString(13, value.getTransformationStage());
                statement.bindString(14, value.getResultsTimeline());
                statement.bindDouble(15, value.getDistractionHoursPerWeek());
                statement.bindDouble(16, value.getHourlyRate());
                statement.bindString(17, value.getSleepText());
                statement.bindString(18, value.getWaterText());
                statement.bindString(19, value.getRunText());
                statement.bindString(20, value.getGymText());
                statement.bindString(21, value.getPushupText());
                statement.bindString(22, value.getReadText());
                statement.bindString(23, value.getMeditateText());
                statement.bindString(24, value.getScreentimeText());
                statement.bindString(25, value.getShowerText());
                statement.bindString(26, value.getSitupText());
                statement.bindString(27, value.getStudyText());
                statement.bindString(28, value.getJournalText());
                statement.bindString(29, value.getPrayText());
                statement.bindString(30, value.getFapText());
                statement.bindString(31, value.getAlcoholText());
                statement.bindString(32, value.getSmokeText());
                statement.bindString(33, value.getBasketballText());
                statement.bindString(34, value.getCyclingText());
                statement.bindString(35, value.getHikeText());
                statement.bindString(36, value.getTennisText());
                statement.bindString(37, value.getBusinessText());
                statement.bindString(38, value.getSideProjectText());
                statement.bindString(39, value.getProteinText());
                statement.bindString(40, value.getVitaminsText());
                statement.bindString(41, value.getLanguageText());
                statement.bindString(42, value.getMusicText());
                String userIdString = UserStateDao_Impl.this.__converters.fromUUID(value.getUserId());
                if (userIdString == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, userIdString);
                }
                String selectedKeysString = UserStateDao_Impl.this.__converters.fromStringList(value.getSelectedKeys());
                if (selectedKeysString == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindString(44, selectedKeysString);
                }
                if (value.getSleep() == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindDouble(45, value.getSleep().floatValue());
                }
                statement.bindDouble(46, value.getWater());
                statement.bindDouble(47, value.getRun());
                statement.bindDouble(48, value.getGym());
                statement.bindDouble(49, value.getPushup());
                statement.bindDouble(50, value.getRead());
                statement.bindDouble(51, value.getMeditate());
                statement.bindDouble(52, value.getScreentime());
                statement.bindDouble(53, value.getShower());
                statement.bindDouble(54, value.getSitup());
                statement.bindDouble(55, value.getStudy());
                statement.bindDouble(56, value.getJournal());
                statement.bindDouble(57, value.getPray());
                statement.bindDouble(58, value.getFap());
                statement.bindDouble(59, value.getAlcohol());
                statement.bindDouble(60, value.getSmoke());
                statement.bindDouble(61, value.getBasketball());
                statement.bindDouble(62, value.getCycling());
                statement.bindDouble(63, value.getHike());
                statement.bindDouble(64, value.getTennis());
                statement.bindDouble(65, value.getBusiness());
                statement.bindDouble(66, value.getSideProject());
                statement.bindDouble(67, value.getProtein());
                statement.bindDouble(68, value.getVitamins());
                statement.bindDouble(69, value.getLanguage());
                statement.bindDouble(70, value.getMusic());
                statement.bindString(71, value.getIdentityRelationship());
                statement.bindString(72, value.getIdentityPersonality());
                statement.bindString(73, value.getIdentityHabitInterest());
                statement.bindLong(74, value.getVersion());
                if (value.getDeletedAt() == null) {
                    statement.bindNull(75);
                } else {
                    statement.bindLong(75, value.getDeletedAt().longValue());
                }
                // WHERE `id` = ?
                String whereIdString = UserStateDao_Impl.this.__converters.fromUUID(value.getId());
                if (whereIdString == null) {
                    statement.bindNull(76);
                } else {
                    statement.bindString(76, whereIdString);
                }
            }
        };
        // Shared statement for clearing the table; Room hands out the one compiled instance
        // through acquire and takes it back on release.
        this.__preparedStmtOfDeleteAllUserStates = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every row is removed, including rows that have deletedAt
                // set.
                return "DELETE FROM user_states";
            }
        };
    }

    /**
     * Suspends until the whole table has been emptied inside one transaction, then completes with
     * Unit.
     */
    @Override
    public Object deleteAllUserStates(Continuation<? super Unit> $completion) {
        // The true argument asks Room to run the callable as a transaction-bound operation. The
        // callable also opens its own transaction explicitly below.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // A child span is created only when the thread already carries an active span;
                // otherwise childSpan stays null and every span call below is skipped.
                ISpan parentSpan = Sentry.getSpan();
                ISpan childSpan;
                if (parentSpan != null) {
                    childSpan = parentSpan.startChild("db.sql.room", "build.designand.cyvaro.data.model.userState.UserStateDao");
                } else {
                    childSpan = null;
                }
                // The statement is acquired before the transaction opens. It is released in the
                // outer finally so it goes back to the shared holder even if beginTransaction or
                // the delete throws.
                SupportSQLiteStatement statement = UserStateDao_Impl.this.__preparedStmtOfDeleteAllUserStates.acquire();
                Unit result;
                try {
                    UserStateDao_Impl.this.__db.beginTransaction();
                    try {
                        // The returned count of deleted rows is discarded, so clearing an empty
                        // table completes the same way as clearing a full one.
                        statement.executeUpdateDelete();
                        // setTransactionSuccessful must come before endTransaction or the delete
                        // is rolled back. The span is marked OK only on this success path; on an
                        // exception it is finished without that status.
                        UserStateDao_Impl.this.__db.setTransactionSuccessful();
                        if (childSpan != null) {
                            childSpan.setStatus(SpanStatus.OK);
                        }
                        result = Unit.INSTANCE;
                    } finally {
                        // endTransaction runs in finally, committing when marked successful and
                        // rolling back otherwise. The span is then finished on both outcomes.
                        UserStateDao_Impl.this.__db.endTransaction();
                        if (childSpan != null) {
                            childSpan.finish();
                        }
                    }
                } finally {
                    UserStateDao_Impl.this.__preparedStmtOfDeleteAllUserStates.release(statement);
                }
                return result;
            }
        }, $completion);
    }

    /**
     * Removes the row whose id matches userState.getId() in its own transaction, then completes
     * with Unit.
     */
    @Override
    public Object deleteUserState(final UserState userState, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Same optional child-span pattern as deleteAllUserStates; no span is recorded
                // when no parent span is active.
                ISpan parentSpan = Sentry.getSpan();
                ISpan childSpan;
                if (parentSpan != null) {
                    childSpan = parentSpan.startChild("db.sql.room", "build.designand.cyvaro.data.model.userState.UserStateDao");
                } else {
                    childSpan = null;
                }
                UserStateDao_Impl.this.__db.beginTransaction();
                try {
                    // The adapter acquires, binds, executes and releases its own statement, so no
                    // release step is needed here, unlike deleteAllUserStates.
                    UserStateDao_Impl.this.__deletionAdapterOfUserState.handle(userState);
                    // Marking the transaction successful after handle returns means a thrown
                    // exception skips this line, so endTransaction rolls the delete back.
                    UserStateDao_Impl.this.__db.setTransactionSuccessful();
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    UserStateDao_Impl.this.__db.endTransaction();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
            }
        }, $completion);
    }

    /**
     * Writes userState through the INSERT OR REPLACE adapter inside a transaction. A call with an
     * id already present overwrites that row rather than failing.
     */
    @Override
    public Object insertUserState(final UserState userState, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Same optional child-span pattern as the other write methods.
                ISpan parentSpan = Sentry.getSpan();
                ISpan childSpan;
                if (parentSpan != null) {
                    childSpan = parentSpan.startChild("db.sql.room", "build.designand.cyvaro.data.model.userState.UserStateDao");
                } else {
                    childSpan = null;
                }
                UserStateDao_Impl.this.__db.beginTransaction();
                try {
                    // The row id returned by insert is not kept. For example, two calls with the
                    // same id and different userName leave one row holding the second userName.
                    UserStateDao_Impl.this.__insertionAdapterOfUserState.insert(userState);
                    // Commits only if insert returned normally; any exception falls through to the
                    // finally and rolls back.
                    UserStateDao_Impl.this.__db.setTransactionSuccessful();
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    UserStateDao_Impl.this.__db.endTransaction();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
            }
        }, $completion);
    }

    /**
     * Rewrites every column of the row whose id matches userState.getId() inside a transaction.
     * Nothing is inserted when no row matches.
     */
    @Override
    public Object updateUserState(final UserState userState, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Same optional child-span pattern as the other write methods.
                ISpan parentSpan = Sentry.getSpan();
                ISpan childSpan;
                if (parentSpan != null) {
                    childSpan = parentSpan.startChild("db.sql.room", "build.designand.cyvaro.data.model.userState.UserStateDao");
                } else {
                    childSpan = null;
                }
                UserStateDao_Impl.this.__db.beginTransaction();
                try {
                    // handle returns the number of rows changed, 0 or 1 when matched by id, but
                    // the result is dropped. Callers cannot tell from the return value whether a
                    // row existed.
                    UserStateDao_Impl.this.__updateAdapterOfUserState.handle(userState);
                    // Commit marker set only after the update succeeds; on an exception
                    // endTransaction rolls back and the span finishes without OK status.
                    UserStateDao_Impl.this.__db.setTransactionSuccessful();
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    UserStateDao_Impl.this.__db.endTransaction();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
            }
        }, $completion);
    }

    /**
     * Returns a Flow that emits the mapped UserState, or null when the table is empty, each time
     * the query runs. The false argument means the query is not wrapped in a transaction.
     */
    @Override
    public Flow getUserState() {
        // One query object with zero bind arguments is acquired here and reused by every re-run of
        // the callable for the life of this Flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_states LIMIT 1", 0);
        // Observes the user_states table and re-runs the query on every change.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"user_states"}, new Callable<UserState>() {
            // The pooled query is returned only when this callable object is finalized, not when a
            // collector cancels, so release timing depends on garbage collection.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public UserState call() {
                // Same optional child-span pattern as the write methods. Here the span is finished
                // in the finally below without a status being set.
                ISpan parentSpan = Sentry.getSpan();
                ISpan childSpan;
                if (parentSpan != null) {
                    childSpan = parentSpan.startChild("db.sql.room", "build.designand.cyvaro.data.model.userState.UserStateDao");
                } else {
                    childSpan = null;
                }
                // Each emission runs the query afresh and gets a new cursor, which the finally
                // below closes.
                Cursor cursor = DBUtil.query(UserStateDao_Impl.this.__db, _statement, false);
                UserState state;
                try {
                    // Column indices are looked up by name before checking for a row. A renamed or
                    // missing column therefore throws even when the table is empty.
                    int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                    int cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    int cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                    int cursorIndexOfLifeDescription = CursorUtil.getColumnIndexOrThrow(cursor, "lifeDescription");
                    int cursorIndexOfResetReason = CursorUtil.getColumnIndexOrThrow(cursor, "resetReason");
                    int cursorIndexOfProudOfYourself = CursorUtil.getColumnIndexOrThrow(cursor, "proudOfYourself");
                    int cursorIndexOfWakeUpMotivation = CursorUtil.getColumnIndexOrThrow(cursor, "wakeUpMotivation");
                    int cursorIndexOfSelfConfidence = CursorUtil.getColumnIndexOrThrow(cursor, "selfConfidence");
                    int cursorIndexOfBadHabits = CursorUtil.getColumnIndexOrThrow(cursor, "badHabits");
                    int cursorIndexOfLongTermGoal = CursorUtil.getColumnIndexOrThrow(cursor, "longTermGoal");
                    int cursorIndexOfHeardFrom = CursorUtil.getColumnIndexOrThrow(cursor, "heardFrom");
                    int cursorIndexOfTransformationStage = CursorUtil.getColumnIndexOrThrow(cursor, "transformationStage");
                    int cursorIndexOfResultsTimeline = CursorUtil.getColumnIndexOrThrow(cursor, "resultsTimeline");
                    int cursorIndexOfDistractionHoursPerWeek = CursorUtil.getColumnIndexOrThrow(cursor, "distractionHoursPerWeek");
                    int cursorIndexOfHourlyRate = CursorUtil.getColumnIndexOrThrow(cursor, "hourlyRate");
                    int cursorIndexOfSleepText = CursorUtil.getColumnIndexOrThrow(cursor, "sleepText");
                    int cursorIndexOfWaterText = CursorUtil.getColumnIndexOrThrow(cursor, "waterText");
                    int cursorIndexOfRunText = CursorUtil.getColumnIndexOrThrow(cursor, "runText");
                    int cursorIndexOfGymText = CursorUtil.getColumnIndexOrThrow(cursor, "gymText");
                    int cursorIndexOfPushupText = CursorUtil.getColumnIndexOrThrow(cursor, "pushupText");
                    int cursorIndexOfReadText = CursorUtil.getColumnIndexOrThrow(cursor, "readText");
                    int cursorIndexOfMeditateText = CursorUtil.getColumnIndexOrThrow(cursor, "meditateText");
                    int cursorIndexOfScreentimeText = CursorUtil.getColumnIndexOrThrow(cursor, "screentimeText");
                    int cursorIndexOfShowerText = CursorUtil.getColumnIndexOrThrow(cursor, "showerText");
                    int cursorIndexOfSitupText = CursorUtil.getColumnIndexOrThrow(cursor, "situpText");
                    int cursorIndexOfStudyText = CursorUtil.getColumnIndexOrThrow(cursor, "studyText");
                    int cursorIndexOfJournalText = CursorUtil.getColumnIndexOrThrow(cursor, "journalText");
                    int cursorIndexOfPrayText = CursorUtil.getColumnIndexOrThrow(cursor, "prayText");
                    int cursorIndexOfFapText = CursorUtil.getColumnIndexOrThrow(cursor, "fapText");
                    int cursorIndexOfAlcoholText = CursorUtil.getColumnIndexOrThrow(cursor, "alcoholText");
                    int cursorIndexOfSmokeText = CursorUtil.getColumnIndexOrThrow(cursor, "smokeText");
                    int cursorIndexOfBasketballText = CursorUtil.getColumnIndexOrThrow(cursor, "basketballText");
                    int cursorIndexOfCyclingText = CursorUtil.getColumnIndexOrThrow(cursor, "cyclingText");
                    int cursorIndexOfHikeText = CursorUtil.getColumnIndexOrThrow(cursor, "hikeText");
                    int cursorIndexOfTennisText = CursorUtil.getColumnIndexOrThrow(cursor, "tennisText");
                    int cursorIndexOfBusinessText = CursorUtil.getColumnIndexOrThrow(cursor, "businessText");
                    int cursorIndexOfSideProjectText = CursorUtil.getColumnIndexOrThrow(cursor, "sideProjectText");
                    int cursorIndexOfProteinText = CursorUtil.getColumnIndexOrThrow(cursor, "proteinText");
                    int cursorIndexOfVitaminsText = CursorUtil.getColumnIndexOrThrow(cursor, "vitaminsText");
                    int cursorIndexOfLanguageText = CursorUtil.getColumnIndexOrThrow(cursor, "languageText");
                    int cursorIndexOfMusicText = CursorUtil.getColumnIndexOrThrow(cursor, "musicText");
                    int cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int cursorIndexOfSelectedKeys = CursorUtil.getColumnIndexOrThrow(cursor, "selectedKeys");
                    int cursorIndexOfSleep = CursorUtil.getColumnIndexOrThrow(cursor, "sleep");
                    int cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(cursor, "water");
                    int cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(cursor, "run");
                    int cursorIndexOfGym = CursorUtil.getColumnIndexOrThrow(cursor, "gym");
                    int cursorIndexOfPushup = CursorUtil.getColumnIndexOrThrow(cursor, "pushup");
                    int cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(cursor, "read");
                    int cursorIndexOfMeditate = CursorUtil.getColumnIndexOrThrow(cursor, "meditate");
                    int cursorIndexOfScreentime = CursorUtil.getColumnIndexOrThrow(cursor, "screentime");
                    int cursorIndexOfShower = CursorUtil.getColumnIndexOrThrow(cursor, "shower");
                    int cursorIndexOfSitup = CursorUtil.getColumnIndexOrThrow(cursor, "situp");
                    int cursorIndexOfStudy = CursorUtil.getColumnIndexOrThrow(cursor, "study");
                    int cursorIndexOfJournal = CursorUtil.getColumnIndexOrThrow(cursor, "journal");
                    int cursorIndexOfPray = CursorUtil.getColumnIndexOrThrow(cursor, "pray");
                    int cursorIndexOfFap = CursorUtil.getColumnIndexOrThrow(cursor, "fap");
                    int cursorIndexOfAlcohol = CursorUtil.getColumnIndexOrThrow(cursor, "alcohol");
                    int cursorIndexOfSmoke = CursorUtil.getColumnIndexOrThrow(cursor, "smoke");
                    int cursorIndexOfBasketball = CursorUtil.getColumnIndexOrThrow(cursor, "basketball");
                    int cursorIndexOfCycling = CursorUtil.getColumnIndexOrThrow(cursor, "cycling");
                    int cursorIndexOfHike = CursorUtil.getColumnIndexOrThrow(cursor, "hike");
                    int cursorIndexOfTennis = CursorUtil.getColumnIndexOrThrow(cursor, "tennis");
                    int cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(cursor, "business");
                    int cursorIndexOfSideProject = CursorUtil.getColumnIndexOrThrow(cursor, "sideProject");
                    int cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(cursor, "protein");
                    int cursorIndexOfVitamins = CursorUtil.getColumnIndexOrThrow(cursor, "vitamins");
                    int cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(cursor, "music");
                    int cursorIndexOfIdentityRelationship = CursorUtil.getColumnIndexOrThrow(cursor, "identityRelationship");
                    int cursorIndexOfIdentityPersonality = CursorUtil.getColumnIndexOrThrow(cursor, "identityPersonality");
                    int cursorIndexOfIdentityHabitInterest = CursorUtil.getColumnIndexOrThrow(cursor, "identityHabitInterest");
                    int cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                    // The query is limited to one row, so at most this first row is mapped. An
                    // empty cursor goes to the else branch and produces null.
                    if (cursor.moveToFirst()) {
                        // A NULL id text is passed to the converter as null. A null UUID result
                        // aborts the mapping with IllegalStateException, so the Flow fails rather
                        // than emit a UserState without an id.
                        String idString = cursor.isNull(cursorIndexOfId) ? null : cursor.getString(cursorIndexOfId);
                        UUID id = UserStateDao_Impl.this.__converters.toUUID(idString);
                        if (id == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                        }
                        // These text columns are read straight with getString and no isNull check,
                        // mirroring the write path, which binds them without null checks.
                        String userName = cursor.getString(cursorIndexOfUserName);
                        String gender = cursor.getString(cursorIndexOfGender);
                        String age = cursor.getString(cursorIndexOfAge);
                        String lifeDescription = cursor.getString(cursorIndexOfLifeDescription);
                        String resetReason = cursor.getString(cursorIndexOfResetReason);
                        String proudOfYourself = cursor.getString(cursorIndexOfProudOfYourself);
                        String wakeUpMotivation = cursor.getString(cursorIndexOfWakeUpMotivation);
                        String selfConfidence = cursor.getString(cursorIndexOfSelfConfidence);
                        String badHabits = cursor.getString(cursorIndexOfBadHabits);
                        String longTermGoal = cursor.getString(cursorIndexOfLongTermGoal);
                        String heardFrom = cursor.getString(cursorIndexOfHeardFrom);
                        String transformationStage = cursor.getString(cursorIndexOfTransformationStage);
                        String resultsTimeline = cursor.getString(cursorIndexOfResultsTimeline);
                        // The two profile numbers come back as primitive floats, matching the REAL
                        // values bound with bindDouble on write.
                        float distractionHoursPerWeek = cursor.getFloat(cursorIndexOfDistractionHoursPerWeek);
                        float hourlyRate = cursor.getFloat(cursorIndexOfHourlyRate);
                        String sleepText = cursor.getString(cursorIndexOfSleepText);
                        String waterText = cursor.getString(cursorIndexOfWaterText);
                        String runText = cursor.getString(cursorIndexOfRunText);
                        String gymText = cursor.getString(cursorIndexOfGymText);
                        String pushupText = cursor.getString(cursorIndexOfPushupText);
                        String readText = cursor.getString(cursorIndexOfReadText);
                        String meditateText = cursor.getString(cursorIndexOfMeditateText);
                        String screentimeText = cursor.getString(cursorIndexOfScreentimeText);
                        String showerText = cursor.getString(cursorIndexOfShowerText);
                        String situpText = cursor.getString(cursorIndexOfSitupText);
                        String studyText = cursor.getString(cursorIndexOfStudyText);
                        String journalText = cursor.getString(cursorIndexOfJournalText);
                        String prayText = cursor.getString(cursorIndexOfPrayText);
                        String fapText = cursor.getString(cursorIndexOfFapText);
                        String alcoholText = cursor.getString(cursorIndexOfAlcoholText);
                        String smokeText = cursor.getString(cursorIndexOfSmokeText);
                        String basketballText = cursor.getString(cursorIndexOfBasketballText);
                        String cyclingText = cursor.getString(cursorIndexOfCyclingText);
                        String hikeText = cursor.getString(cursorIndexOfHikeText);
                        String tennisText = cursor.getString(cursorIndexOfTennisText);
                        String businessText = cursor.getString(cursorIndexOfBusinessText);
                        String sideProjectText = cursor.getString(cursorIndexOfSideProjectText);
                        String proteinText = cursor.getString(cursorIndexOfProteinText);
                        String vitaminsText = cursor.getString(cursorIndexOfVitaminsText);
                        String languageText = cursor.getString(cursorIndexOfLanguageText);
                        String musicText = cursor.getString(cursorIndexOfMusicText);
                        // userId has the same non-null rule as id. A NULL or unconvertible value
                        // throws and ends the mapping of this row.
                        String userIdString = cursor.isNull(cursorIndexOfUserId) ? null : cursor.getString(cursorIndexOfUserId);
                        UUID userId = UserStateDao_Impl.this.__converters.toUUID(userIdString);
                        if (userId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                        }
                        // The TEXT value is expanded back into a list by toStringList. A null
                        // result throws, so a stored NULL in selectedKeys makes every emission for
                        // this row fail.
                        String selectedKeysString = cursor.isNull(cursorIndexOfSelectedKeys) ? null : cursor.getString(cursorIndexOfSelectedKeys);
                        List<String> selectedKeys = UserStateDao_Impl.this.__converters.toStringList(selectedKeysString);
                        if (selectedKeys == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        // sleep keeps NULL as a null Float, which mirrors the write path. A user
                        // with no sleep value reads back null instead of 0.0.
                        Float sleep = cursor.isNull(cursorIndexOfSleep) ? null : Float.valueOf(cursor.getFloat(cursorIndexOfSleep));
                        // The remaining habit values are read as primitive floats, matching the
                        // primitive bindDouble calls from water to music on write.
                        float water = cursor.getFloat(cursorIndexOfWater);
                        float run = cursor.getFloat(cursorIndexOfRun);
                        float gym = cursor.getFloat(cursorIndexOfGym);
                        float pushup = cursor.getFloat(cursorIndexOfPushup);
                        float read = cursor.getFloat(cursorIndexOfRead);
                        float meditate = cursor.getFloat(cursorIndexOfMeditate);
                        float screentime = cursor.getFloat(cursorIndexOfScreentime);
                        float shower = cursor.getFloat(cursorIndexOfShower);
                        float situp = cursor.getFloat(cursorIndexOfSitup);
                        float study = cursor.getFloat(cursorIndexOfStudy);
                        float journal = cursor.getFloat(cursorIndexOfJournal);
                        float pray = cursor.getFloat(cursorIndexOfPray);
                        float fap = cursor.getFloat(cursorIndexOfFap);
                        float alcohol = cursor.getFloat(cursorIndexOfAlcohol);
                        float smoke = cursor.getFloat(cursorIndexOfSmoke);
                        float basketball = cursor.getFloat(cursorIndexOfBasketball);
                        float cycling = cursor.getFloat(cursorIndexOfCycling);
                        float hike = cursor.getFloat(cursorIndexOfHike);
                        float tennis = cursor.getFloat(cursorIndexOfTennis);
                        float business = cursor.getFloat(cursorIndexOfBusiness);
                        float sideProject = cursor.getFloat(cursorIndexOfSideProject);
                        float protein = cursor.getFloat(cursorIndexOfProtein);
                        float vitamins = cursor.getFloat(cursorIndexOfVitamins);
                        float language = cursor.getFloat(cursorIndexOfLanguage);
                        float music = cursor.getFloat(cursorIndexOfMusic);
                        // The identity strings are read by name at the indices found above, like
                        // the other text columns.
                        String identityRelationship = cursor.getString(cursorIndexOfIdentityRelationship);
                        String identityPersonality = cursor.getString(cursorIndexOfIdentityPersonality);
                        String identityHabitInterest = cursor.getString(cursorIndexOfIdentityHabitInterest);
                        // version is read as a long, matching the bindLong on write.
                        long version = cursor.getLong(cursorIndexOfVersion);
                        // deletedAt keeps NULL as a null Long, the same way as sleep, so the
                        // distinction between "no value" and 0 survives the round trip.
                        Long deletedAt = cursor.isNull(cursorIndexOfDeletedAt) ? null : Long.valueOf(cursor.getLong(cursorIndexOfDeletedAt));
                        // Arguments are passed in the same order as the table columns, 75 in all.
                        // The UserState constructor must take them in exactly this order, or
                        // values land in the wrong fields without any error for same-typed
                        // neighbours.
                        state = new UserState(id, userName, gender, age, lifeDescription, resetReason, proudOfYourself,
                                wakeUpMotivation, selfConfidence, badHabits, longTermGoal, heardFrom, transformationStage,
                                resultsTimeline, distractionHoursPerWeek, hourlyRate, sleepText, waterText, runText, gymText,
                                pushupText, readText, meditateText, screentimeText, showerText, situpText, studyText,
                                journalText, prayText, fapText, alcoholText, smokeText, basketballText, cyclingText, hikeText,
                                tennisText, businessText, sideProjectText, proteinText, vitaminsText, languageText, musicText,
                                userId, selectedKeys, sleep, water, run, gym, pushup, read, meditate, screentime, shower,
                                situp, study, journal, pray, fap, alcohol, smoke, basketball, cycling, hike, tennis, business,
                                sideProject, protein, vitamins, language, music, identityRelationship, identityPersonality,
                                identityHabitInterest, version, deletedAt);
                    } else {
                        // An empty table yields null. Collectors see null until a row is inserted,
                        // when the table change re-runs this callable and the new row is emitted.
                        state = null;
                    }
                } finally {
                    // The cursor is closed and the span finished in finally, so a thrown
                    // IllegalStateException from the null checks above still frees the cursor.
                    cursor.close();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
                // Either a fully built UserState or null; there is no partial result, because any
                // failure before this point throws instead.
                return state;
            }
        });
    }

    /**
     * Reports an empty, immutable list of required converter classes. The Converters used above is
     * created directly in the field initializer rather than supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
