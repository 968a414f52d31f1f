/*
 * ActionHandler packs two captured values and an integer kind into a no-argument function, so one
 * class can serve as many different click and gesture handlers. On each call, invoke casts first
 * and second to the types that kind expects, then calls a callback, writes Compose state, launches
 * a coroutine or starts an activity. The casts happen only at invoke time, so values passed in the
 * wrong slots fail then and not at construction. Kinds with no branch throw IllegalStateException.
 */
package app.pledge

import app.analytics4.AnalyticsTrackingCoroutine
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.MotivationalQuoteCardData
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import app.tabs.IdentityViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import app.animation.AnimationSequence
import kotlinx.coroutines.launch
import app.progress.OnboardingProgressStore
import app.payment.PaymentStateCoroutine
import app.payment.PaymentViewModel
import app.content.ResearchLink
import app.content.ScientificStudy
import app.home3.HomeTab
import app.toast.ToastItem
import app.toast.ToastQueue
import app.analytics5.StatsigManager
import app.billing.ChurnTone
import app.billing.logOverlayShown
import app.dashboard.DashboardViewModel
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.platform.UriHandler

/**
 * Runs one of several small actions, chosen by [kind], on the two captured values.
 */
class ActionHandler(val first: Any?, val kind: Int, val second: Any?) : () -> Any? {

