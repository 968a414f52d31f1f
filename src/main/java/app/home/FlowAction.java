/*
 * Captures the arguments for HomeActions.refreshHome and makes that call when invoked, then
 * returns Unit. Every variant makes the identical call with the same captured states, scope,
 * callback, calendar state and tutorial, so the variant value does not change the outcome. Each
 * invoke starts a new refresh, and nothing here stops repeated calls from running it again.
 */
package app.home;

import app.calendar.CalendarStateHolder;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.Callback;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class FlowAction implements Function0 {
    public final int variant;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final CoroutineScope scope;
    /**
     * Passed through to refreshHome unchanged. This class never reads or writes it itself.
     */
    public final MutableState pendingState;
    public final Callback callback;
    public final CalendarStateHolder calendarState;
    public final HomeTutorialState tutorial;

    public FlowAction(MutableState primaryState, MutableState secondaryState, CoroutineScope scope, MutableState pendingState, Callback callback, CalendarStateHolder calendarState, HomeTutorialState tutorial, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.scope = scope;
        this.pendingState = pendingState;
        this.callback = callback;
        this.calendarState = calendarState;
        this.tutorial = tutorial;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and all others reach the same refreshHome call.
        switch (this.variant) {
            case 0:
                HomeActions.refreshHome(primaryState, secondaryState, scope, pendingState, callback, calendarState, tutorial);
                break;
            case 1:
                HomeActions.refreshHome(primaryState, secondaryState, scope, pendingState, callback, calendarState, tutorial);
                break;
            default:
                HomeActions.refreshHome(primaryState, secondaryState, scope, pendingState, callback, calendarState, tutorial);
                break;
        }
        return Unit.INSTANCE;
    }
}
