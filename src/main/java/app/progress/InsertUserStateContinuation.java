package app.progress;

import build.designand.cyvaro.data.model.userState.UserState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved suspension state for insertUserState. third keeps the UserState being inserted across the
 * suspension point.
 */
public final class InsertUserStateContinuation extends ContinuationImpl {
    public UserStateViewModel kind;
    public UserState third;
    public Object fourth;
    public int second;
    public final UserStateViewModel fifth;

    public InsertUserStateContinuation(UserStateViewModel userStateViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.fifth = userStateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        fourth = o;
        // The sign bit marks a resume, so insertUserState picks up from this object's saved fields
        // instead of restarting.
        second |= 0x80000000;
        return fifth.insertUserState(null, this);
    }
}
