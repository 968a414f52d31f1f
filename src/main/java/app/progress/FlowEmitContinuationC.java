/*
 * Coroutine frame that re-enters ProfileFlowMapper.emit on the mapper in fourth. It stores the
 * resume value in kind and keeps the state label in third.
 */
package app.progress;

import app.profile.flow.ProfileFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationC extends ContinuationImpl {
    public Object kind;
    public int third;
    public final ProfileFlowMapper fourth;

    public FlowEmitContinuationC(ProfileFlowMapper profileFlowMapper, Continuation continuation) {
        super(continuation);
        this.fourth = profileFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.kind = obj;
        // The sign bit flags a resumed frame, and the lower bits keep the state. emit gets null
        // plus this frame.
        this.third |= Integer.MIN_VALUE;
        return this.fourth.emit(null, this);
    }
}
