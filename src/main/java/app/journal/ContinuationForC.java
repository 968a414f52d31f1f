/*
 * Continuation for UserJournalManager.migrateJournalsToLocalDatabase. invokeSuspend saves the
 * resumed value, flags label and calls that method again with a null argument and this object,
 * whose many public fields are mutable state for the call.
 */
package app.journal;

import app.billing.AuthenticationManager;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForC extends ContinuationImpl {
	public Object result2;
	public int label;
	public final UserJournalManager owner2;
	public AuthenticationManager state;
	public List items;
	public Iterator iterator;
	public Object result;
	public UserJournalManager journalManager;
	public List remaining;
	public List pending;
	public int index;

	public ContinuationForC(UserJournalManager owner2, ContinuationImpl continuation) {
		super(continuation);
		this.owner2 = owner2;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The value passed in lands in result2, not in result, which is a separate field.
		this.result2 = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner2.migrateJournalsToLocalDatabase(null, this);
	}
}
