/*
 * Continuation for SurveyStore.upsertExcavationAnswer. On resume it keeps the value, sets the sign
 * bit of label and calls that method again with 0, null and itself; key is a mutable int field.
 */
package app.journal;

import app.survey.SurveyStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForG extends ContinuationImpl {
	public Object result;
	public int label;
	public int key;
	public final SurveyStore owner;

	public ContinuationForG(SurveyStore owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.upsertExcavationAnswer(0, null, this);
	}
}
