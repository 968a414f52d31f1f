/*
 * Runs a reset step on a HabitProofViewModel. An optional before callback runs first. Then a
 * PenaltyTask built from index and label is stored as currentStep, and a SettingsUpdateTask is
 * launched on the view model's scope. Finally loading is set to false, and counter, when present,
 * is decremented without going below zero. kind selects a switch branch, and both branches take
 * these steps in the same order.
 */
package app.hardmode.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.journal.PenaltyTask;
import app.settings2.HabitProofViewModel;
import app.settings2.SettingsUpdateTask;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final class ResetAction implements Function0 {
    public final int kind;
    public final Function0 before;
    public final int index;
    public final String label;
    public final MutableState loading;
    public final HabitProofViewModel viewModel;
    /**
     * Holds the MutableIntState passed as counter; it may be null.
     */
    public final MutableIntState counter;

    public ResetAction(Function0 before, HabitProofViewModel viewModel, int index, String label, MutableIntState counter, MutableState loading, int kind) {
        this.kind = kind;
        this.before = before;
        this.viewModel = viewModel;
        this.index = index;
        this.label = label;
        this.counter = counter;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function0 before = this.before;
                if (before != null) {
                    before.invoke();
                }
                // index fills both PenaltyTask arguments. currentStep is assigned before the
                // coroutine is launched, so it is already in place when the task starts.
                this.viewModel.currentStep = new PenaltyTask(this.index, this.index, this.label);
                // invoke does not wait for the launched task. loading is cleared as soon as the
                // launch call returns.
                BuildersKt.launch(this.viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsUpdateTask(this.viewModel, null, 15));
                this.loading.setValue(false);
                MutableIntState counter = this.counter;
                if (counter != null) {
                    // Math.max keeps the counter at zero or above: 3 becomes 2, and 0 stays 0.
                    counter.setIntValue(Math.max(0, counter.getIntValue() - 1));
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 before = this.before;
                if (before != null) {
                    before.invoke();
                }
                this.viewModel.currentStep = new PenaltyTask(this.index, this.index, this.label);
                BuildersKt.launch(this.viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsUpdateTask(this.viewModel, null, 15));
                this.loading.setValue(false);
                MutableIntState counter = this.counter;
                if (counter != null) {
                    counter.setIntValue(Math.max(0, counter.getIntValue() - 1));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
