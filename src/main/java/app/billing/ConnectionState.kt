package app.billing

/**
 * State of BillingManager's connection to the Play billing service.
 */
enum class ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    ERROR,
}
