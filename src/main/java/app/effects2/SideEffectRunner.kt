/*
 * Runs one of a fixed set of suspend bodies chosen by an integer variant, each reading its inputs
 * from three untyped captured slots plus an optional invoke argument, which is usually the
 * caller's coroutine scope. invoke is the single entry point: it casts the slots to the types its
 * branch expects and mostly returns Unit. The branches cover auth session updates, interaction
 * emission, purchase restore, schedule deletion, analytics logging, sign-in and sign-out resets,
 * subscription status sync, scroll mutation and delayed UI state changes. Variant 16 builds a
 * second runner with variant 15 and invokes it from inside its mutation block.
 */
package app.effects2

import android.util.Log
import billing.syncPurchaseReceipt
import billing.toPurchaseReceipt
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.model.schedule.Schedule
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigUser
import app.analytics5.StatsigManager
import events.logAnalyticsEvent
import app.featureflags.FeatureFlagManager
import guidance.ItemTracker
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.payment.PaymentViewModel
import root.AppManagers
import schedules.ScheduleDeletionViewModel
import app.billing.AuthState
import app.billing.PurchaseData
import app.billing.SubscriptionStatus
import app.analytics3.AnalyticsManager
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.interaction.MutableInteractionSource
import io.sentry.android.core.SentryLogcatAdapter
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Runs one of several coroutine bodies, chosen by [variant], over the values captured at construction.
 */
