/*
 * Continuation for UserJournalManager.markJournalsAsMigrated. On resume it stores the value, sets
 * the sign bit of label and calls that method again with null arguments and this object; its
 * public fields are mutable state for that call.
 */
package app.journal;

import app.billing.AuthenticationManager;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForB extends ContinuationImpl {
	public Object result;
	public int label;
	public final UserJournalManager owner;
	public AuthenticationManager state;
	public List items;
	public Iterator iterator;

	public ContinuationForB(UserJournalManager owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The OR keeps the low bits, so label 2 becomes -2147483646.
		this.label |= Integer.MIN_VALUE;
		return this.owner.markJournalsAsMigrated(null, null, this);
	}
}
