/*
 * Sets a fixed streak level on one calendar day when invoked, typically as a debug button's click
 * handler. The level is written synchronously through `StreaksManager.setStreakLevel`. A
 * `StreakDiagnosticsJob` is then launched on the given scope, and the status message is updated
 * right away without waiting for that job. The three branches differ only in the level, the job's
 * last constructor argument (5, 6 or 7) and the message text.
 */
package app.debug;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.progress.StreakDiagnosticsJob;
import app.progress.StreaksManager;

import build.designand.cyvaro.data.model.CalendarDay;
import build.designand.cyvaro.data.model.StreakLevel;

import main.my.PrefManager;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class StreakLevelSetter implements Function0 {
    // 0 sets Golden, 1 sets Diamond, anything else sets Legendary.
    public final int action;
    public final StreaksManager streaksManager;
    public final CalendarDay day;
    public final CoroutineScope scope;
    public final PrefManager prefManager;
    public final MutableState statusMessage;

    public StreakLevelSetter(StreaksManager streaksManager, CalendarDay day, CoroutineScope scope, PrefManager prefManager, MutableState statusMessage, int action) {
        this.action = action;
        this.streaksManager = streaksManager;
        this.day = day;
        this.scope = scope;
        this.prefManager = prefManager;
        this.statusMessage = statusMessage;
    }

    @Override
    public final Object invoke() {
        // Picks the branch from the `action` chosen at construction, so one instance always
        // applies the same level.
        switch (this.action) {
            case 0:
                StreakLevel streakLevel = StreakLevel.GOLDEN;
                StreaksManager streaksManager = this.streaksManager;
                streaksManager.setStreakLevel(streakLevel, this.day);
                // Built after the level is written, so the job starts with the new level already
                // stored. The trailing 5 is what sets this branch's job apart from the others.
                StreakDiagnosticsJob streakDiagnosticsJob = new StreakDiagnosticsJob(streaksManager, this.prefManager, null, 5);
                // Launching with `CoroutineStart.DEFAULT` only schedules the job, so `invoke`
                // returns before diagnostics finish.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, streakDiagnosticsJob);
                // Set immediately after the launch, so the message can appear before the job has
                // done any work.
                this.statusMessage.setValue("Set today to Golden");
                break;
            case 1:
                StreakLevel streakLevel2 = StreakLevel.DIAMOND;
                StreaksManager streaksManager2 = this.streaksManager;
                streaksManager2.setStreakLevel(streakLevel2, this.day);
                StreakDiagnosticsJob streakDiagnosticsJob2 = new StreakDiagnosticsJob(streaksManager2, this.prefManager, null, 6);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, streakDiagnosticsJob2);
                this.statusMessage.setValue("Set today to Diamond");
                break;
            // Catches every value other than 0 and 1, including negative numbers, so any
            // unexpected `action` sets Legendary.
            default:
                StreakLevel streakLevel3 = StreakLevel.LEGENDARY;
                StreaksManager streaksManager3 = this.streaksManager;
                streaksManager3.setStreakLevel(streakLevel3, this.day);
                StreakDiagnosticsJob streakDiagnosticsJob3 = new StreakDiagnosticsJob(streaksManager3, this.prefManager, null, 7);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, streakDiagnosticsJob3);
                this.statusMessage.setValue("Set today to Legendary");
                break;
        }
        // Returns `Unit` on every branch, as the `Function0` contract requires.
        return Unit.INSTANCE;
    }
}
