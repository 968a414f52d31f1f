package app.pledge

import app.analytics4.AnalyticsTrackingCoroutine
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.text.Handle
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billing.AuthenticationManager
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.MotivationalQuoteCardData
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import config.RemoteConfig
import app.dashboard.DashboardViewModel
import app.animation.AnimationSequence
import effects.IntStateCallback
import events.HomeEvent
import app.ui2.GraphicsLambda
import app.settings2.HabitProofViewModel
import app.home.HomeTutorialState
import home.HomeViewModel
import app.tabs.IdentityViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.progress.OnboardingProgressStore
import app.payment.PaymentStateCoroutine
import app.payment.PaymentViewModel
import proof.HabitProofAction
import reactivation.ChurnedReactivationCoroutine
import reactivation.ChurnedReactivationVariant
import app.content.ResearchLink
import app.content.ScientificStudy
import score.RateFlowRestarter
import app.composables2.ScoreViewModel
import app.pillars.ProgressState
import swipe.SwipeCard
import app.home3.HomeTab
import app.toast.ToastItem
import app.toast.ToastQueue
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.node.currentValueOf
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.layout.LocalPinnableContainer

/**
 * Runs one of several small actions, chosen by [kind], on the two captured values.
 */
class ActionHandler(val first: Any?, val kind: Int, val second: Any?) : () -> Any? {

