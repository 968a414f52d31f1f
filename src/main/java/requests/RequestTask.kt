package requests

import app.analytics3.AnalyticsManager
import build.designand.cyvaro.analytics.EventParams
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block the app-open task (CoroutineTask case 6) hands to an IO scope on the first open:
 * app_first_open goes to the back end through the AnalyticsManager, which logs a failed send.
 * Kind 13 is the only form the tree creates.
 */
class RequestTask(
    private val analyticsManager: AnalyticsManager,
    private val userId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        analyticsManager.sendEvent("app_first_open", EventParams(), userId, Locale.getDefault().country)
    }
}
