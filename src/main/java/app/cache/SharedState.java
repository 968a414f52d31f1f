package app.cache;

import storage.journal.JournalHolder;

/** Holds the shared {@link JournalHolder}. */
public final class SharedState {

    public static final SharedState instance = new SharedState();

    /**
     * This is static and mutable, and stays null until something assigns it.
     */
    public static JournalHolder cache;
}
