/*
 * A no-argument callback that starts a ResumeCollector for the BreakModeManager in the given
 * scope, then sets a Boolean state to false. Kind 0 builds the collector with 0, and every other
 * kind builds it with 2.
 */
package app.pausescreen;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.progress.BreakModeManager;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FlagResetAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final BreakModeManager breakModeManager;
    public final MutableState state$delegate;

    public FlagResetAction(CoroutineScope scope, BreakModeManager breakModeManager, MutableState state, int kind) {
        super();
        this.kind = kind;
        this.scope = scope;
        this.breakModeManager = breakModeManager;
        this.state$delegate = state;
    }

    @Override
    public final Object invoke() {
        // Launches the collector in the scope, then closes the dialog state.
        switch (this.kind) {
            case 0:
                // The empty context adds nothing to the scope's own context, and DEFAULT start
                // schedules the job at once; invoke does not wait for it, so the state may already
                // be false before the collector has done any work.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeCollector(this.breakModeManager, 0));
                // The state is cleared once launch returns.
                this.state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 passes 2 to ResumeCollector, so this class never passes 1.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeCollector(this.breakModeManager, 2));
                this.state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
