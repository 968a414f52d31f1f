package app.goal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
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

    public StateCollectorEffect(boolean z, String str, GoalActionHandler cardStateActionHandler, MutableIntState intState, State state, Continuation continuation) {
        super(2, continuation);
        this.write = z;
        this.side = str;
        this.handler = cardStateActionHandler;
        this.pagerState = intState;
        this.stateFlow = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.write;
        String str = this.side;
        GoalActionHandler cardStateActionHandler = this.handler;
        MutableIntState intState = this.pagerState;
        State<GoalItemState> state = this.stateFlow;
        return new StateCollectorEffect(z, str, cardStateActionHandler, intState, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create and runs it once, so every launch starts
        // from the captured values.
        return ((StateCollectorEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nothing happens when write is false or the card is already expanded.
        if (this.write) {
            // The state is read when the effect runs, not when it was created.
            if (!((GoalItemState) this.stateFlow.getValue()).isExpanded()) {
                // Only the exact string "left" dispatches ScrollStopped (the left-swipe expand); any other side, including "Left",
                // toggles reveal instead. A null side throws.
                boolean booleanValue = this.side.equals("left");
                MutableIntState intState = this.pagerState;
                GoalActionHandler cardStateActionHandler = this.handler;
                if (booleanValue) {
                    cardStateActionHandler.dispatchAction(ScrollStopped.INSTANCE, intState);
                } else {
                    cardStateActionHandler.toggleReveal(intState);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
