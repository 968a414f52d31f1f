/*
 * Function0 that runs one optional GoalItemActions callback and then sends a matching GoalAction
 * to a GoalActionHandler along with the held IntState. The variant set at construction picks the
 * pair. Variant 0 runs onReset then sends ListClicked, variant 1 runs onSkip then sends Dismissed,
 * and any other value runs onLogMore then sends ScrollEnded. The callback runs before the
 * dispatch, and a null callback is skipped without stopping the dispatch.
 */
package app.goal;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

public final class EventDispatcher implements Function0 {
    // Selects which callback and event this shared lambda class handles.
    public final int variant;
    public final GoalItemActions actions;
    public final GoalActionHandler handler;
    public final IntState state;

    public EventDispatcher(GoalItemActions goalItemActions, GoalActionHandler goalActionHandler, IntState intState, int variant) {
        this.variant = variant;
        this.actions = goalItemActions;
        this.handler = goalActionHandler;
        this.state = intState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Function0 callback = this.actions.onReset;
                if (callback != null) {
                    callback.invoke();
                }
                // The state is cast to MutableIntState, so the IntState given to the constructor
                // must be mutable or this throws ClassCastException. The same holds in every
                // branch.
                this.handler.dispatchAction(ListClicked.INSTANCE, (MutableIntState) this.state);
                break;
            }
            case 1: {
                Function0 callback = this.actions.onSkip;
                if (callback != null) {
                    callback.invoke();
                }
                this.handler.dispatchAction(Dismissed.INSTANCE, (MutableIntState) this.state);
                break;
            }
            default: {
                Function0 callback = this.actions.onLogMore;
                if (callback != null) {
                    callback.invoke();
                }
                this.handler.dispatchAction(ScrollEnded.INSTANCE, (MutableIntState) this.state);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
