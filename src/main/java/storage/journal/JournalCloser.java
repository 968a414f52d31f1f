/*
 * Closeable adapter that passes close on to a JournalEditor, which ignores every close after its
 * first.
 */
package storage.journal;

import java.io.Closeable;

public final class JournalCloser implements Closeable {
    public final JournalEditor editor;

    public JournalCloser(JournalEditor journalEditor) {
        this.editor = journalEditor;
    }

    @Override
    public final void close() {
        this.editor.close();
    }
}
