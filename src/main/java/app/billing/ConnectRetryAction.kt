package app.billing

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Coroutine steps used to connect the billing client of a [BillingManager].
 */
internal class ConnectRetryAction(
    private val billing: BillingManager,
    private val variant: Int,
) {
    /**
     * 0 -> wait for CONNECTED; 1 -> delayed reconnect if still DISCONNECTED;
     * otherwise -> [BillingManager.connectWithRetry].
     */
    suspend fun run() {
        when (variant) {
            0 -> billing.connectionState.first { it == ConnectionState.CONNECTED }
            1 -> {
                delay(3_000)
                if (billing.connectionState.value == ConnectionState.DISCONNECTED) {
                    Log.d("Nova [BillingManager]", "Attempting to reconnect BillingClient...")
                    billing.startConnection()
                }
            }
            else -> billing.connectWithRetry()
        }
    }
}
