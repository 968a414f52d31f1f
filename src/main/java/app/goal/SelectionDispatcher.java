/*
 * Function0 that runs an optional GoalItemActions callback and then hands a GoalAction to
 * AppHelpers.handleUiEvent. It passes the event along with the IntState, CoroutineScope and
 * MutableState it holds. Variant 0 runs onReset and sends ListClicked, while variant 1 and any
 * other value run onSkip and send Dismissed. A null callback is skipped, but the event is still
 * sent.
 */
package app.goal;

import app.ui.AppHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SelectionDispatcher implements Function0 {
    // Selects which callback and event this shared lambda class handles.
    public final int variant;
    public final GoalItemActions actions;
    public final IntState state;
    public final CoroutineScope scope;
    public final MutableState mutableState;

    public SelectionDispatcher(GoalItemActions goalItemActions, IntState intState, CoroutineScope coroutineScope, MutableState mutableState, int variant) {
        this.variant = variant;
        this.actions = goalItemActions;
        this.state = intState;
        this.scope = coroutineScope;
        this.mutableState = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        // Unlike EventDispatcher, this passes the state on uncast. The default branch repeats
        // variant 1, so variant 2, for example, also sends Dismissed.
        switch (this.variant) {
            case 0: {
                Function0 callback = this.actions.getOnReset();
                if (callback != null) {
                    callback.invoke();
                }
                // The callback runs first, so any state it changes is already in place when
                // handleUiEvent receives the event.
                AppHelpers.handleUiEvent(this.state, this.scope, this.mutableState, ListClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 callback = this.actions.getOnSkip();
                if (callback != null) {
                    callback.invoke();
                }
                AppHelpers.handleUiEvent(this.state, this.scope, this.mutableState, Dismissed.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                Function0 callback = this.actions.getOnSkip();
                if (callback != null) {
                    callback.invoke();
                }
                AppHelpers.handleUiEvent(this.state, this.scope, this.mutableState, Dismissed.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
