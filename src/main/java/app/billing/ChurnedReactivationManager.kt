/*
 * Tracks whether the churned-user reactivation overlay may appear and records its shows and CTA
 * taps through Supabase RPCs. Tone and shown state are exposed as read-only StateFlows over
 * private or internal mutable ones. Display depends on shouldShowOverlay plus the in-memory
 * sessionHandled flag, which resetSessionForDebug clears along with the stored keys. Both RPC
 * methods do nothing until supabaseClient is assigned, and they log failures rather than throw
 * them.
 */
package app.billing

import android.content.Context
import android.util.Log
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Manager for the churned user reactivation overlay.
 * Handles:
 *   - Variant and shown-state flows
 *   - Per-session tracking and SharedPreferences persistence
 *   - Supabase RPC calls recording overlay shows and CTA taps
 */
class ChurnedReactivationManager(
    context: Context
) {

    // ──────────────────────────────────────────────
    // Observable State
    // ──────────────────────────────────────────────

    internal val variantState = MutableStateFlow(ChurnTone.BALANCED)
    /**
     * Starts at BALANCED, the control tone.
     */
    val variantFlow: StateFlow<ChurnTone> = variantState.asStateFlow()

    /**
     * Starts false; shownFlow gives callers a read-only view of it.
     */
    private val _shownState = MutableStateFlow<Boolean>(false)
    val shownFlow: StateFlow<Boolean> = _shownState.asStateFlow()

    // ──────────────────────────────────────────────
    // Session Tracking
    // ──────────────────────────────────────────────

    internal var sessionHandled: Boolean = false

    /**
     * Clears the in-memory flags and stored keys so the next check can show the overlay again in
     * the same process; apply() writes to disk in the background.
     */
    fun resetSessionForDebug() {
        sessionHandled = false
        _shownState.value = false
        prefs.edit()
            .remove("last_shown_at_millis")
            .putBoolean("last_session_resolved", true)
            .apply()
        android.util.Log.d("ChurnedReactivationMgr", "resetSessionForDebug: session flag cleared, ready to re-trigger")
    }

    /**
     * The shownFlow parameter hides the property with the same name, so the argument is checked,
     * not _shownState.
     */
    fun shouldShowOverlay(
        subscriptionStatus: String?,
        shownFlow: Boolean,
        currentSubscriptionStatus: app.billing.SubscriptionStatus
    ): Boolean {
        // For example, "EXPIRED", true, SUBSCRIBED and an unhandled session give true. The
        // comparison is case-sensitive, so "expired" gives false, and a null status gives false.
        return subscriptionStatus == "EXPIRED" &&
                shownFlow &&
                currentSubscriptionStatus != app.billing.SubscriptionStatus.ONBOARDING &&
                !sessionHandled
    }

    // ──────────────────────────────────────────────
    // Supabase client
    // ──────────────────────────────────────────────

    var supabaseClient: SupabaseClient? = null

    // Silently skipped when no client is set
    internal suspend fun recordOverlayCtaTap() {
        // Returns without logging, unlike recordOverlayShow, which logs a warning.
        val client = supabaseClient ?: return
        try {
            client.postgrest.rpc("record_churn_overlay_cta_tap")
        } catch (e: Exception) {
            // The exception is caught and logged, so the caller never learns the tap was not
            // recorded.
            Log.e("ChurnedReactivationMgr", "record_churn_overlay_cta_tap RPC failed: ${e.message}")
        }
    }

    internal suspend fun recordOverlayShow(
        tone: String,
        subscriptionStatus: String,
        streak: Int,
        programDay: Int
    ) {
        val client = supabaseClient
        if (client == null) {
            Log.w("ChurnedReactivationMgr", "callRecordOverlayShow: no Supabase client")
            return
        }
        try {
            // Mastery level is always sent as 0.
            val params = buildJsonObject {
                // These keys become the named arguments of the record_churn_overlay_show call.
                put("p_tone", tone)
                put("p_subscription_status", subscriptionStatus)
                put("p_streak", streak)
                put("p_mastery_level", 0)
                put("p_program_day", programDay)
            }
            client.postgrest.rpc("record_churn_overlay_show", params)
        } catch (e: Exception) {
            // The show is lost on failure; the caller continues normally.
            Log.e("ChurnedReactivationMgr", "record_churn_overlay_show RPC failed: ${e.message}")
        }
    }

    // ──────────────────────────────────────────────
    // SharedPreferences
    // ──────────────────────────────────────────────

    val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        // The file is opened with MODE_PRIVATE, so only this app can read it.
        private const val PREFS_NAME = "churned_reactivation_prefs"
    }
}
