/*
 * Callback that clears a StateHolder and then launches a SettingsUpdateTask on the view model's
 * coroutine scope. The three branches differ only in the int handed to the task: variant 0 passes
 * 4, variant 1 passes 3, and any other value passes 2.
 */
package app.gift;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.settings2.HabitProofViewModel;
import app.settings2.SettingsUpdateTask;
import app.journal2.StateHolder;
import kotlinx.coroutines.BuildersKt;

public final class ScopeActionLambda implements Function0 {
    public final StateHolder stateHolder;
    public final HabitProofViewModel viewModel;
    // Selects which update task invoke launches.
    public final int variant;

    @Override
    public final java.lang.Object invoke() {
        switch(this.variant) {
            case 0: {
                StateHolder stateHolder = this.stateHolder;
                // The holder is cleared before the task is even scheduled, so the task never
                // observes the old state through it.
                stateHolder.setState(null);
                HabitProofViewModel viewModel = this.viewModel;
                // The launch is fire-and-forget: invoke returns at once while the task runs in
                // viewModel.scope's own context, since EmptyCoroutineContext adds nothing to it.
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsUpdateTask(viewModel, null, 4));
                return Unit.INSTANCE;
            }
            case 1: {
                StateHolder stateHolder = this.stateHolder;
                stateHolder.setState(null);
                HabitProofViewModel viewModel = this.viewModel;
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsUpdateTask(viewModel, null, 3));
                return Unit.INSTANCE;
            }
        }
        // Reached for variant 2 and for any other value not matched above.
        StateHolder stateHolder = this.stateHolder;
        stateHolder.setState(null);
        HabitProofViewModel viewModel = this.viewModel;
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsUpdateTask(viewModel, null, 2));
        return Unit.INSTANCE;
    }

    /**
     * variant is not range-checked, so unknown values take the last branch.
     */
    public ScopeActionLambda(StateHolder stateHolder, HabitProofViewModel viewModel, int variant) {
        this.variant = variant;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
    }
}
