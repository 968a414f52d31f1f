/*
 * Holds CloudBridge credentials, a list of transformed events and a pending count in one
 * process-wide singleton, together with success (200, 202) and retry (429, 503, 504) status-code
 * sets.
 */
package app.ui.habit

/**
 * State manager for CloudBridge event data
 */
object CloudBridgeState {
    var credentials: CloudBridgeCredentials? = null
    lateinit var transformedEvents: MutableList<Any>
    val successStatusCodes = hashSetOf(200, 202)
    val retryStatusCodes = hashSetOf(503, 504, 429)
    var pendingCount: Int = 0

    /**
     * Initializes the CloudBridge state with credentials
     */
    fun initialize(datasetId: String, url: String, accessKey: String) {
        credentials = CloudBridgeCredentials(
            datasetID = datasetId,
            cloudBridgeURL = url,
            accessKey = accessKey
        )
        // transformedEvents is lateinit, so reading it before initialize throws. Each call also
        // replaces any earlier list.
        transformedEvents = mutableListOf()
    }
}
