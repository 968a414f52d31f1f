/*
 * Continuation for ProfileFlowMapper.emit. On resume it records the value, sets the sign bit of
 * label, for example turning 1 into -2147483647, and calls emit again with null and this object.
 */
package app.journal;

import app.profile.flow.ProfileFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final ProfileFlowMapper owner;

	public EmitContinuation(ProfileFlowMapper owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
