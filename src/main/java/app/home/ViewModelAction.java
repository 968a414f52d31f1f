/*
 * Turns one of several HabitProofViewModel operations into a Function0 chosen by the variant. Most
 * variants launch a settings task on the view model's own scope, either a SettingsUpdateTask or a
 * SettingsCallbackTask, each given a fixed final number. Variant 4 instead sets the dialog's
 * visible flow to true synchronously. Launched tasks are not awaited, so invoke returns Unit
 * without waiting for them.
 */
package app.home;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.settings2.HabitProofViewModel;
import app.settings2.SettingsCallbackTask;
import app.settings2.SettingsUpdateTask;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

public final class ViewModelAction implements Function0 {
    public final int variant;
    public final HabitProofViewModel $viewModel;

    public ViewModelAction(HabitProofViewModel habitProofViewModel, int variant) {
        this.variant = variant;
        this.$viewModel = habitProofViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                HabitProofViewModel viewModel = this.$viewModel;
                // Each branch passes its own final number to the task constructor: 5, 6 or 9 for
                // SettingsUpdateTask, and 2 or 3 for SettingsCallbackTask.
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsUpdateTask(viewModel, null, 5));
                break;
            }
            case 1: {
                HabitProofViewModel viewModel = this.$viewModel;
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsCallbackTask(viewModel, null, null, 2));
                break;
            }
            case 2: {
                HabitProofViewModel viewModel = this.$viewModel;
                // Variants 2 and 5 build the same SettingsCallbackTask with 3, so both launch the
                // same work.
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsCallbackTask(viewModel, null, null, 3));
                break;
            }
            case 3: {
                HabitProofViewModel viewModel = this.$viewModel;
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsUpdateTask(viewModel, null, 6));
                break;
            }
            case 4: {
                StateFlowImpl visible = this.$viewModel.dialog.visible;
                Boolean shown = Boolean.TRUE;
                // This is the only branch that changes state directly: the flag is set at once on
                // the calling thread, with no coroutine.
                visible.updateState(null, shown);
                break;
            }
            case 5: {
                HabitProofViewModel viewModel = this.$viewModel;
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsCallbackTask(viewModel, null, null, 3));
                break;
            }
            // Any variant above 5 lands here and launches SettingsUpdateTask with 9.
            default: {
                HabitProofViewModel viewModel = this.$viewModel;
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsUpdateTask(viewModel, null, 9));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
