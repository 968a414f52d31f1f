package app.scheduling

import app.leaderboard.Logger2

/**
 * Log tag and SQLite sidecar file suffixes of the work database.
 */
object WorkDbPaths {
    /**
     * Computed once, on first access to WorkDbPaths, then shared.
     */
    val tag: String = Logger2.tagWithPrefix("WrkDbPathHelper")

    /** Suffixes of the SQLite files that accompany the main database file. */
    val sidecarSuffixes: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