    /**
     * The arguments come in a different order than the primary constructor: the state is third and
     * the kind is last.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Any?, ignored: Any?, second: MutableState<*>, kind: Int) : this(first, kind, second)

    /**
     * Fixes kind 7, so invoking launches the block in the scope.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(scope, 7, block)

    /**
     * Fixes kind 20. Only the offset and visibility states are kept; the card is not stored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(card: SwipeCard, offset: MutableFloatState, visible: MutableState<*>) : this(offset, 20, visible)

    /**
     * Each branch casts first and second to its own types. Pairing a kind with other value types
     * fails with ClassCastException on invoke.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Only kinds 8 and 23 return a value. Every other kind returns Unit.
        when (kind) {
            0 -> {
                val onSelect = first as (String) -> Unit
                val pledge = second as PledgePromise
                onSelect(pledge.key)
            }
            1 -> {
                val node = first as n1.m_2
                val drawScope = second as LayoutNodeDrawScope
                node.B0 = node.w0.a(drawScope.I.f(), drawScope.layoutDirection, drawScope)
            }
            2 -> {
                val ref = first as Ref.ObjectRef<Any?>
                ref.element = (second as n1.f0_2).currentValueOf(androidx.compose.ui.layout.LocalPinnableContainer)
            }
            // Only a release beyond -300 triggers dismiss. The offset resets to 0 either way, so a
            // shorter drag springs back.
            3 -> {
                val triggerDismiss = first as () -> Unit
                val offsetAnim = second as MutableFloatState
                if (offsetAnim.floatValue < -300f) {
                    triggerDismiss()
                }
                offsetAnim.floatValue = 0f
            }
            // At a milestone step the rate flow opens instead of dismissing.
            4 -> {
                val viewModel = first as ScoreViewModel
                val onDismiss = second as () -> Unit
                if (viewModel.currentStep in ScoreViewModel.MILESTONES) {
                    viewModel.gatewayState.value = RateFlowRestarter.RATE
                } else {
                    onDismiss()
                }
            }
            // The restoring flag is cleared before onDone runs, so the callback already sees it
            // false.
            5 -> {
                val restoring = first as PaymentViewModel
                val onDone = second as () -> Unit
                restoring.restoringState.value = false
                onDone()
            }
            6 -> {
                val scope = first as CoroutineScope
                val viewModel = second as PaymentViewModel
                scope.launch(block = PaymentStateCoroutine(viewModel, null, 0))
            }
            // Invoke returns right after launching and does not wait for the block to finish.
            7 -> {
                val coroutineScope = first as CoroutineScope
                val block = second as suspend () -> Unit
                coroutineScope.launch(start = CoroutineStart.DEFAULT) {
                    block()
                }
            }
            8 -> {
                // Magnifier center for the dragged handle, packed as an offset.
                val manager = first as TextFieldSelectionManager
                val magnifierSize = ((second as MutableState<*>).value as IntSize).a
                val dragPosition = manager.i()
                // Packed bits of an unspecified offset
                var center = 9205357640488583168L
                // If any input is missing (drag position, non-empty text, handle, layout or text
                // state), center stays unspecified.
                if (dragPosition != null) {
                    val position = dragPosition.a
                    val text = manager.l()
                    if (text != null && text.V.length != 0) {
                        val handle = manager.q.value as Handle?
                        if (handle != null) {
                            // The packed selection holds the start in its high 32 bits and the end
                            // in its low 32. The cursor uses the start.
                            val selection = when (handle) {
                                Handle.Cursor, Handle.SelectionStart -> manager.m().b shr 32
                                Handle.SelectionEnd -> manager.m().b and 0xffffffffL
                            }
                            val rawOffset = selection.toInt()
                            val fieldState = manager.d
                            if (fieldState != null) {
                                val layoutResult = fieldState.d()
                                if (layoutResult != null) {
                                    val currentState = manager.d
                                    if (currentState != null) {
                                        val fullText = currentState.a.a
                                        if (fullText != null) {
                                            // The offset is clamped into 0..text length, so the
                                            // line lookup stays in range.
                                            val offset = manager.b.b(rawOffset).coerceIn(0, fullText.V.length)
                                            // The high 32 bits of the packed position hold x as
                                            // float bits.
                                            val dragX = Float.fromBits((layoutResult.d(position) shr 32).toInt())
                                            val textLayout = layoutResult.a
                                            val paragraph = textLayout.b
                                            val line = paragraph.d(offset)
                                            val lineLeft = textLayout.e(line)
                                            val lineRight = textLayout.f(line)
                                            // x is kept within the line's horizontal extent. Using
                                            // min and max accepts left and right in either order.
                                            val clampedX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                            // If the first check fails, a drag farther than half
                                            // the magnifier width (the high 32 bits of its size)
                                            // from clampedX leaves center unspecified. For
                                            // example, with width 100, a drag 60 past clampedX
                                            // gives no center, while 40 past keeps it.
                                            if (IntSize.a(magnifierSize, 0L)
                                                || !(abs(dragX - clampedX) > ((magnifierSize shr 32).toInt() / 2).toFloat())
                                            ) {
                                                val lineTop = paragraph.f(line)
                                                // This is the midpoint between lineTop and the other
                                                // line bound. For example, 40 and 60 give (60 - 40)
                                                // / 2 + 40 = 50.
                                                val centerY = (paragraph.b(line) - lineTop) / 2 + lineTop
                                                // x goes into the high 32 bits and y into the low
                                                // 32, the same layout the drag position is read
                                                // with.
                                                center = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Offset(center)
            }
            9 -> {
                val viewModel = first as DashboardViewModel
                val countState = second as State<Int>
                val userRepository = viewModel.reactivation
                val repository = viewModel.repository
                val client = repository.client
                val state = repository.currentUser
                state.value?.id
                userRepository.client = client
                val billingPeriod = state.value?.subscription_status
                val monthlyPrice = countState.value
                val billingCycle = viewModel.stats.dayCount()
                // The shown flag makes this block run once per repository. The timestamp, the
                // unresolved session and the variant are all set before the launch.
                if (!userRepository.shown) {
                    userRepository.shown = true
                    userRepository.prefs.edit().putLong("last_shown_at_millis", System.currentTimeMillis())
                        .putBoolean("last_session_resolved", false).apply()
                    val variantKey = RemoteConfig.churnedReactivationVariant()
                    // An unknown remote key falls back to CONTROL.
                    val variant = ChurnedReactivationVariant.entries.firstOrNull { it.key == variantKey }
                        ?: ChurnedReactivationVariant.CONTROL
                    userRepository.variant.value = variant
                    val subscriptionStatus = billingPeriod ?: "UNKNOWN_CHURNED"
                    // This runs in a new IO scope, not in the caller's scope.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = ChurnedReactivationCoroutine(
                            userRepository, variant, subscriptionStatus, monthlyPrice, billingCycle, null
                        )
                    )
                }
            }
            10 -> {
                val homeTab = first as Context
                val chatActionTracker = second as CoroutineScope
                homeTab.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://app.example/chat")))
                val storedId = PreferencesHelper(homeTab).getString("userId")
                // A blank stored id is sent as null, the same as a missing one.
                val source = if (storedId == null || storedId.isBlank()) null else storedId
                chatActionTracker.launch(Dispatchers.IO, block = AnalyticsTrackingCoroutine(4, source, null))
            }
            11 -> {
                val onEditSchedule = first as (Schedule) -> Unit
                onEditSchedule(second as Schedule)
            }
            12 -> {
                val schedule = first as Schedule
                val schedules = second as MutableState<List<Any?>>
                schedules.value = schedules.value.plusElement(schedule.id)
            }
            // The state is set to false before completion is saved. The remote onboarding variant
            // current at this moment is stored alongside.
            13 -> {
                val repository = first as OnboardingProgressStore
                (second as MutableState<Boolean>).value = false
                repository.preferences.saveBoolean("onboardingEntryCompleted", true)
                val variant = RemoteConfig.onboardingVariant()
                repository.preferences.saveString("onboardingVariant", variant)
            }
            14 -> {
                val study = first as ScientificStudy
                val context = second as Context
                // An empty url opens nothing.
                if (study.url.length > 0) {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(study.url)))
                }
            }
            15 -> {
                val uriHandler = first as UriHandler
                val link = second as ResearchLink
                // Any exception from opening the link is swallowed, so a failing link does
                // nothing.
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
                // This is the only kind that passes first through without a cast.
                val mutable = second as MutableState<Any?>
                mutable.value = first
            }
            18 -> {
                val onCompletionChange = first as (Any?, Boolean) -> Unit
                // The callback gets a null first argument and the current flag value.
                val day = (second as MutableState<Boolean>).value
                onCompletionChange(null, day)
            }
            19 -> {
                (first as ProgressState).items
                // Throws unconditionally
                throw NullPointerException()
            }
            20 -> {
                val offsetY = first as MutableFloatState
                val isVisible = second as MutableState<Boolean>
                // A drag of more than 150 in either direction hides the item. The offset always
                // resets to 0.
                if (abs(offsetY.floatValue) > 150f) {
                    zq.g0_2.N(null)
                    isVisible.value = false
                }
                offsetY.floatValue = 0f
            }
            21 -> {
                val scope = first as CoroutineScope
                val affirmation = second as Animatable<Any?, Any?>
                scope.launch(block = AnimationSequence(affirmation, null, 28))
            }
            22 -> {
                val viewModel = first as IdentityViewModel
                val view = second as MutableState<HomeTab>
                viewModel.session.start()
                view.value = HomeTab.IDENTITY_STORY
            }
            23 -> {
                val context = first as CoroutineContext
                val content = second as hq.f_2
                return io.ktor.utils.io.v_2.l(kotlinx.coroutines.GlobalScope, context, t2.f5_2(content, null, 2), 2).V
                    as io.ktor.utils.io.k_2
            }
            24 -> {
                val tutorial = first as HomeTutorialState
                val onFinish = second as Function4<Any?, Any?, Any?, Any?, Any?>
                val pendingStep = tutorial.currentStep()
                // The last step is 5 for the full tour and 4 for the short one. onFinish runs only
                // on that step, and advance runs either way.
                val lastStep = if (!tutorial.shortTour.value) 5 else 4
                if (pendingStep != null && pendingStep == lastStep) {
                    onFinish.invoke(false, null, false, null)
                }
                tutorial.advance()
            }
            25 -> {
                val dayItem = first as DayItem
                (second as (DayItem, String) -> Unit).invoke(dayItem.copy(goalName = "todo"), "todo")
            }
            26 -> {
                val item = first as Ref.ObjectRef<ToastItem?>
                val queue = second as ToastQueue
                val toast = item.element
                // A null element removes nothing.
                if (toast != null) {
                    queue.items.remove(toast)
                }
            }
            27 -> {
                val offset = first as MutableFloatState
                val index = second as MutableIntState
                offset.floatValue = 0f
                // The index is reset to -1 together with the offset.
                index.intValue = -1
            }
            28 -> {
                val viewModel = first as HomeViewModel
                val state = second as State<*>
                val manager = AuthenticationManager.instance
                // Without an AuthenticationManager instance the sync is skipped, but RESTART is
                // still emitted.
                if (manager != null) {
                    manager.programStartSync(GraphicsLambda(state, 14))
                }
                viewModel.events.tryEmit(HomeEvent.RESTART)
            }
            else -> {
                // Any kind not listed above, including negative values, lands here.
                val viewModel = first as HabitProofViewModel
                val counter = second as MutableIntState
                val callback = IntStateCallback(counter, 28)
                viewModel.scope.launch(block = HabitProofAction(viewModel, callback, null, 15))
            }
        }
        return Unit
    }
}
