/*
 * Holds one process-wide MutableState starting at false. Structural equality means writing an
 * equal value is not treated as a change.
 */
package app.journal;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class StateHolders {
	public static final MutableState initialFalseState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
