/*
 * Sends subscription purchase and trial-start events to the TikTok Business SDK, and writes a
 * debug log line before each one. trackPurchase builds a typed purchase event and adds content,
 * currency and value only for inputs that are present. It catches any exception, so a reporting
 * failure is logged to Sentry and never reaches the caller. trackStartTrial builds a generic named
 * event with string properties and has no catch, so its exceptions propagate.
 */
package app.analytics5

import android.util.Log
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.EventName
import com.tiktok.appevents.base.TTBaseEvent
import com.tiktok.appevents.contents.TTContentParams
import com.tiktok.appevents.contents.TTContentsEventConstants
import com.tiktok.appevents.contents.TTPurchaseEvent
import io.sentry.android.core.SentryLogcatAdapter

object TikTokEvents {
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun trackPurchase(productId: String?, currencyCode: String?, price: Double?) {
        // A null price is logged as 0, but the event built below then carries no price or value.
        val loggedPrice: Number = price ?: 0
        Log.d(
            "TikTokEvents",
            StringBuilder("[TikTok Event] Sending Purchase event, productId: ")
                .append(productId)
                .append(", price: ")
                .append(loggedPrice)
                .append(" ")
                .append(currencyCode ?: "").toString(),
        )

        @Suppress("TooGenericExceptionCaught")
        try {
            val purchaseBuilder = TTPurchaseEvent.newBuilder()

            // Content fields are attached only for a non-empty product ID. A null or empty ID
            // sends the purchase without content type, ID or contents.
            if (!productId.isNullOrEmpty()) {
                purchaseBuilder.setContentType("subscription")
                purchaseBuilder.setContentId(productId)

                val contentParamsBuilder = TTContentParams.newBuilder()
                    .setContentId(productId)
                    .setContentName(productId)
                if (price != null) {
                    contentParamsBuilder.setPrice(price.toFloat())
                }
                contentParamsBuilder.setQuantity(1)
                purchaseBuilder.setContents(contentParamsBuilder.build())
            }

            if (!currencyCode.isNullOrEmpty()) {
                try {
                    // The currency string is uppercased and matched to an enum constant name, so
                    // "eur" becomes EUR. A null or empty code sets no currency at all.
                    purchaseBuilder.setCurrency(
                        TTContentsEventConstants.Currency.valueOf(currencyCode.uppercase()),
                    )
                } catch (e: IllegalArgumentException) {
                    SentryLogcatAdapter.w(
                        "TikTokEvents",
                        "[TikTok Event] Unknown currency: $currencyCode, defaulting to USD",
                    )
                    // valueOf throws for names that are not enum constants, such as "XYZ", and
                    // those are reported as USD instead of dropping the event.
                    purchaseBuilder.setCurrency(TTContentsEventConstants.Currency.USD)
                }
            }

            if (price != null) {
                purchaseBuilder.setValue(price)
            }

            TikTokBusinessSdk.trackTTEvent(purchaseBuilder.build())
        } catch (e: Exception) {
            SentryLogcatAdapter.e("TikTokEvents", "[TikTok Event] Error sending Purchase event", e)
        }
    }

    @JvmStatic
    fun trackStartTrial(productId: String?, currencyCode: String?, price: Double?) {
        val loggedPrice: Number = price ?: 0
        Log.d(
            "TikTokEvents",
            StringBuilder("[TikTok Event] Sending StartTrial event, productId: ")
                .append(productId)
                .append(", price: ")
                .append(loggedPrice)
                .append(" ")
                .append(currencyCode ?: "").toString(),
        )
        val builder = TTBaseEvent.newBuilder(EventName.START_TRIAL.toString())
        if (!productId.isNullOrEmpty()) {
            builder.addProperty("content_id", productId)
        }
        if (!currencyCode.isNullOrEmpty()) {
            builder.addProperty("currency", currencyCode)
        }
        if (price != null) {
            // The value is sent as text, so 9.99 becomes "9.99", unlike the numeric value used for
            // purchases.
            builder.addProperty("value", price.toString())
        }
        val event = builder.build()

        TikTokBusinessSdk.trackTTEvent(event)
    }
}
