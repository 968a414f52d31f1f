/*
 * Wraps one SeasonPageViewModel and an integer kind as a no-argument Kotlin function, and each
 * invoke() runs the single view model operation that kind selects. Most kinds change view model
 * state and return Unit. Kinds 1 and 4 instead return the result of isDarkModeEnabled(). Any kind
 * outside 0 to 15 falls to the default branch, which sets the REWARDS pending dialog.
 */
package app.season.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import app.rewards.SeasonPageCoroutine;
import app.rewards.SeasonPageDestination;
import app.rewards.SeasonPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DevPanelActionLambda implements Function0 {
    // Selects the view model action that invoke() performs.
    public final int kind;
    public final SeasonPageViewModel viewModel;

    public DevPanelActionLambda(SeasonPageViewModel seasonPageViewModel, int kind) {
        this.kind = kind;
        this.viewModel = seasonPageViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind is final, so every call on one instance performs the same action; a kind of 16, for
        // example, takes the default branch.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 9 make this same call to onSeasonPageToggled().
                this.viewModel.onSeasonPageToggled();
                return Unit.INSTANCE;
            case 1:
                // Returns the view model's dark mode value rather than Unit; kind 4 does the same.
                return this.viewModel.isDarkModeEnabled();
            case 2:
                this.viewModel.setPendingDialog(SeasonPageDestination.EDIT_PROFILE);
                return Unit.INSTANCE;
            case 3:
                // Passing null clears the pending dialog; kinds 12, 13 and 14 make this same call.
                this.viewModel.setPendingDialog(null);
                return Unit.INSTANCE;
            case 4:
                return this.viewModel.isDarkModeEnabled();
            case 5:
                this.viewModel.setPendingDialog(SeasonPageDestination.RANKS);
                return Unit.INSTANCE;
            case 6:
                Log.d("SeasonPageView", "DevPanel: triggering season end dialog");
                SeasonPageViewModel seasonPageViewModel = this.viewModel;
                // getClass() throws NullPointerException when viewModel is null, so the check
                // happens before the coroutine is built.
                seasonPageViewModel.getClass();
                // Starts a SeasonPageCoroutine, built with last argument 4, in the view model's
                // own scope. invoke() returns Unit at once without waiting for the coroutine,
                // which is cancelled along with that scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(seasonPageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeasonPageCoroutine(seasonPageViewModel, null, 4));
                return Unit.INSTANCE;
            case 7:
                MutableStateFlow mutableStateFlow = this.viewModel.tabBarVisibility;
                Boolean bool = Boolean.FALSE;
                mutableStateFlow.getClass();
                // Writes FALSE to tabBarVisibility directly rather than through a view model
                // method; collectors of the flow receive the new value.
                mutableStateFlow.setValue(bool);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.dismissRankUpDialog();
                return Unit.INSTANCE;
            case 9:
                this.viewModel.onSeasonPageToggled();
                return Unit.INSTANCE;
            case 10:
                this.viewModel.dismissPastSeasonDialog();
                return Unit.INSTANCE;
            case 11:
                this.viewModel.dialogState.i(null);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.setPendingDialog(null);
                return Unit.INSTANCE;
            case 13:
                this.viewModel.setPendingDialog(null);
                return Unit.INSTANCE;
            case 14:
                this.viewModel.setPendingDialog(null);
                return Unit.INSTANCE;
            case 15:
                this.viewModel.setPendingDialog(SeasonPageDestination.PROFILE);
                return Unit.INSTANCE;
            default:
                this.viewModel.setPendingDialog(SeasonPageDestination.REWARDS);
                return Unit.INSTANCE;
        }
    }
}
