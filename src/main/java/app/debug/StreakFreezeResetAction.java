/*
 * Bundles three streak maintenance actions as no-argument callbacks. Which one runs is chosen by
 * the constructor that built the instance, not by an explicit kind argument. Two actions only
 * launch a StreakDiagnosticsJob in the captured scope. The third wipes the streak-freeze fields on
 * StreaksManager and on its cloud copy, saves to file, then launches a follow-up job. All three
 * use the same scope, StreaksManager and AuthenticationManager.
 */
package app.debug;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.util.Log;

import app.billing.AuthenticationManager;
import app.progress.StreakDiagnosticsJob;
import app.progress.StreaksData;
import app.progress.StreaksManager;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.BuildersKt;

public final class StreakFreezeResetAction implements Function0 {
    public final int kind;
    public final StreaksManager streaksManager;
    public final CoroutineScope scope;
    public final AuthenticationManager dataStore;

    /**
     * The parameter order (scope, StreaksManager, AuthenticationManager) selects kind 0.
     */
    public StreakFreezeResetAction(CoroutineScope coroutineScope, StreaksManager streaksManager, AuthenticationManager authenticationManager) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.streaksManager = streaksManager;
        this.dataStore = authenticationManager;
    }

    /**
     * The order (scope, AuthenticationManager, StreaksManager) selects kind 2, which runs the
     * default branch.
     */
    public StreakFreezeResetAction(CoroutineScope coroutineScope, AuthenticationManager authenticationManager, StreaksManager streaksManager) {
        this.kind = 2;
        this.scope = coroutineScope;
        this.dataStore = authenticationManager;
        this.streaksManager = streaksManager;
    }

    /**
     * The order (StreaksManager, scope, AuthenticationManager) selects kind 1, the freeze reset.
     * Reordering arguments at a call site silently changes which action runs.
     */
    public StreakFreezeResetAction(StreaksManager streaksManager, CoroutineScope coroutineScope, AuthenticationManager authenticationManager) {
        this.kind = 1;
        this.streaksManager = streaksManager;
        this.scope = coroutineScope;
        this.dataStore = authenticationManager;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The job's last argument is 2 here, 3 after the freeze reset and 4 in the default
                // branch.
                StreakDiagnosticsJob diagnosticsJob = new StreakDiagnosticsJob(this.streaksManager, this.dataStore, null, 2);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, diagnosticsJob);
                return unit;
            case 1:
                // Clear the freeze state both locally and in the cloud copy, then persist it
                this.streaksManager.initialStreakFreeze = null;
                // The same EmptySet.I and EmptyList.INSTANCE instances go into both the local fields and
                // cloudStreaksData.
                EmptySet emptyDates = EmptySet.I;
                this.streaksManager.streakFreezeEarnedDates = emptyDates;
                this.streaksManager.hasEarnedInitialStreakFreeze = false;
                EmptyList emptyDays = EmptyList.INSTANCE;
                this.streaksManager.frozenCalendarDays = emptyDays;
                StreaksData streaksData = this.streaksManager.cloudStreaksData;
                streaksData.initialStreakFreeze = null;
                streaksData.streakFreezeEarnedDates = emptyDates;
                streaksData.hasEarnedInitialStreakFreeze = false;
                streaksData.frozenCalendarDays = emptyDays;
                // saveToFile runs only after both copies are emptied, so it sees the cleared
                // values. The follow-up job is launched only after saveToFile returns.
                this.streaksManager.saveToFile();
                Log.d("StreaksManager", "[StreaksManager] Streak freeze data reset.");
                StreakDiagnosticsJob freezeResetJob = new StreakDiagnosticsJob(this.streaksManager, this.dataStore, null, 3);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, freezeResetJob);
                Log.d("DevPanel", "Streak freeze data reset");
                return unit;
            default:
                // Here AuthenticationManager comes first and StreaksManager second, the reverse of
                // the other two jobs.
                StreakDiagnosticsJob storeJob = new StreakDiagnosticsJob(this.dataStore, this.streaksManager, null, 4);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, storeJob);
                return unit;
        }
    }
}
