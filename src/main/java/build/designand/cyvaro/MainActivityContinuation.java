/*
 * Continuation for MainActivity.refreshWidgets: when the coroutine resumes, invokeSuspend records
 * the result and a state flag, then calls refreshWidgets again, passing itself.
 */
package build.designand.cyvaro;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {
    public final MainActivity activity;
    public MainActivity mainActivity;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state and leaves the lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return MainActivity.refreshWidgets(this.activity, this);
    }

    public MainActivityContinuation(MainActivity activity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }
}
