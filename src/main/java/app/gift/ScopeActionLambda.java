package app.gift;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.settings2.HabitProofViewModel;
import app.settings2.SettingsUpdateTask;
import app.journal2.StateHolder;
import kotlinx.coroutines.BuildersKt;

/**
 * Every variant clears the holder's state and then launches a settings update on the view model's
 * scope.
 */
public final class ScopeActionLambda implements Function0 {
    public final StateHolder viewModel;
    public final HabitProofViewModel state;
    // Selects which update task invoke launches.
    public final int variant;

    @Override
    public final java.lang.Object invoke() {
        // Variant 0 selects task code 4 and variant 1 selects code 3. Any other value selects code
        // 2.
        switch(this.variant) {
            case 0: {
                StateHolder journalSessionManager = this.viewModel;
                // The state is cleared before launch is called, so it is already null when the
                // task is scheduled.
                journalSessionManager.setState(null);
                HabitProofViewModel habitProofViewModel = this.state;
                BuildersKt.launch(habitProofViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsUpdateTask(habitProofViewModel, null, 4));
                return Unit.INSTANCE;
            }
            case 1: {
                StateHolder journalSessionManager = this.viewModel;
                journalSessionManager.setState(null);
                HabitProofViewModel habitProofViewModel = this.state;
                BuildersKt.launch(habitProofViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsUpdateTask(habitProofViewModel, null, 3));
                return Unit.INSTANCE;
            }
        }
        StateHolder journalSessionManager = this.viewModel;
        journalSessionManager.setState(null);
        HabitProofViewModel habitProofViewModel = this.state;
        BuildersKt.launch(habitProofViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsUpdateTask(habitProofViewModel, null, 2));
        return Unit.INSTANCE;
    }

    public ScopeActionLambda(StateHolder journalSessionManager, HabitProofViewModel habitProofViewModel, int n) {
        this.variant = n;
        this.viewModel = journalSessionManager;
        this.state = habitProofViewModel;
    }
}
