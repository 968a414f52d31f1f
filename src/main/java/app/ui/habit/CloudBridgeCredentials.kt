package app.ui.habit

/**
 * Object to store CloudBridge credentials in memory
 */
data class CloudBridgeCredentials(
    val datasetID: String,
    val cloudBridgeURL: String,
    val accessKey: String
)
