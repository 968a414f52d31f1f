package yv

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.billing.AuthenticationManager
import app.ui5.PortalResponse
import dagger.hilt.android.EntryPointAccessors
import initialization.AppInitializer
import io.github.jan.supabase.functions.functions
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The subscription details' operations its Java actions call (CancelSubscriptionAction,
 * FlagSetterAction): the flag setters, the plan name sent with the survey events, and the
 * cancellation, which opens where the plan is billed: the Stripe customer portal (its link from
 * the back end's portal call, PortalResponse) or the Play Store's subscriptions page.
 */
object ComposeScopeOps {
    private val json = Json { ignoreUnknownKeys = true }

    /** Sets a Boolean flag state (a sheet or survey shown). */
    @JvmStatic
    fun setFlagChecked(flag: MutableState<Any?>, checked: Boolean) {
        flag.value = checked
    }

    /** Sets a Boolean flag state (a step done). */
    @JvmStatic
    fun setFlagValue(flag: MutableState<Any?>, value: Boolean) {
        flag.value = value
    }

    /** The plan a product id names, as the survey events send it (null for no product). */
    @JvmStatic
    fun resolveProductName(productId: String?): String? = when {
        productId == null -> null
        productId.contains("lifetime") -> "lifetime"
        productId.contains("monthly") -> "monthly"
        else -> "yearly"
    }

    /**
     * The Stripe customer portal's link for [customerId] from the back end's portal call, or null
     * when it fails or answers no success; [reason] is the cancellation survey's reason, if any.
     */
    suspend fun fetchPortalUrl(auth: AuthenticationManager, customerId: String?, reason: String?): String? = try {
        val body = buildJsonObject {
            put("customer_id", customerId)
            put("cancellation_reason", reason)
        }
        val response = auth.supabase.functions.invoke("create-portal-session", body)
        val portal = json.decodeFromString(PortalResponse.serializer(), response.bodyAsText())
        portal.portal_url.takeIf { portal.success && it.isNotBlank() }
    } catch (e: Exception) {
        Log.e("StripePortal", "[OPEN] Failed to fetch Stripe portal URL", e)
        null
    }

    /**
     * Cancels where the plan is billed: a Stripe plan in its customer portal, a store plan on the
     * Play Store's subscriptions page (the app can't end a store plan itself). [onOpened] runs once
     * the page is open; [onFinished] and [onReasonSent] run when the attempt is over either way.
     */
    @JvmStatic
    fun cancelSubscription(
        context: Context,
        scope: CoroutineScope,
        isStripeSubscription: Boolean,
        customerId: String?,
        reason: String?,
        onFinished: () -> Any?,
        onReasonSent: () -> Any?,
        onOpened: () -> Any?,
    ) {
        scope.launch {
            try {
                val url = if (isStripeSubscription) {
                    val auth = EntryPointAccessors.fromApplication(context, AppInitializer.Dependencies::class.java).authenticationManager()
                    fetchPortalUrl(auth, customerId, reason)
                } else {
                    "https://play.google.com/store/account/subscriptions?package=" + context.packageName
                }
                if (url != null) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    onOpened()
                }
            } finally {
                onFinished()
                onReasonSent()
            }
        }
    }
}
