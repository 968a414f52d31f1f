/*
 * Five-argument callback that starts a task on the schedule view model and then hides a panel by
 * setting visibleState to false. The futureWeeks flag chooses between startTask and
 * startKeyedTask. Both calls get the task id, the current values of the two index states, the
 * captured user state, progress and the chosen count.
 */
package app.schedule.ui;

import build.designand.cyvaro.data.model.userState.UserState;

import app.habit.ScheduleViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class UserStateUpdater implements kotlin.jvm.functions.Function5 {
    public final ScheduleViewModel viewModel;
    public final MutableState firstIndexState;
    public final UserState userState;
    public final MutableState secondIndexState;
    public final MutableState visibleState;

    public UserStateUpdater(ScheduleViewModel viewModel, MutableState firstIndexState, UserState userState, MutableState secondIndexState, MutableState visibleState) {
        this.viewModel = viewModel;
        this.firstIndexState = firstIndexState;
        this.userState = userState;
        this.secondIndexState = secondIndexState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String taskId = (String) obj;
        boolean futureWeeks = ((Boolean) obj2).booleanValue();
        Integer overrideCount = (Integer) obj3;
        Float progress = (Float) obj4;
        Integer count = (Integer) obj5;
        // A non-null override replaces the count. For example, an override of 3 with a count of 5
        // passes 3, and a null override passes 5, or null if the count is also null.
        if (overrideCount != null) {
            count = overrideCount;
        }
        ScheduleViewModel viewModel = this.viewModel;
        State firstState = this.firstIndexState;
        UserState userState = this.userState;
        State secondState = this.secondIndexState;
        // Both branches pass true as the fifth argument, and only the method called differs.
        if (futureWeeks) {
            viewModel.startTask(taskId, ((Number) firstState.getValue()).intValue(), userState, ((Number) secondState.getValue()).intValue(), true, progress, count);
        } else {
            viewModel.startKeyedTask(taskId, ((Number) firstState.getValue()).intValue(), userState, ((Number) secondState.getValue()).intValue(), true, progress, count);
        }
        // The panel is hidden only after the start call returns, so an exception from that call
        // leaves it visible.
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
