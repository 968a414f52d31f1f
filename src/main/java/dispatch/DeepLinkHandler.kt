package dispatch

import android.content.Context
import android.util.Log
import app.analytics3.InstallReferrerHandler
import com.facebook.applinks.AppLinkData

/**
 * Answers the Meta deferred deep-link lookup that the app-open task (CoroutineTask case 6) starts
 * once, while no acquisition source is stored. The link's target carries the ad's UTM parameters in
 * the same form as a Play install referrer, so they go through the same rules.
 */
class DeepLinkHandler(private val context: Context, private val userId: String?) : AppLinkData.CompletionHandler {
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        val query = appLinkData?.targetUri?.encodedQuery
        if (query.isNullOrEmpty()) {
            Log.d("Rise [DeepLink]", "No deferred deep link")
            return
        }
        InstallReferrerHandler.parseReferrer(context, query, userId)
    }
}
