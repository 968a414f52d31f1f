package app.pausescreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.progress.BreakModeManager;

public final class FlagResetAction implements Function0 {
    public final int kind;
    /**
     * Holds the scope that collectors are launched in.
     */
    public final ku.a0_2 repository;
    public final BreakModeManager holder;
    public final w2.x0_2 state$delegate;

    public FlagResetAction(ku.a0_2 scope, BreakModeManager breakModeManager, w2.x0_2 state, int kind) {
        super();
        this.kind = kind;
        this.repository = scope;
        this.holder = breakModeManager;
        this.state$delegate = state;
    }

    @Override
    public final Object invoke() {
        // Launches the collector in the scope, then closes the dialog state.
        switch (this.kind) {
            // Kind 0 passes 0 to ResumeCollector. Every other kind passes 2, so 1 is never passed.
            case 0:
                ku.d0_2.z(this.repository, null, new ResumeCollector(this.holder, null, 0), 3);
                // The state is cleared once z returns.
                this.state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ku.d0_2.z(this.repository, null, new ResumeCollector(this.holder, null, 2), 3);
                this.state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