@Suppress("UNCHECKED_CAST")
class SideEffectRunner(
    private var variant: Int,
    private var capturedA: Any? = null,
    private var capturedB: Any? = null,
    private val capturedC: Any? = null,
    private val day: Int = 0,
) {
    /**
     * After a 300 ms suspension, appends an entry to the tracker's items and publishes a Set copy
     * of them into the state in slot B, then flips the flag in slot C to true. The copy means
     * later changes to the tracker list do not reach the published value, and duplicate entries
     * collapse into one. Cancellation during the delay skips every write.
     */
    private suspend fun delayAndPublish(value: Any?): Any? {
        val tracker = capturedA as ItemTracker
        delay(300L)
        tracker.items.add(null)
        val state = capturedB as MutableState<Any?>
        state.value = tracker.items.toSet()
        (capturedC as MutableState<Any?>).value = true
        return Unit
    }

    /**
     * Collects a snapshot flow built from the reader lambda in slot B, so a new value is emitted
     * each time the snapshot state that the reader touches changes. Each value goes to a collector
     * built from a fresh shared reference, the scope passed in and the suspend handler in slot C.
     * The call suspends until the collection ends.
     */
    private suspend fun collectIntoState(value: Any?): Any? {
        val scope = value as CoroutineScope
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val flow = snapshotFlow(capturedB as () -> Any?)
        flow.collect(k1.s_2(ref, scope, capturedC as suspend (Any?) -> Any?, 3))
        return Unit
    }

    /**
     * Runs the suspend block in slot A with slot B as its argument. Because the cancel comes only
     * after the call returns, a throwing block leaves the scope running.
     */
    private suspend fun runThenEmitEvent(value: Any?): Any? {
        (capturedA as suspend (Any?) -> Any?)(capturedB)
        // Cancels the captured scope once the block has finished
        (capturedC as CoroutineScope).cancel(u2.j())
        return Unit
    }

    /**
     * Calls the two-argument handler in slot B with the n member of slot C and the incoming value,
     * so the invoke argument must be the type the handler's second parameter expects.
     */
    private suspend fun forwardFlowUpdates(value: Any?): Any? {
        val handler = capturedB as suspend (u2.q_2, u2.g0_2) -> Any?
        handler((capturedC as u2.s_2).n, value as u2.g0_2)
        return Unit
    }

    /**
     * Expects a Pair as the invoke argument. It passes its first element as the typed second
     * argument and its second element as the untyped third argument.
     */
    private suspend fun processWithLatestValue(value: Any?): Any? {
        val (first, second) = value as Pair<*, *>
        val handler = capturedB as suspend (u2.q_2, u2.g0_2, Any?) -> Any?
        handler((capturedC as u2.s_2).n, first as u2.g0_2, second)
        return Unit
    }

    /**
     * Each branch casts the captured slots to the types it needs, and a slot holding any other
     * type fails with ClassCastException at run time. Any variant outside 0–28 falls to the else
     * branch rather than failing.
     */
    suspend operator fun invoke(value: Any? = null): Any? {
        return when (variant) {
            0 -> {
                // Both objects handed to auth.q are built from the same auth instance and session,
                // and the second one also carries slot C.
                val session = capturedB as io.github.jan.supabase.auth.user.UserSession
                val auth = capturedA as lo.w_2
                auth.q(lo.k_2(auth, session, null, 2), g7.r_2(auth, session, capturedC as ro.j, null))
                Unit
            }
            1 -> {
                // The session comes from the invoke argument here, not from a captured slot, so
                // the caller must pass it.
                xj.a_2.T(capturedA as lo.w_2, value as io.github.jan.supabase.auth.user.UserSession, ro.g_2(capturedC as po.a_2))
                Unit
            }
            2 -> {
                val auth = capturedA as lo.c_2
                val session = capturedB as io.github.jan.supabase.auth.user.UserSession
                // Fetches the user with the session's access token and copies every other session
                // field unchanged into a new session that carries that user.
                val accessToken = session.accessToken
                val user = (auth as lo.w_2).n(accessToken)
                val updatedSession = io.github.jan.supabase.auth.user.UserSession(
                    accessToken,
                    session.refreshToken,
                    session.providerRefreshToken,
                    session.providerToken,
                    session.expiresIn,
                    session.tokenType,
                    user,
                    session.type,
                    session.expiresAt,
                )
                (capturedC as androidx.lifecycle.i_2).invoke(updatedSession)
                // The callback in slot C receives the updated session before it is passed on with
                // ro.e_2.
                xj.a_2.T(auth, updatedSession, ro.e_2)
                Unit
            }
            3 -> {
                val channel = capturedB as mu.y
                // A failed send does not propagate. The exception is wrapped with mu.m_2, a
                // success becomes Unit, and the mu.o_2 result is this branch's return value
                // instead of Unit.
                val sendResult = runCatching { channel.g(capturedC) }
                mu.o_2(if (sendResult.isFailure) mu.m_2(sendResult.exceptionOrNull()) else Unit)
            }
            4 -> {
                val interaction = capturedB as s1.l_2
                // The interaction is emitted only if this coroutine survives the delay. Cancelling
                // the effect during the wait drops it, and the field on slot C is then never set.
                delay(n1.u_2.a)
                (capturedA as MutableInteractionSource).a(interaction)
                (capturedC as n1.t_2).G0 = interaction
                Unit
            }
            5 -> {
                (capturedA as MutableInteractionSource).a(capturedB as s1.i_2)
                (capturedC as DisposableHandle?)?.dispose()
                Unit
            }
            6 -> {
                val purchase = capturedA as PurchaseData
                val viewModel = capturedB as PaymentViewModel
                val subscriptionManager = viewModel.subscriptionManager
                // Without a product id the branch returns immediately, so nothing is saved, the
                // status is not changed, and isRestoring and the toast are left untouched.
                val productId = purchase.productId ?: return Unit
                viewModel.productStore.saveProductId(productId)
                // The status is set to active and entitlements are refreshed before the receipt
                // sync, so local state reflects the restore even when syncing is skipped.
                subscriptionManager.setUserStatus("SUBSCRIPTION_ACTIVE")
                viewModel.entitlements.refresh()
                val receipt = toPurchaseReceipt(purchase)
                // The receipt is synced only when it can be built and a signed-in user id is
                // known. For example, a restore with no current user still updates the local state
                // and shows the toast but sends nothing.
                if (receipt != null && subscriptionManager.userState.currentUser.value?.id != null) {
                    syncPurchaseReceipt(subscriptionManager, receipt)
                }
                // The restore flags are cleared and the completion flag is raised only after the
                // local updates and any sync have finished.
                viewModel.isRestoring.value = false
                viewModel.toastMessage.value = "Purchase is successfully restored."
                viewModel.restoreCompleted.value = true
                Log.d("Rise [PaymentViewModel]", "Restore successful for product: " + purchase.productId)
                (capturedC as (() -> Unit)?)?.invoke()
                Unit
            }
            7 -> {
                val scope = value as CoroutineScope
                // Collects a snapshot flow derived from the state in slot B, so each change drives
                // the animatable in slot C inside the scope passed in.
                val flow = snapshotFlow(o2.a0_2(capturedB as State<Any?>, 1))
                flow.collect(ca.b0_2(capturedC as Animatable<Any?, Any?>, 8, scope))
                Unit
            }
            8 -> {
                val onComplete = capturedC as suspend () -> Unit
                // Slot A holds the schedules to delete, slot B the view model that owns the
                // managers, and slot C the completion callback.
                val schedules = capturedA as List<Schedule>
                val viewModel = capturedB as ScheduleDeletionViewModel
                val scheduleManager = viewModel.scheduleManager
                val dayItemManager = viewModel.dayItemManager
                try {
                    val scheduleIds = schedules.map { it.id }.toSet()
                    // Only day items that belong to the deleted schedules and are neither
                    // completed nor partial are removed, so progress history survives. For
                    // example, with schedules {S1} and items S1/completed, S1/pending and
                    // S2/pending, only S1/pending is deleted.
                    val pendingItems = dayItemManager.getDayItems()
                        .filter { scheduleIds.contains(it.scheduleId) }
                        .filter { it.status != "completed" && it.status != "partial" }
                    // The delete call is skipped when no day items match.
                    if (pendingItems.isNotEmpty()) {
                        dayItemManager.deleteDayItems(pendingItems)
                    }
                    scheduleManager.deleteSchedules(schedules)
                    // If deleting leaves no schedules at all, the defaults are seeded, so the
                    // schedule list is not left empty.
                    if (scheduleManager.schedules.value.isEmpty()) {
                        viewModel.scheduleSeeder.seedDefaults(viewModel.seedConfig)
                    }
                    // Both outcomes finish on the main dispatcher with the same callback, passing
                    // 0 after success and 1 after a caught exception.
                    withContext(Dispatchers.Main, og.u_2(viewModel, onComplete, null, 0) as suspend CoroutineScope.() -> Any?)
                } catch (e: Exception) {
                    println("[deleteSchedulesAndItems] Error deleting schedules: $e")
                    e.printStackTrace()
                    withContext(Dispatchers.Main, og.u_2(viewModel, onComplete, null, 1) as suspend CoroutineScope.() -> Any?)
                }
                Unit
            }
            9 -> {
                val scope = value as CoroutineScope
                val collector = capturedB as FlowCollector<Any?>
                // Forwards every value of the flow that slot C builds for this scope into the
                // collector in slot B, suspending until that flow completes.
                collector.emitAll((capturedC as ou.e_2).g(scope))
                Unit
            }
            10 -> {
                val state = capturedA as String
                // A null highlighted task is logged as "none", so the parameter is always present.
                val highlightedTask = capturedB as String?
                logAnalyticsEvent(
                    "trial_guidance_banner_view",
                    EventParams(
                        additional_params = listOf(
                            AdditionalParam("platform", "android"),
                            AdditionalParam("day", day.toString()),
                            AdditionalParam("state", state),
                            AdditionalParam("highlighted_task", highlightedTask ?: "none"),
                        ),
                    ),
                    capturedC as String?,
                )
                // The second logger gets only day and state, without the platform and
                // highlighted-task parameters sent above.
                StatsigManager.logEvent(
                    "trial_guidance_banner_view",
                    null,
                    mapOf("day" to day.toString(), "state" to state),
                )
                Unit
            }
            11 -> {
                try {
                    val analytics = capturedA as AnalyticsManager
                    val params = capturedB as EventParams
                    // The country comes from the Locale in slot C. A failure while sending is only
                    // logged and does not reach the caller.
                    val country = (capturedC as Locale).country
                    analytics.sendEvent("share_day_completion", params, null, country)
                } catch (e: Exception) {
                    SentryLogcatAdapter.e("Rise [UserShareAnalytics]", "Error sending share day completion event", e)
                }
                Unit
            }
            12 -> {
                val scope = value as CoroutineScope
                val managers = capturedB as AppManagers
                val authState = capturedC as MutableState<Any?>
                // On sign-out, the feature flag, Statsig, mastery level and user profile state are
                // all reset. Each failing step is logged and does not stop the later resets.
                if (authState.value == AuthState.SIGNED_OUT) {
                    try {
                        managers.featureFlagManager.cleanup()
                    } catch (e: Exception) {
                        SentryLogcatAdapter.e("AppRootContent", "Error during featureFlagManager cleanup: " + e.message, e)
                    }
                    Log.d("StatsigManager", "[Rise][Statsig][Onboarding] reset: clearing userId and variant cache")
                    StatsigManager.userId = null
                    StatsigManager.variantReady.value = false
                    // The user update is attempted only after the SDK reports it is initialized.
                    // Either way the local user id and variant-ready flag are cleared first.
                    if (!StatsigManager.isInitialized) {
                        SentryLogcatAdapter.w("StatsigManager", "[Rise][Statsig][Onboarding] reset: SDK not initialized, skipping updateUserAsync")
                    } else {
                        try {
                            Statsig.updateUserAsync(StatsigUser(null), mt.a_2(6))
                        } catch (e: Exception) {
                            SentryLogcatAdapter.e("StatsigManager", "[Rise][Statsig] reset: updateUserAsync threw exception", e)
                        }
                    }
                    Log.d("AppRootContent", "Statsig reset called on sign out")
                    val masteryLevelManager = managers.masteryLevelManager
                    // Clearing the cached level and the initialized flag, followed by
                    // notifyChanged, leaves the manager to load again on the next sign-in.
                    masteryLevelManager.cachedLevel = null
                    masteryLevelManager.isInitialized = false
                    masteryLevelManager.notifyChanged()
                    Log.d("MasteryLevelManager", "MasteryLevelManager reset - ready for re-initialization")
                    val userProfileManager = managers.userProfileManager
                    userProfileManager.currentUserId = null
                    userProfileManager.profileFlow.value = null
                    userProfileManager.isLoaded.value = false
                    userProfileManager.lastProfile = null
                    Log.d("Rise [UserProfileManager]", "UserProfileManager reset - ready for re-initialization")
                    Log.d("AppRootContent", "MasteryLevelManager and UserProfileManager reset on sign out")
                }
                // Any state other than signed in, including signed out after its reset, ends the
                // branch here.
                if (authState.value != AuthState.SIGNED_IN) {
                    return Unit
                }
                val achievementManager = managers.achievementManager
                Log.d("AchievementManager", "(initialise) triggered")
                val id = achievementManager.subscriptionManager.userState.currentUser.value?.id
                // Without a user id, achievements are not reloaded, and the cached counts are only
                // logged.
                if (id != null) {
                    Log.d("AchievementManager", "(initialise) start - userId: " + id)
                    achievementManager.scope.launch(
                        block = hf.c_2(achievementManager, id, null, 1) as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    Log.d(
                        "AchievementManager",
                        "No user ID found - using cached data (" + achievementManager.achievements.value.size +
                            " achievements, " + achievementManager.taskRecords.value.size + " task records)",
                    )
                }
                // This launch runs alongside the rest of the branch rather than being awaited.
                scope.launch(block = pf.a_2(2, null, managers) as suspend CoroutineScope.() -> Unit)
                val featureFlagManager = managers.featureFlagManager
                // The feature flag work runs on IO and is awaited, so the daily content refresh
                // and the config copy below always happen after it.
                withContext(Dispatchers.IO, gf.d_2(featureFlagManager, null, 3) as suspend CoroutineScope.() -> Any?)
                managers.dailyContent.refresh()
                val config = managers.configRepository.config
                managers.settingsSync.config = config
                Unit
            }
            13 -> {
                val featureFlagManager = capturedB as FeatureFlagManager
                try {
                    // Four configured product ids are queried as subscriptions. A failure is
                    // logged and swallowed, so the effect completes normally.
                    val productIds = listOf(
                        featureFlagManager.firstProductId(),
                        featureFlagManager.secondProductId(),
                        featureFlagManager.thirdProductId(),
                        featureFlagManager.fourthProductId(),
                    )
                    (capturedC as AppManagers).billingManager.queryProducts(productIds, "subs")
                    Log.d("AppRootContent", "Refetched BillingClient products with Statsig config: $productIds")
                } catch (e: Exception) {
                    SentryLogcatAdapter.e("AppRootContent", "Failed to refetch products: " + e.message, e)
                }
                Unit
            }
            14 -> {
                val managers = capturedB as AppManagers
                val subscriptionStateManager = managers.subscriptionStateManager
                val status = ((capturedC as MutableState<Any?>).value as AppUser?)?.status
                Log.d(
                    "AppRootContent",
                    "[SYNC] LaunchedEffect triggered - appUser.status: " + status +
                        ", current subscriptionManager.status: " + subscriptionStateManager.currentStatus(),
                )
                // During onboarding the backend status is never applied, so onboarding state is
                // not overwritten.
                if (subscriptionStateManager.currentStatus() == SubscriptionStatus.ONBOARDING) {
                    Log.d("AppRootContent", "[SYNC] Skipping status sync - user is in onboarding")
                    return Unit
                }
                if (status == null) {
                    Log.d("AppRootContent", "[SYNC] appUser.status is null, skipping sync")
                    return Unit
                }
                // Maps the backend status string to a local status. An unrecognized string maps to
                // null and causes no update.
                val mappedStatus: SubscriptionStatus? = when (status) {
                    "LIFETIME_ACTIVE" -> SubscriptionStatus.SUBSCRIBED
                    "EXPIRED" -> {
                        // For "EXPIRED", the first emission of the day item repository decides
                        // whether the user has history. For example, when the user has items and
                        // the policy reports churn, the result is CHURNED_REACTIVATION. Otherwise
                        // it is FREE_TRIAL_EXPIRED.
                        val hasDayItems = managers.dayItemRepository.getAllDayItems().first().isNotEmpty()
                        if (managers.reactivationPolicy.isChurnedReactivation(status, hasDayItems, subscriptionStateManager.currentStatus())) {
                            SubscriptionStatus.CHURNED_REACTIVATION
                        } else {
                            SubscriptionStatus.FREE_TRIAL_EXPIRED
                        }
                    }
                    "FREE_USAGE_ACTIVE" -> SubscriptionStatus.FREE_USAGE_ACTIVE
                    "SUBSCRIPTION_ACTIVE" -> SubscriptionStatus.SUBSCRIBED
                    else -> null
                }
                Log.d("AppRootContent", "[SYNC] Mapped status: " + status + " -> " + mappedStatus)
                // The status is written only when it differs from the current one, so repeated
                // triggers with the same backend status cause no update.
                if (mappedStatus != null && subscriptionStateManager.currentStatus() != mappedStatus) {
                    Log.d(
                        "AppRootContent",
                        "[SYNC] Updating subscriptionManager.status from " + subscriptionStateManager.currentStatus() +
                            " to " + mappedStatus,
                    )
                    subscriptionStateManager.updateStatus(mappedStatus)
                } else {
                    val currentStatus = subscriptionStateManager.currentStatus()
                    Log.d(
                        "AppRootContent",
                        "[SYNC] No update needed - mappedStatus: " + mappedStatus + ", current: " + currentStatus,
                    )
                }
                Unit
            }
            15 -> {
                val isActive = (capturedB as q1.m_2).d
                val scope = value as q1.i1_2
                // The flag on slot B stays true exactly while the body in slot C runs. The finally
                // block resets it even when the body throws or is cancelled.
                isActive.value = true
                try {
                    (capturedC as suspend (q1.i1_2) -> Any?)(scope)
                } finally {
                    isActive.value = false
                }
                Unit
            }
            16 -> {
                val state = capturedA as q1.m_2
                val mutex = state.c
                val scrollScope = state.b
                val priority = capturedB as MutatePriority
                // Wraps the body in a variant-15 runner sharing the same state, so the active flag
                // is raised for the body's whole run inside the mutation.
                val block: suspend (q1.i1_2) -> Any? = { scope ->
                    SideEffectRunner(15, capturedB = state, capturedC = capturedC).invoke(scope)
                }
                // The mutation is started with the given priority, the state's mutex and its
                // scroll scope, and the surrounding coroutineScope waits for it to finish.
                coroutineScope(ai.n1_2(priority, mutex, block, scrollScope, null) as suspend CoroutineScope.() -> Any?)
                Unit
            }
            17 -> {
                val handler = capturedB as q1.j0_2
                // Packs the incoming value and slot C into one object and hands it to the handler
                // in slot B.
                handler.invoke(l1.u1_2(value as q1.h_2, 12, capturedC as q1.o0_2))
                Unit
            }
            18 -> {
                val handler = capturedB as q1.j0_2
                handler.invoke(l1.u1_2(value as q1.y1_2, 13, capturedC as q1.a2_2))
                Unit
            }
            19 -> {
                val node = capturedB as q1.a2_2
                // The node's k field is set to the incoming scope before the body in slot C runs
                // with node.l.
                node.k = value as q1.i1_2
                (capturedC as suspend (q1.y1_2) -> Any?)(node.l)
                Unit
            }
            20 -> {
                val block = capturedA as suspend (q1.f1_2, Offset) -> Any?
                val position = (capturedC as androidx.compose.ui.input.pointer.PointerInputChange).position
                block(capturedB as q1.f1_2, position)
                Unit
            }
            21 -> {
                val scope = value as CoroutineScope
                (capturedB as Job).join()
                (capturedC as suspend (CoroutineScope) -> Any?)(scope)
                Unit
            }
            22 -> {
                // Each wait is drawn from 2000 to 2999 ms, so the state in slot C turns false
                // after 2000–2999 ms, and the callbacks run 4000–5998 ms after start.
                delay(Random.nextLong(2000L, 3000L))
                (capturedC as MutableState<Any?>).value = false
                delay(Random.nextLong(2000L, 3000L))
                (capturedA as (suspend () -> Unit)?)?.invoke()
                (capturedB as () -> Unit)()
                Unit
            }
            23 -> {
                val scope = value as CoroutineScope
                val interactions = (capturedB as MutableInteractionSource).a
                // Collects every interaction from the source in slot B with a collector built from
                // slot C and the scope. This suspends until the flow ends or the scope is
                // cancelled.
                interactions.collect(ca.b0_2(capturedC as s2.b_2, 9, scope))
            }
            24 -> delayAndPublish(value)
            25 -> runThenEmitEvent(value)
            26 -> collectIntoState(value)
            27 -> forwardFlowUpdates(value)
            28 -> processWithLatestValue(value)
            else -> {
                // After one second, the text from slot A is written before the flag in slot C
                // turns true, so an observer of the flag already sees the new text.
                delay(1000L)
                (capturedB as MutableState<Any?>).value = capturedA as String
                (capturedC as MutableState<Any?>).value = true
                Unit
            }
        }
    }
}
