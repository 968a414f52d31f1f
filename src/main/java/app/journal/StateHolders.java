package app.journal;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class StateHolders {
	/**
	 * Built once when the class loads; every reader shares this one holder.
	 */
	public static final ParcelableSnapshotMutableState initialFalseState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
