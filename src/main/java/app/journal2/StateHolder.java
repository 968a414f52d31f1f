/*
 * Keeps one JournalEntry in a Compose MutableState that starts as null. setState replaces it, and
 * structural equality means an equal entry does not count as a change.
 */
package app.journal2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder {
    public final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final void setState(JournalEntry journalEntry) {
        this.state.setValue(journalEntry);
    }
}
