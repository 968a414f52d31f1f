package app.journal;

import w2.f1_2;

public abstract class StateHolders {
	/**
	 * Built once when the class loads; every reader shares this one holder.
	 */
	public static final f1_2 initialFalseState = w2.b_2.z(Boolean.FALSE);
}
