package app.progress

/**
 * A failure of the streak cloud sync. Fetch and upload errors are rethrown as this type, so the
 * callers catch one kind.
 */
open class StreakSyncException(message: String) : SyncException(message) {

    /** The sync itself failed; the message is the cause's. */
    class SyncFailure(message: String) : StreakSyncException(message)

    companion object {
        /** No signed-in user, or one without an id, so there is nothing to sync for. */
        @JvmField
        val UnknownSyncFailure: SyncException = app.progress.UnknownSyncFailure.INSTANCE
    }
}
