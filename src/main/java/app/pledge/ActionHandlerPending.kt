/*
 * Runs an ActionHandler's deferred action according to its kind. Each branch casts the handler's
 * first and second values to the types that kind carries, then acts on them: it updates Compose
 * state, writes preferences, emits a home event or launches a coroutine. A kind whose values are
 * not of those types fails with ClassCastException at the cast.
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

/**
 * ActionHandler's kinds whose pieces are not built yet, and its kind-20 constructor (the card is not
 * stored: only the offset and visibility states are kept).
 */
@Suppress("UNUSED_PARAMETER")
fun ActionHandler(card: SwipeCard, offset: MutableFloatState, visible: MutableState<*>): ActionHandler =
    ActionHandler(offset, 20, visible)

/**
 * Each kind has one branch, and the dispatch depends on kind and on first and second having been
 * set to the matching types. For example, kind 20 needs a MutableFloatState and a
 * MutableState<Boolean>.
 */
@Suppress("UNCHECKED_CAST")
internal fun ActionHandler.invokePending(): Any? {
    when (kind) {
            5 -> {
                val restoring = first as PaymentViewModel
                val onDone = second as () -> Unit
                restoring.restoringState.value = false
                onDone()
            }
            // If the score view model's current step is one of its milestones, the gateway moves
            // to the rate flow and onDismiss is not called. Otherwise the callback dismisses.
            4 -> {
                val viewModel = first as ScoreViewModel
                val onDismiss = second as () -> Unit
                if (viewModel.currentStep in ScoreViewModel.MILESTONES) {
                    viewModel.gatewayState.value = RateFlowRestarter.RATE
                } else {
                    onDismiss()
                }
            }
            // The entry flag is cleared first. After that, completion and the onboarding variant
            // currently chosen by remote config are both saved in the store's preferences.
            13 -> {
                val repository = first as OnboardingProgressStore
                (second as MutableState<Boolean>).value = false
                repository.preferences.saveBoolean("onboardingEntryCompleted", true)
                val variant = RemoteConfig.onboardingVariant()
                repository.preferences.saveString("onboardingVariant", variant)
            }
            19 -> {
                (first as ProgressState).items
                // Throws unconditionally
                throw NullPointerException()
            }
            20 -> {
                val offsetY = first as MutableFloatState
                val isVisible = second as MutableState<Boolean>
                // The card is hidden only when it was dragged more than 150 in either direction.
                // An offset of -200 hides it, while 120 only springs back, because the offset
                // resets to zero in both cases.
                if (abs(offsetY.floatValue) > 150f) {
                    zq.g0_2.N(null)
                    isVisible.value = false
                }
                offsetY.floatValue = 0f
            }
            24 -> {
                val tutorial = first as HomeTutorialState
                val onFinish = second as Function4<Any?, Any?, Any?, Any?, Any?>
                val pendingStep = tutorial.currentStep()
                // The full tour ends at step 5 and the short tour at step 4. onFinish runs when
                // the current step is the last one, and it runs before advance(). A null step
                // never finishes the tour.
                val lastStep = if (!tutorial.shortTour.value) 5 else 4
                if (pendingStep != null && pendingStep == lastStep) {
                    onFinish.invoke(false, null, false, null)
                }
                tutorial.advance()
            }
            28 -> {
                val viewModel = first as HomeViewModel
                val state = second as State<*>
                val manager = AuthenticationManager.instance
                // When there is no AuthenticationManager instance, the program-start sync is
                // skipped, but the restart event is still sent.
                if (manager != null) {
                    manager.programStartSync(GraphicsLambda(state, 14))
                }
                viewModel.events.tryEmit(HomeEvent.RESTART)
            }
            // Any other kind not built in ActionHandler lands here.
            else -> {
                // This branch covers every kind not matched above. It starts a HabitProofAction on
                // the view model's scope, which reports back through a callback built on the
                // counter.
                val viewModel = first as HabitProofViewModel
                val counter = second as MutableIntState
                val callback = IntStateCallback(counter, 28)
                viewModel.scope.launch(block = HabitProofAction(viewModel, callback, null, 15))
            }
    }
    // Every branch that completes returns Unit.
    return Unit
}
