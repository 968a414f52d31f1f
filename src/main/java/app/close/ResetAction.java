/*
 * Clears or hands off the captured $addingGroup$delegate state, then resets or updates the view
 * model, with the steps chosen by variant. Variants 0 and 1 do the same work. Values other than 0
 * to 3 take the default branch. The reset runs directly on the calling thread, while the other
 * paths launch work in the view model's scope.
 */
package app.close;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.home.StateResetAction;
import app.settings2.HabitProofViewModel;
import app.settings2.SettingsCallbackTask;
import proof.ViewModelTask;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;

public final class ResetAction implements Function0 {
    public final int variant;
    public final HabitProofViewModel $vm;
    public final MutableState $addingGroup$delegate;

    public ResetAction(HabitProofViewModel habitProofViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.$vm = habitProofViewModel;
        this.$addingGroup$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState$delegate = this.$addingGroup$delegate;
        HabitProofViewModel viewModel = this.$vm;
        // Variants 0, 1 and 3 set the state to null before anything else. The UI therefore sees
        // the cleared value at once, even before any launched work runs.
        switch (this.variant) {
            case 0:
                mutableState$delegate.setValue(null);
                HabitProofViewModel.reset(viewModel);
                break;
            case 1:
                mutableState$delegate.setValue(null);
                HabitProofViewModel.reset(viewModel);
                break;
            case 2: {
                StateResetAction stateResetAction = new StateResetAction(mutableState$delegate, 1);
                // EmptyCoroutineContext adds nothing, so the task runs with the view model scope's
                // own context. The state is not cleared here; it is passed to the task inside a
                // StateResetAction built with 1.
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsCallbackTask(viewModel, stateResetAction, null, 2));
                break;
            }
            case 3:
                mutableState$delegate.setValue(null);
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(viewModel, null, 1));
                break;
            default: {
                // Takes the same path as variant 2, but builds StateResetAction with 25 and
                // SettingsCallbackTask with 3.
                StateResetAction stateResetAction2 = new StateResetAction(mutableState$delegate, 25);
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsCallbackTask(viewModel, stateResetAction2, null, 3));
                break;
            }
        }
        return unit;
    }
}
