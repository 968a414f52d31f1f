/*
 * Parses an install referrer query string into UTM fields and records attribution only for paid
 * acquisition. parseReferrer URL-decodes each key and value. Only when both source and medium are
 * present and the lowercased medium is in PAID_MEDIUMS does it write them to the
 * "rise_attribution" preferences. In that case it also launches NotificationTrackingLambda on the
 * IO dispatcher with the four UTM values. mapAcquisitionSource separately turns a free-text answer
 * into a fixed set of source labels, with "unknown" for anything else.
 */
package app.analytics3

import android.content.Context
import android.util.Log
import build.designand.cyvaro.NotificationTrackingLambda
import java.net.URLDecoder
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object InstallReferrerHandler {

    // Medium values that indicate paid acquisition
    val PAID_MEDIUMS = setOf("paid", "cpc", "cpm", "ppc", "paidsocial", "paid_social", "display")

    fun parseReferrer(context: Context, referrer: String, userId: String?) {
        val params = try {
            // For example, "utm_source=x&utm_medium=cpc" gives {utm_source=x, utm_medium=cpc}.
            // limit = 2 keeps any further '=' inside the value, a pair without '=' gets an empty
            // value, and a repeated key keeps its last value.
            referrer.split("&").associate { pair ->
                val (key, value) = pair.split("=", limit = 2).let {
                    it[0] to (if (it.size > 1) it[1] else "")
                }
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
        } catch (e: Exception) {
            Log.e("Rise [InstallReferrer]", "Error parsing referrer params", e)
            // One undecodable pair throws and discards every parameter, so the referrer is treated
            // as not paid.
            emptyMap()
        }

        val utmSource = params["utm_source"]
        val utmMedium = params["utm_medium"]
        val utmCampaign = params["utm_campaign"]
        val utmContent = params["utm_content"]

        Log.d("Rise [InstallReferrer]", "Parsed UTM: source=$utmSource, medium=$utmMedium, campaign=$utmCampaign, content=$utmContent")

        // Only trust utm_source when medium indicates paid acquisition
        val isPaid = utmSource != null && utmMedium != null &&
            PAID_MEDIUMS.contains(utmMedium.lowercase())

        // Only the medium is compared case-insensitively: "CPC" qualifies, and the medium is
        // stored in its original case.
        if (isPaid) {
            val prefs = context.getSharedPreferences("rise_attribution", Context.MODE_PRIVATE)
            prefs.edit()
                .putString("acquisition_source", utmSource)
                .putString("acquisition_medium", utmMedium)
                .apply()
            // Campaign and content use separate edits, so when they are absent, earlier stored
            // values under those keys are left unchanged.
            if (utmCampaign != null) prefs.edit().putString("acquisition_campaign", utmCampaign).apply()
            if (utmContent != null) prefs.edit().putString("acquisition_content", utmContent).apply()

            Log.d("Rise [InstallReferrer]", "Paid attribution confirmed: source=$utmSource, medium=$utmMedium")

            // The job is launched in a new scope and not kept, so parseReferrer returns before it
            // runs and nothing here can cancel it.
            @Suppress("UNCHECKED_CAST")
            CoroutineScope(Dispatchers.IO).launch(
                block = NotificationTrackingLambda(userId, utmSource, utmMedium, utmCampaign, utmContent, null, 1) as suspend CoroutineScope.() -> Unit
            )
        } else {
            // Also reached for an empty or unparseable referrer, or a paid medium with no
            // utm_source.
            Log.d("Rise [InstallReferrer]", "Referrer present but not a paid medium — attribution stays unknown")
        }
    }

    // Maps an answer value to its acquisition source string.
    fun mapAcquisitionSource(answerValue: String): String = when (answerValue.lowercase()) {
        "tiktok"          -> "tiktok"
        "instagram"       -> "instagram"
        "facebook"        -> "facebook"
        "youtube"         -> "youtube"
        "play store search" -> "organic_store_search"
        "app store search"  -> "organic_store_search"
        "friends"         -> "organic_friends"
        "internet"        -> "organic_internet"
        else              -> "unknown"
    }
}
