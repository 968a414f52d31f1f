package app.hardmode.ui;

import app.journal.PenaltyTask;
import app.settings2.HabitProofViewModel;
import app.settings2.SettingsUpdateTask;
import ku.d0_2;
import nr.Function0;
import w2.c1_2;
import w2.x0_2;
import yq.Unit;

/**
 * Both kinds run the same steps: optional before callback, new current step, settings task, clear
 * loading, then decrement counter.
 */
public final class ResetAction implements Function0 {
    public final int kind;
    public final Function0 before;
    public final int index;
    public final String label;
    public final x0_2 loading;
    public final HabitProofViewModel state;
    /**
     * Holds the c1_2 passed as counter; it may be null.
     */
    public final c1_2 viewModel;

    /**
     * index is used twice when building PenaltyTask, so both of its index slots get the same
     * value.
     */
    public ResetAction(Function0 before, HabitProofViewModel habitProofViewModel, int index, String label, c1_2 counter, x0_2 loading, int kind) {
        this.kind = kind;
        this.before = before;
        this.state = habitProofViewModel;
        this.index = index;
        this.label = label;
        this.viewModel = counter;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function0 before = this.before;
                // before is optional and, when present, runs before any state changes.
                if (before != null) {
                    before.invoke();
                }
                this.state.currentStep = new PenaltyTask(this.index, this.label, this.index);
                d0_2.z(this.state.scope, null, new SettingsUpdateTask(this.state, null, 15), 3);
                this.loading.setValue(false);
                c1_2 counter = this.viewModel;
                if (counter != null) {
                    // Clamped at zero: 3 becomes 2, and 0 stays 0.
                    counter.l(Math.max(0, counter.k() - 1));
                }
                return Unit.a;
            }
            default: {
                Function0 before = this.before;
                if (before != null) {
                    before.invoke();
                }
                this.state.currentStep = new PenaltyTask(this.index, this.label, this.index);
                d0_2.z(this.state.scope, null, new SettingsUpdateTask(this.state, null, 15), 3);
                this.loading.setValue(false);
                c1_2 counter = this.viewModel;
                if (counter != null) {
                    counter.l(Math.max(0, counter.k() - 1));
                }
                return Unit.a;
            }
        }
    }
}
