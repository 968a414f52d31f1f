/*
 * Holds the suspension state for ProfileFlowMapper.emit. On resume it records the delivered value
 * and re-enters emit with itself as the continuation, so emit can carry on from the step kept in
 * `label`.
 */
package app.gift;

import kotlin.coroutines.Continuation;
import app.profile.flow.ProfileFlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation
extends ContinuationImpl {
    /**
     * Holds the value delivered when the coroutine resumes, so it is available once emit is
     * re-entered.
     */
    public Object result;
    /**
     * Step counter read by emit. invokeSuspend sets its top bit on each resume.
     */
    public int label;
    public final ProfileFlowMapper flowCollector;

    public EmitContinuation(ProfileFlowMapper profileFlowMapper, Continuation continuation) {
        super(continuation);
        this.flowCollector = profileFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flags the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
