/*
 * A coroutine body fills Compose state for editing one habit. It looks the task up in the global
 * HabitTaskManager, copies the task, quantity visibility and difficulty into state, syncs schedule
 * state through AppUtils.updateScheduleState, and then marks loading complete. The lookup and the
 * sync are timed separately and both logged in milliseconds. Last, a preference flag is checked:
 * when markSeen is set and prefKey is not yet stored as true, isSaved is raised and the preference
 * written, so that step happens once per key.
 */
package app.habit;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import build.designand.cyvaro.data.PreferencesHelper;
import build.designand.cyvaro.data.program.Difficulty;
import build.designand.cyvaro.data.program.HabitTask;

import hf.HabitTaskManager;
import app.ui.shared.GlobalHabitTaskManagerKt;
import app.util.AppUtils;

import io.sentry.android.core.SentryLogcatAdapter;
import kotlin.NoWhenBranchMatchedException;


import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class HabitTaskLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String habitKey;
    public final PreferencesHelper preferences;
    public final String prefKey;
    public final boolean markSeen;
    public final MutableState taskState;
    public final MutableState hideQuantity;
    public final MutableIntState difficultyState;
    public final List days;
    public final LocalDate date;
    public final MutableState weeks;
    public final MutableState progressState;
    public final MutableState notes;
    public final MutableState reminders;
    public final MutableState history;
    public final MutableState isLoaded;
    public final MutableState isSaved;

    public HabitTaskLoader(String habitKey, PreferencesHelper preferences, String prefKey, boolean markSeen, MutableState taskState, MutableState hideQuantity, MutableIntState difficultyState, List days, LocalDate date, MutableState weeks, MutableState progressState, MutableState notes, MutableState reminders, MutableState history, MutableState isLoaded, MutableState isSaved, Continuation continuation) {
        super(2, continuation);
        this.habitKey = habitKey;
        this.preferences = preferences;
        this.prefKey = prefKey;
        this.markSeen = markSeen;
        this.taskState = taskState;
        this.hideQuantity = hideQuantity;
        this.difficultyState = difficultyState;
        this.days = days;
        this.date = date;
        this.weeks = weeks;
        this.progressState = progressState;
        this.notes = notes;
        this.reminders = reminders;
        this.history = history;
        this.isLoaded = isLoaded;
        this.isSaved = isSaved;
    }

    /**
     * Copies every captured value into a fresh instance bound to the new continuation. The
     * CoroutineScope argument is not kept.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.isLoaded;
        MutableState mutableState2 = this.isSaved;
        HabitTaskLoader habitTaskLoader = new HabitTaskLoader(this.habitKey, this.preferences, this.prefKey, this.markSeen, this.taskState, this.hideQuantity, this.difficultyState, this.days, this.date, this.weeks, this.progressState, this.notes, this.reminders, this.history, mutableState, mutableState2, continuation);
        return habitTaskLoader;
    }

    /**
     * Runs the body on a fresh copy at once and returns Unit. invokeSuspend always returns Unit,
     * so the suspended marker never comes back from here.
     */
    public final Object invoke(Object obj, Object obj2) {
        HabitTaskLoader habitTaskLoader = (HabitTaskLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        habitTaskLoader.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resumption is rethrown before any state is touched.
        ResultKt.throwOnFailure(obj);
        long nanoTime = System.nanoTime();
        // With no global manager, or no task for habitKey, the task, quantity and difficulty
        // states keep their old values. The schedule sync and isLoaded still run.
        HabitTaskManager habitTaskManager = GlobalHabitTaskManagerKt.getGlobalHabitTaskManager();
        if (habitTaskManager != null) {
            HabitTask habitTask = habitTaskManager.getHabitTask(this.habitKey);
            if (habitTask != null) {
                MutableState mutableState = this.taskState;
                MutableState mutableState2 = this.hideQuantity;
                MutableIntState intState = this.difficultyState;
                mutableState.setValue(habitTask);
                // Stores the inverse of getShowQuantity, so a task that shows its quantity gives
                // false.
                mutableState2.setValue(Boolean.valueOf(!habitTask.getShowQuantity()));
                Difficulty progressionDifficulty = habitTask.getProgressionDifficulty();
                int i;
                // Maps the four difficulties to 0..3 and throws NoWhenBranchMatchedException for any other value. A new
                // Difficulty constant needs a case here.
                switch (progressionDifficulty) {
                    case NO_PROGRESSION:
                        i = 0;
                        break;
                    case EASY:
                        i = 1;
                        break;
                    case MEDIUM:
                        i = 2;
                        break;
                    case HARD:
                        i = 3;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Difficulty is set only after the task and quantity are stored. An unknown
                // Difficulty therefore throws with those two updated but difficulty unchanged, and
                // skips the sync, isLoaded and the log.
                intState.setIntValue(i);
            }
        }
        long nanoTime2 = System.nanoTime();
        // This runs on every call, after the task lookup. It alone fills the window between
        // nanoTime2 and nanoTime3.
        AppUtils.updateScheduleState(this.days, this.date, this.weeks, this.progressState, this.notes, this.reminders, this.history);
        long nanoTime3 = System.nanoTime();
        // isLoaded becomes true only after both the task copy and the schedule sync have finished.
        this.isLoaded.setValue(Boolean.TRUE);
        // Integer division truncates: 1,999,999 ns gives 1 ms, and anything under 1,000,000 ns
        // logs as 0 ms.
        long loadMs = (nanoTime2 - nanoTime) / 1000000;
        long syncMs = (nanoTime3 - nanoTime2) / 1000000;
        SentryLogcatAdapter.w("EditDialogPerf", new StringBuilder("getHabitTask: ").append(loadMs).append("ms, syncUI: ").append(syncMs).append("ms").toString());
        // A key that was never saved reads as false.
        boolean seen = this.preferences.getBoolean(this.prefKey, false);
        // Both conditions are needed. With markSeen false nothing changes, and once the preference
        // holds true this branch is skipped on later loads even with markSeen set.
        if (this.markSeen && !seen) {
            // isSaved is raised before the preference is written.
            this.isSaved.setValue(Boolean.TRUE);
            this.preferences.saveBoolean(this.prefKey, true);
        }
        return Unit.INSTANCE;
    }
}
