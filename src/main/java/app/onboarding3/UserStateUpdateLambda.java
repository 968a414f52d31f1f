/*
 * Five-argument callback that starts a named task on a ScheduleViewModel and then hides a view by
 * setting a visibility state to false. The boolean second argument selects the keyed or the plain
 * start call, and both use the page index and user state read from their states at call time.
 */
package app.onboarding3;

import build.designand.cyvaro.data.model.userState.UserState;

import app.habit.ScheduleViewModel;
import functions.ComposeLambda5;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class UserStateUpdateLambda implements ComposeLambda5 {

    public final ScheduleViewModel store;
    public final MutableState pageIndexState;
    public final State userStateHolder;
    public final MutableState visibleState;

    public UserStateUpdateLambda(ScheduleViewModel store, MutableState pageIndexState, State userStateHolder, MutableState visibleState) {
        this.store = store;
        this.pageIndexState = pageIndexState;
        this.userStateHolder = userStateHolder;
        this.visibleState = visibleState;
    }

    @Override
    public Object onStateChanged(Object nameObject, Object flagObject, Object intObject, Object floatObject, Object secondIntObject) {
        String taskName = (String) nameObject;
        boolean managed = (Boolean) flagObject;
        // The first argument must be a String and the second a non-null Boolean, or the cast or
        // unboxing throws.
        if (managed) {
            ScheduleViewModel.startKeyedTaskDefaults(this.store, taskName, ((Number) this.pageIndexState.getValue()).intValue(), (UserState) this.userStateHolder.getValue(), 0, null, null, 96);
        } else {
            ScheduleViewModel.startTaskDefaults(this.store, taskName, ((Number) this.pageIndexState.getValue()).intValue(), (UserState) this.userStateHolder.getValue(), 0, null, null, 96);
        }
        // Runs after either start call, so the visible state turns false only once that call has
        // returned.
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
