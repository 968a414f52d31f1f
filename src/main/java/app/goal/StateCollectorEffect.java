/*
 * Runs once as a coroutine body: if write is true and the current GoalItemState is not expanded,
 * it asks GoalActionHandler either to dispatch ScrollStopped or to toggle reveal, both against the
 * shared page counter pagerState.
 */
package app.goal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Effect that, when enabled and the card is not expanded, dispatches the action for the given side.
 */
public final class StateCollectorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean write;
    public final String side;
    public final GoalActionHandler handler;
    public final MutableIntState pagerState;
    public final State<GoalItemState> stateFlow;

    public StateCollectorEffect(boolean write, String side, GoalActionHandler handler, MutableIntState pagerState, State stateFlow, Continuation continuation) {
        super(2, continuation);
        this.write = write;
        this.side = side;
        this.handler = handler;
        this.pagerState = pagerState;
        this.stateFlow = stateFlow;
    }

    /**
     * Builds a fresh copy sharing the same captured handler, states and flags, bound to the new
     * continuation, as each coroutine start requires.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StateCollectorEffect(this.write, this.side, this.handler, this.pagerState, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke creates a new instance through create and runs it straight away with Unit as
        // the starting result.
        return ((StateCollectorEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        if (this.write) {
            // stateFlow is read once at this moment; an expanded card, or write being false,
            // leaves everything untouched and the body returns Unit.
            if (!((GoalItemState) this.stateFlow.getValue()).isExpanded()) {
                // Only the exact string "left" dispatches ScrollStopped (the left-swipe expand); any other side, including "Left",
                // toggles reveal instead. A null side throws.
                boolean isLeft = this.side.equals("left");
                MutableIntState pagerState = this.pagerState;
                GoalActionHandler handler = this.handler;
                if (isLeft) {
                    handler.dispatchAction(ScrollStopped.INSTANCE, pagerState);
                } else {
                    handler.toggleReveal(pagerState);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
