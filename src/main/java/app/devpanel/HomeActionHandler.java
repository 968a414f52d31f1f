/*
 * Runs one home-screen debug command on a MainViewModel, picked by the index fixed at
 * construction. Indices 2 to 6 ask the popup manager to show a popup for a given NavigationState,
 * and 1 makes the full-screen cover visible. Index 0 and every other index launch a coroutine in
 * the viewModelScope of the scheduleManager or dayItemManager they target, so that job ends when
 * that view model is cleared.
 */
package app.devpanel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import app.progress.DayItemManager;
import app.progress.RewardItem;
import app.progress.ScheduleResetJob;
import app.progress.ScheduleViewModel;

import app.journal.NavigationState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;


public final class HomeActionHandler implements Function0 {
    public final MainViewModel viewModel;
    public final int index;

    public HomeActionHandler(MainViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainViewModel viewModel = this.viewModel;
        switch (this.index) {
            case 0:
                ScheduleViewModel scheduleViewModel = viewModel.scheduleManager;
                // Starts the schedule reset on the IO dispatcher and returns at once without
                // waiting for it; a second tap starts a second job.
                BuildersKt.launch(ViewModelKt.getViewModelScope(scheduleViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScheduleResetJob(scheduleViewModel, null, 0));
                return unit;
            case 1:
                viewModel.fullScreenCoverManager.coverState.setVisible(true);
                return unit;
            case 2:
                viewModel.popupManager.show(NavigationState.LATE_DAY);
                return unit;
            case 3:
                viewModel.popupManager.show(NavigationState.COMMUNITY);
                return unit;
            case 4:
                viewModel.popupManager.show(NavigationState.SHARE_FEEDBACK);
                return unit;
            case 5:
                viewModel.popupManager.show(NavigationState.APP_STORE_RATING);
                return unit;
            case 6:
                viewModel.popupManager.show(NavigationState.RESTART);
                return unit;
            // Every index outside 0 to 6, negatives included, lands here and starts the reward
            // job.
            default:
                DayItemManager dayItemManager = viewModel.dayItemManager;
                // The reward job gets the day-item manager's scope and passes null where the reset
                // above passes Dispatchers.getIO.
                BuildersKt.launch(ViewModelKt.getViewModelScope(dayItemManager), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardItem(dayItemManager, null, 0));
                return unit;
        }
    }
}
