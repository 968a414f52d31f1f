/*
 * Holds the suspension state of UserStateViewModel.deleteAllUserStates and resumes it by calling
 * the method again with this object.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteAllUserStatesContinuation extends ContinuationImpl {
    public UserStateViewModel receiver;
    public Object result;
    public int label;
    public final UserStateViewModel owner;

    public DeleteAllUserStatesContinuation(UserStateViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        result = resultArg;
        // Only bit 31 of label changes here; its lower bits are kept as they were.
        label |= 0x80000000;
        return owner.deleteAllUserStates(this);
    }
}
