package referrer

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.analytics3.InstallReferrerHandler
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Reads the Play install referrer once the client is connected and hands it to
 * InstallReferrerHandler. The check counts as done once the store has answered for good: a read
 * referrer, or a store without the feature; an unavailable service is asked again on a later start.
 */
class ReferrerCallback : InstallReferrerStateListener {
    var client: InstallReferrerClient? = null
    var prefs: SharedPreferences? = null
    var context: Context? = null
    var userId: String? = null

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val client = client ?: return
        try {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    val referrer = client.installReferrer.installReferrer
                    val ctx = context
                    if (ctx != null && !referrer.isNullOrEmpty()) {
                        InstallReferrerHandler.parseReferrer(ctx, referrer, userId)
                    }
                    prefs?.edit()?.putBoolean("install_referrer_checked", true)?.apply()
                }
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                    prefs?.edit()?.putBoolean("install_referrer_checked", true)?.apply()
                else -> Log.d("Rise [InstallReferrer]", "Install referrer not available now: $responseCode")
            }
        } catch (e: Exception) {
            Log.e("Rise [InstallReferrer]", "Error reading install referrer", e)
        } finally {
            client.endConnection()
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        Log.d("Rise [InstallReferrer]", "Install referrer service disconnected")
    }
}
