/*
 * Separate suspension state for ProfileFlowMapper.emit, laid out like FlowEmitContinuation. On
 * resume it saves the value, sets bit 31 of resumeBits and re-enters emit with null and itself.
 */
package app.progress;

import app.profile.flow.ProfileFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public int resumeBits;
    public Object result;
    public final ProfileFlowMapper mapper;

    public FlowEmitContinuation2(ProfileFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        resumeBits |= Integer.MIN_VALUE;
        return mapper.emit(null, this);
    }
}
