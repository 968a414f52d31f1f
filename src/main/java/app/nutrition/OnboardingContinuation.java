/*
 * Holds the suspended state of a ProfileFlowMapper.emit call, although the class sits in the
 * nutrition package. When resumed, it saves the value into result, sets the sign bit of label, and
 * calls that mapper's emit with null and itself.
 */
package app.nutrition;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.profile.flow.ProfileFlowMapper;

// Continuation for the suspending emit call of the collector.
public final class OnboardingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ProfileFlowMapper this$0;
    public OnboardingContinuation(ProfileFlowMapper mapper, Continuation completion) {
        super(completion);
        this.this$0 = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
