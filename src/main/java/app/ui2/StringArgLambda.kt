/*
 * Applies the stored text to the single argument p in a way chosen by variant. It can set
 * accessibility content descriptions, either verbatim or inside a phrase, sometimes with a role.
 * It can also fill a one-time-password email, a realtime filter or a JSON email field, compare
 * text against a DayItem title or a map entry, build a WebView that loads the text, or return an
 * updated UserPreferenceData. The result is Unit for setters, a Boolean for comparisons, the new
 * WebView, or a fresh preferences copy. p must match the type each variant casts it to, or a
 * ClassCastException is thrown.
 */
package app.ui2

import android.content.Context
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.semantics.SemanticsConfiguration
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.preferences.UserPreferenceData
import build.designand.cyvaro.notifications.FCMTopicManager
import java.util.Locale
import androidx.compose.ui.semantics.contentDescription
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import io.github.jan.supabase.auth.providers.builtin.OTP
import io.github.jan.supabase.realtime.PostgresChangeFilter
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class StringArgLambda(private val text: String, private val variant: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (variant) {
        // These variants use text as the content description verbatim.
        0, 1, 3, 8, 9, 10, 15, 16, 22, 24, 25 -> {
            (p as SemanticsConfiguration).contentDescription = text
            Unit
        }
        2 -> {
            (p as SemanticsConfiguration).contentDescription = "Open " + text + "'s profile"
            Unit
        }
        // Casting to Void? succeeds only when p is null.
        4 -> FCMTopicManager.onUnsubscribeSuccess(text, p as Void?)
        5 -> {
            val configuration = p as SemanticsConfiguration
            configuration.role = Role.Button
            configuration.contentDescription = text
            Unit
        }
        // Comparison ignores case, so a title of "Monday" matches a text of "monday".
        6 -> (p as DayItem).title.equals(text, ignoreCase = true)
        7 -> {
            (p as OTP.Config).email = text
            Unit
        }
        11 -> {
            val query = p as PostgresChangeFilter
            // Listens only to rows of app_users whose id equals text.
            query.table = "app_users"
            val operator = io.github.jan.supabase.postgrest.query.filter.FilterOperator.EQ
            query.filter("id", operator, text)
            Unit
        }
        // A map without triggerKey yields null, which never equals the non-null text, so the
        // result is false.
        12 -> (p as Map<*, *>)["triggerKey"] == text
        13 -> {
            val view = WebView(p as Context)
            // Both dimensions use -1 (MATCH_PARENT), so the view fills its parent. Variant 20
            // builds the same view without setting layout params.
            view.layoutParams = ViewGroup.LayoutParams(-1, -1)
            view.settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
            view.webViewClient = WebViewClient()
            // The text is loaded as the URL, with JavaScript and DOM storage enabled.
            view.loadUrl(text)
            view
        }
        14 -> {
            (p as JsonObjectBuilder).put("email", text)
            Unit
        }
        17 -> {
            val configuration = p as SemanticsConfiguration
            configuration.contentDescription = text
            configuration.role = Role.Image
            Unit
        }
        18 -> {
            val data = p as UserPreferenceData
            val timestamps = data.progressCheckRejectedTimestamps.toMutableMap()
            // Stores the current time under text and replaces any earlier timestamp for the same
            // key.
            timestamps[text] = System.currentTimeMillis()
            // The change goes into a new map inside a copy, so the incoming data object keeps its
            // old map.
            data.copy(progressCheckRejectedTimestamps = timestamps)
        }
        19 -> {
            val data = p as UserPreferenceData
            val timestamps = data.progressCheckRejectedTimestamps.toMutableMap()
            // If text is absent, the copy has the same entries as before.
            timestamps.remove(text)
            data.copy(progressCheckRejectedTimestamps = timestamps)
        }
        20 -> {
            val view = WebView(p as Context)
            view.settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
            view.webViewClient = WebViewClient()
            view.loadUrl(text)
            view
        }
        21 -> {
            val data = p as UserPreferenceData
            // Only record the key once
            if (!data.taskInsightViewedKeys.contains(text)) {
                data.copy(taskInsightViewedKeys = data.taskInsightViewedKeys + text)
            } else {
                data
            }
        }
        23 -> {
            (p as SemanticsConfiguration).contentDescription = "Send a " + text.lowercase(Locale.ROOT)
            Unit
        }
        else -> {
            (p as SemanticsConfiguration).contentDescription = "Nudge " + text + " to lock in"
            Unit
        }
    }
}
