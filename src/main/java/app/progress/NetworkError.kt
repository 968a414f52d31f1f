package app.progress

/** Network connectivity issues */
data class NetworkError(override val message: String) : SyncException()
