/*
 * Lets UserStateViewModel.insertUserState resume after it suspends, by calling back into it with
 * this continuation.
 */
package app.progress;

import build.designand.cyvaro.data.model.userState.UserState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved suspension state for insertUserState. userState keeps the UserState being inserted across the
 * suspension point.
 */
public final class InsertUserStateContinuation extends ContinuationImpl {
    public UserStateViewModel receiver;
    public UserState userState;
    public Object result;
    public int label;
    public final UserStateViewModel viewModel;

    /**
     * The continuation handed to super belongs to the caller, and it receives the final result of
     * insertUserState.
     */
    public InsertUserStateContinuation(UserStateViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        result = resultArg;
        // OR with 0x80000000 sets only bit 31 of label, leaving its lower 31 bits unchanged.
        label |= 0x80000000;
        return viewModel.insertUserState(null, this);
    }
}
