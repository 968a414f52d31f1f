/*
 * Per-key record in a journal cache with two data files, their tmp counterparts, their lengths,
 * and the state that decides whether an editor may open it. newEditor hands out a JournalEditor
 * only when the entry is ready, has no writer and is not removed, and only after every data file
 * passes the file-system check. Closing that editor undoes the openCount increment.
 */
package storage.journal;

import androidx.room.n_2;

import okio.Path;

import java.io.IOException;
import java.util.ArrayList;

public final class JournalEntry {
    public final JournalCache cache;
    public final String key;
    /**
     * One length per data file, at the same index as files and tmpFiles.
     */
    public final long[] lengths;
    public final ArrayList files;
    public final ArrayList tmpFiles;
    public boolean ready;
    public n_2 writer;
    /**
     * Number of open JournalEditor handles. Removal under a close waits until this drops to zero.
     */
    public int openCount;
    public boolean removed;

    public JournalEntry(JournalCache journalCache, String str) {
        this.cache = journalCache;
        this.key = str;
        this.lengths = new long[2];
        this.files = new ArrayList(2);
        this.tmpFiles = new ArrayList(2);
        // Key "abc" yields names abc.0 and abc.1, plus abc.0.tmp and abc.1.tmp, which are passed
        // to the directory's d.
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        int index = 0;
        while (index < 2) {
            sb.append(index);
            this.files.add(this.cache.directory.d(sb.toString()));
            sb.append(".tmp");
            this.tmpFiles.add(this.cache.directory.d(sb.toString()));
            // Truncating back to "key." lets the same builder produce the names for the next
            // index.
            sb.setLength(length);
            index++;
        }
    }

    public final JournalEditor newEditor() {
        if (this.ready && this.writer == null && !this.removed) {
            ArrayList arrayList = this.files;
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                int next = index + 1;
                // If any data file fails this check, the entry is removed and no editor is
                // returned. Errors from that removal are ignored.
                if (this.cache.fileSystem.f((Path) arrayList.get(index))) {
                    index = next;
                } else {
                    try {
                        this.cache.removeEntry(this);
                    } catch (IOException ignored) {
                    }
                    return null;
                }
            }
            // Incremented only on success. Each returned editor must be closed to bring the count
            // back down.
            this.openCount++;
            return new JournalEditor(this.cache, this);
        }
        return null;
    }
}
