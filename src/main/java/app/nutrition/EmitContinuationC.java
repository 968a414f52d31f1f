/*
 * Continuation object used by ProfileFlowMapper.emit that keeps a label and the resumed value;
 * resuming it re-enters emit, passing itself.
 */
package app.nutrition;

import app.profile.flow.ProfileFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationC extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProfileFlowMapper this$0;

    public EmitContinuationC(ProfileFlowMapper profileFlowMapper, Continuation continuation) {
        this.this$0 = profileFlowMapper;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the highest bit of label; the remaining bits still hold their earlier value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
