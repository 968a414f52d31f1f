/*
 * Handle on one journal entry that releases the entry at most once. Closing decrements the entry's
 * open count under the cache lock, and once no handle remains on an entry marked removed, it
 * deletes that entry.
 */
package storage.journal;

import app.dayitem.l_2;

import java.io.Closeable;
import java.io.IOException;

public final class JournalEditor implements Closeable {
    public final JournalCache cache;
    public final JournalEntry entry;
    /**
     * Stops a second close from decrementing openCount again.
     */
    public boolean closed;

    public JournalEditor(JournalCache journalCache, JournalEntry journalEntry) {
        this.cache = journalCache;
        this.entry = journalEntry;
    }

    @Override
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            JournalCache journalCache = this.cache;
            // Locking on the cache orders this count change with other threads working on the same
            // cache.
            synchronized (journalCache) {
                JournalEntry journalEntry = this.entry;
                int remaining = journalEntry.openCount - 1;
                journalEntry.openCount = remaining;
                if (remaining == 0 && journalEntry.removed) {
                    l_2 pattern = JournalCache.keyPattern;
                    try {
                        journalCache.removeEntry(journalEntry);
                    } catch (IOException ignored) {
                        // Removal is best-effort here; close declares no checked exceptions.
                    }
                }
            }
        }
    }
}