    /**
     * The middle argument is dropped and kind comes last here, so callers holding a MutableState
     * can still build the handler.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Any?, ignored: Any?, second: MutableState<*>, kind: Int) : this(first, kind, second)

    /**
     * This fixes kind 7, so invoking the handler launches block in scope.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(scope, 7, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every built kind returns Unit (only the library kinds 8 and 23 return a value).
        when (kind) {
            // Reports only the pledge's key to the selection callback, not the whole
            // PledgePromise.
            0 -> {
                val onSelect = first as (String) -> Unit
                val pledge = second as PledgePromise
                onSelect(pledge.key)
            }
            3 -> {
                val triggerDismiss = first as () -> Unit
                val offsetAnim = second as MutableFloatState
                // A drag released past -300, for example at -350, fires the dismiss. A drag
                // released at -120 only snaps back, because the offset is reset to 0 in both
                // cases.
                if (offsetAnim.floatValue < -300f) {
                    triggerDismiss()
                }
                offsetAnim.floatValue = 0f
            }
            6 -> {
                val scope = first as CoroutineScope
                val viewModel = second as PaymentViewModel
                // Returns at once. The payment coroutine runs later in the caller's scope.
                scope.launch { PaymentStateCoroutine(0, viewModel).run() }
            }
            7 -> {
                val coroutineScope = first as CoroutineScope
                val block = second as suspend () -> Unit
                // With the default start, the block is scheduled right away on the scope's
                // dispatcher and invoke does not wait for it.
                coroutineScope.launch(start = CoroutineStart.DEFAULT) {
                    block()
                }
            }
            // The churned overlay's show, run by DashboardScreen while the overlay stands (its creator
            // is nowhere in the tree): the manager, the server's client and user, the streak and
            // the program day; ChurnedReactivationCoroutine is logOverlayShown, the tone the experiment's.
            9 -> {
                val viewModel = first as DashboardViewModel
                val countState = second as State<Int>
                val userRepository = viewModel.churnedReactivationManager
                val repository = viewModel.authenticationManager
                val client = repository.supabase
                val state = repository.appUser
                state.value?.id
                // The client is assigned on every call, even after the session has been handled.
                userRepository.supabaseClient = client
                val billingPeriod = state.value?.subscription_status
                val monthlyPrice = countState.value
                val billingCycle = viewModel.programDayManager.getCurrentProgramDay()
                // The sessionHandled flag lets the timestamp write, the tone choice and the log
                // below run only once for each manager instance, however often this is invoked.
                if (!userRepository.sessionHandled) {
                    userRepository.sessionHandled = true
                    userRepository.prefs.edit().putLong("last_shown_at_millis", System.currentTimeMillis())
                        .putBoolean("last_session_resolved", false).apply()
                    val variantKey = StatsigManager.getChurnedReactivationOverlayTone()
                    // An unknown remote key falls back to the control tone.
                    val variant = ChurnTone.entries.firstOrNull { it.tone == variantKey } ?: ChurnTone.BALANCED
                    userRepository.variantState.value = variant
                    // A user with no subscription status is logged as "UNKNOWN_CHURNED".
                    val subscriptionStatus = billingPeriod ?: "UNKNOWN_CHURNED"
                    // This scope is new and not tied to the caller, so the log write continues
                    // even if the screen leaves composition.
                    CoroutineScope(Dispatchers.IO).launch {
                        userRepository.logOverlayShown(variant, subscriptionStatus, monthlyPrice, billingCycle)
                    }
                }
            }
            10 -> {
                val context = first as Context
                val scope = second as CoroutineScope
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://app.example/chat")))
                val storedId = PreferencesHelper(context).getString("userId")
                // A missing or whitespace-only id, such as "  ", is sent as null.
                val source = if (storedId == null || storedId.isBlank()) null else storedId
                // The tracking event runs on the IO dispatcher within the caller's scope, after
                // the activity has been started.
                scope.launch(Dispatchers.IO, block = AnalyticsTrackingCoroutine(4, source, null) as suspend CoroutineScope.() -> Unit)
            }
            11 -> {
                val onEditSchedule = first as (Schedule) -> Unit
                onEditSchedule(second as Schedule)
            }
            12 -> {
                val schedule = first as Schedule
                val schedules = second as MutableState<List<Any?>>
                // A new list is assigned so the state change is seen. Ids are not deduplicated, so
                // two taps add the same id twice.
                schedules.value = schedules.value.plusElement(schedule.id)
            }
            14 -> {
                val study = first as ScientificStudy
                val context = second as Context
                // Only studies with a non-empty URL start an activity. An empty URL makes the call
                // do nothing.
                if (study.url.length > 0) {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(study.url)))
                }
            }
            15 -> {
                val uriHandler = first as UriHandler
                val link = second as ResearchLink
                // Any exception from openUri is swallowed, so a link that cannot be opened fails
                // silently.
                try {
                    uriHandler.openUri(link.url)
                } catch (e: Exception) {
                }
            }
            16 -> {
                val onEditQuote = first as (MotivationalQuoteCardData) -> Unit
                onEditQuote(second as MotivationalQuoteCardData)
            }
            17 -> {
                val mutable = second as MutableState<Any?>
                // Stores the captured first value into the state.
                mutable.value = first
            }
            18 -> {
                val onCompletionChange = first as (Any?, Boolean) -> Unit
                // The state is read when the handler is invoked, not when it was built, and null
                // is passed as the first callback argument.
                val completed = (second as MutableState<Boolean>).value
                onCompletionChange(null, completed)
            }
            21 -> {
                val scope = first as CoroutineScope
                val affirmation = second as Animatable<Any?, Any?>
                // The Animatable is handed to AnimationSequence, which runs in the caller's scope.
                scope.launch(block = AnimationSequence(affirmation, null, 28))
            }
            22 -> {
                val viewModel = first as IdentityViewModel
                val tabState = second as MutableState<HomeTab>
                // The session is started before the tab switches to the identity story.
                viewModel.session.start()
                tabState.value = HomeTab.IDENTITY_STORY
            }
            25 -> {
                val dayItem = first as DayItem
                (second as (DayItem, String) -> Unit).invoke(dayItem.copy(status = "todo"), "todo")
            }
            26 -> {
                val item = first as Ref.ObjectRef<ToastItem?>
                val queue = second as ToastQueue
                // The ref is read at invoke time, so the handler removes whichever toast the ref
                // holds then. If the ref holds null, nothing is removed.
                val toast = item.element
                if (toast != null) {
                    queue.items.remove(toast)
                }
            }
            27 -> {
                val offset = first as MutableFloatState
                val index = second as MutableIntState
                // Both the offset and the index are cleared, and -1 marks that no index is active.
                offset.floatValue = 0f
                index.intValue = -1
            }
            // Kinds 1, 2, 8 and 23 are library lambdas R8 merged into this class (their copy is
            // ActionHandlerLibrary.kt, left out); kinds 4, 5 (PaymentViewModel keeps its restoring
            // flag private), 13, 19, 20, 24, 28 and the old default branch (the habit proof
            // refresh) wait on pieces not built yet (ActionHandlerPending.kt, listed). No built
            // code creates any of them.
            else -> throw IllegalStateException("ActionHandler kind $kind is not built")
        }
        // All built branches end here with Unit.
        return Unit
    }
}
