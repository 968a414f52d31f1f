/*
 * Continuation for FeedbackScreens.handleFeedbackState. Its public fields keep that function's
 * values across a suspension, and invokeSuspend re-enters the function with this object so it can
 * continue from the stored fields.
 */
package app.habit2;

import app.ui8.FeedbackScreens;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class HabitSyncContinuation extends ContinuationImpl {
    public int number;
    public boolean flag;
    public Function0 action;
    public ge.r1_2 value;
    public pd.d_2 first;
    public pd.d_2 second;
    public pd.d_2 third;
    public pd.d_2 fourth;
    public Object result;
    public int resultState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the re-entered call tell a resumption apart from a fresh call.
        this.resultState |= Integer.MIN_VALUE;
        return FeedbackScreens.handleFeedbackState(null, 0, null, false, false, null, null, null, null, null, null, null, this);
    }

    public HabitSyncContinuation(Continuation continuation) {
        super(continuation);
    }
}
