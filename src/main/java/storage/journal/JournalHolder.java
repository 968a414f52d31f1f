package storage.journal;

import fw.c0_2;
import fw.r_2;

import ku.w_2;

public final class JournalHolder {
    public final r_2 fileSystem;
    public final JournalCache cache;

    /**
     * The cache is built from the same fileSystem, so both fields use one file system.
     */
    public JournalHolder(long maxSize, r_2 fileSystem, c0_2 directory, w_2 dispatcher) {
        this.fileSystem = fileSystem;
        this.cache = new JournalCache(maxSize, fileSystem, directory, dispatcher);
    }
}
