/*
 * Lets UserViewModel.updateStartDate resume after it suspends, by calling back into it with this
 * object as the continuation.
 */
package app.progress;

import build.designand.cyvaro.data.model.user.User;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved suspension state for updateStartDate. user keeps the User across the suspension point.
 */
public final class UpdateStartDateContinuation extends ContinuationImpl {
    public UserViewModel receiver;
    public User user;
    public Object result;
    public int label;
    public final UserViewModel viewModel;

    /**
     * The continuation given to super belongs to the caller, and it is resumed once
     * updateStartDate completes.
     */
    public UpdateStartDateContinuation(UserViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        result = resultArg;
        // OR with 0x80000000 sets only bit 31 of label, so 1 becomes 0x80000001.
        label |= 0x80000000;
        return viewModel.updateStartDate(null, this);
    }
}
