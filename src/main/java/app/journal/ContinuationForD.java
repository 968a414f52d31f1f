/*
 * Continuation for SurveyStore.insertUserSurvey. On resume it keeps the value, sets the sign bit
 * of label and calls that method again with null arguments and itself; text is a mutable string
 * field.
 */
package app.journal;

import app.survey.SurveyStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForD extends ContinuationImpl {
	public String text;
	public Object result;
	public int label;
	public final SurveyStore owner;

	public ContinuationForD(SurveyStore owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.insertUserSurvey(null, null, this);
	}
}
