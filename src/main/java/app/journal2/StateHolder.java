package app.journal2;

import w2.b_2;
import w2.f1_2;

/**
 * Holds a JournalEntry in state; setState replaces the held value.
 */
public final class StateHolder {
    public final f1_2 state = b_2.z(null);

    public final void setState(JournalEntry journalEntry) {
        this.state.setValue(journalEntry);
    }
}
