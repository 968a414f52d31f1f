package app.progress;

import build.designand.cyvaro.data.model.user.User;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved suspension state for updateStartDate. third keeps the User across the suspension point.
 */
public final class UpdateStartDateContinuation extends ContinuationImpl {
    public UserViewModel kind;
    public User third;
    public Object fourth;
    public int second;
    public final UserViewModel fifth;

    public UpdateStartDateContinuation(UserViewModel userViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.fifth = userViewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        fourth = o;
        // The sign bit marks a resume, so updateStartDate continues from the fields here instead
        // of restarting.
        second |= 0x80000000;
        return fifth.updateStartDate(null, this);
    }
}
