package app.debug;

import app.progress.StreakDiagnosticsJob;
import app.progress.StreaksManager;

import build.designand.cyvaro.data.model.CalendarDay;
import build.designand.cyvaro.data.model.StreakLevel;

import main.my.PrefManager;

/**
 * Debug click action that sets the streak level for day, hands a StreakDiagnosticsJob to scope,
 * then shows a status message.
 */
public final class StreakLevelSetter implements nr.a_2 {
    // 0 sets Golden, 1 sets Diamond, anything else sets Legendary.
    public final int action;
    public final StreaksManager streaksManager;
    public final CalendarDay day;
    public final ku.a0_2 scope;
    public final PrefManager prefManager;
    public final w2.x0_2 statusMessage;

    public StreakLevelSetter(StreaksManager streaksManager, CalendarDay day, ku.a0_2 scope, PrefManager prefManager, w2.x0_2 statusMessage, int action) {
        this.action = action;
        this.streaksManager = streaksManager;
        this.day = day;
        this.scope = scope;
        this.prefManager = prefManager;
        this.statusMessage = statusMessage;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                StreakLevel streakLevel = StreakLevel.GOLDEN;
                StreaksManager streaksManager = this.streaksManager;
                streaksManager.setStreakLevel(streakLevel, this.day);
                // Each branch passes its own last constructor value (5, 6, 7). Keep each value
                // paired with its level when editing.
                StreakDiagnosticsJob streakDiagnosticsJob = new StreakDiagnosticsJob(streaksManager, this.prefManager, null, 5);
                // The job is created and started only after setStreakLevel has run for this day.
                ku.d0_2.z(this.scope, null, streakDiagnosticsJob, 3);
                this.statusMessage.setValue("Set today to Golden");
                break;
            case 1:
                StreakLevel streakLevel2 = StreakLevel.DIAMOND;
                StreaksManager streaksManager2 = this.streaksManager;
                streaksManager2.setStreakLevel(streakLevel2, this.day);
                StreakDiagnosticsJob streakDiagnosticsJob2 = new StreakDiagnosticsJob(streaksManager2, this.prefManager, null, 6);
                ku.d0_2.z(this.scope, null, streakDiagnosticsJob2, 3);
                this.statusMessage.setValue("Set today to Diamond");
                break;
            default:
                StreakLevel streakLevel3 = StreakLevel.LEGENDARY;
                StreaksManager streaksManager3 = this.streaksManager;
                streaksManager3.setStreakLevel(streakLevel3, this.day);
                StreakDiagnosticsJob streakDiagnosticsJob3 = new StreakDiagnosticsJob(streaksManager3, this.prefManager, null, 7);
                ku.d0_2.z(this.scope, null, streakDiagnosticsJob3, 3);
                this.statusMessage.setValue("Set today to Legendary");
                break;
        }
        return yq.c0_2.a;
    }
}
