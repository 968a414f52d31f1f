/*
 * Callback that starts a coroutine in the stored scope and returns at once without waiting for it.
 * Each variant builds a SeasonPageSuspendAction over the same view model and both MutableState
 * objects. The variant's number, 0 to 3, is passed as that action's last argument. Every value
 * outside 0 to 3 reaches the default and passes 3.
 */
package app.season.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.rewards.SeasonPageViewModel;

public final class LaunchScopedAction implements Function0 {
    public final int variant;
    /**
     * The launched jobs are children of this scope, so cancelling the scope cancels any work still
     * running.
     */
    public final CoroutineScope scope;
    public final SeasonPageViewModel profile;
    public final MutableState stateA;
    public final MutableState stateB;

    public LaunchScopedAction(CoroutineScope coroutineScope, SeasonPageViewModel seasonPageViewModel, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.profile = seasonPageViewModel;
        this.stateA = mutableState;
        this.stateB = mutableState2;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        CoroutineScope coroutineScope = this.scope;
        SeasonPageViewModel seasonPageViewModel = this.profile;
        MutableState mutableState = this.stateA;
        MutableState mutableState2 = this.stateB;
        switch (i) {
            case 0:
                // The 3 mask leaves launch's context and start arguments at their defaults, so the
                // coroutine uses the scope's context and is scheduled straight away.
                BuildersKt.launch(coroutineScope, null, new SeasonPageSuspendAction(seasonPageViewModel, mutableState, mutableState2, null, 0), 3);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(coroutineScope, null, new SeasonPageSuspendAction(seasonPageViewModel, mutableState, mutableState2, null, 1), 3);
                return Unit.INSTANCE;
            case 2:
                BuildersKt.launch(coroutineScope, null, new SeasonPageSuspendAction(seasonPageViewModel, mutableState, mutableState2, null, 2), 3);
                return Unit.INSTANCE;
            // Reached by 3 and by every other value outside 0 to 2.
            default:
                BuildersKt.launch(coroutineScope, null, new SeasonPageSuspendAction(seasonPageViewModel, mutableState, mutableState2, null, 3), 3);
                return Unit.INSTANCE;
        }
    }
}
