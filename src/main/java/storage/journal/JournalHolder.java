/*
 * Pairs a file system with a JournalCache built from the same size limit, file system, directory
 * and dispatcher.
 */
package storage.journal;

import okio.Path;
import okio.FileSystem;

import kotlinx.coroutines.CoroutineDispatcher;

public final class JournalHolder {
    public final FileSystem fileSystem;
    public final JournalCache cache;

    public JournalHolder(long maxSize, FileSystem fileSystem, Path directory, CoroutineDispatcher dispatcher) {
        this.fileSystem = fileSystem;
        this.cache = new JournalCache(maxSize, fileSystem, directory, dispatcher);
    }
}
