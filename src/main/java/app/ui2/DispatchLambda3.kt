/*
 * Wraps many two-argument callbacks in one Function2 whose behaviour is fixed at construction by
 * caseIndex, with captured holding the single receiver or argument each case needs. invoke casts
 * captured, first and second to the types its case expects, so each index must be paired with
 * matching values or a ClassCastException results. Many cases pass first as a Composer to a
 * composable along with a flags value from RecomposeScopeImplKtBridge.updateChangedFlags. Other
 * cases validate a saved list, merge snapshot change sets, check the coroutine an element comes
 * from, or launch coroutines. The only state is the two constructor values, which never change.
 */
package app.ui2

import android.graphics.RectF
import android.util.Log
import androidx.lifecycle.ViewModelKt
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt
import androidx.compose.animation.core.AnimationState
import app.billing.PurchaseData
import build.designand.cyvaro.data.learning.LearningBook
import build.designand.cyvaro.data.learning.LearningBookKeyPoint
import build.designand.cyvaro.data.program.HabitTask
import app.dimens.AttributeScoreBlockDialog
import habits.HabitIconRow
import app.ui.AppHelpers
import app.auth.HomePageViewModel
import learning.ReadReasonSection
import learning.WidgetOnboardingContent
import learning.showKeyPoint
import app.login.LoginScreen
import app.journal.NavigationViewModel
import app.payment.PaymentViewModel
import app.mood2.AppPickerContent
import hf.UserPreferenceManager
import app.account.ProgramViewModel
import app.pledge.SeasonCodexRulesCapCallout
import app.pledge.SectionRow
import season.ruleItem
import season.xpCapCard
import app.focus.SocialApp
import app.books.ProfileStats
import app.books.StreakFlameState
import app.feature.TestimonialData
import app.cyvaro.ui.ThemeStyle
import viewmodel.StateViewModel
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toComposeRect
import kotlinx.coroutines.Job
import libbridge.BuildersKtBridge
import libbridge.RecomposeScopeImplKtBridge
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.saveable.SaverScope

/** Two-argument lambdas over [captured]; [caseIndex] selects which one runs. */
class DispatchLambda3(val caseIndex: Int, val captured: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * Binds step to case 0, so the result always renders the achievement card; the Int parameter
     * is not read.
     */
    constructor(step: BreathStep, unused: Int) : this(0, step) {
        val style = ThemeStyle.Brutalist
    }

    /**
     * Takes captured first and caseIndex last, the reverse of the primary constructor order; the
     * middle Int is not read.
     */
    constructor(captured: Any?, unused: Int, caseIndex: Int) : this(caseIndex, captured)

    /**
     * The result depends on the case: whatever the composable returns, Unit for side-effect cases,
     * a list or null for case 6, an Int for case 24 and Boolean.TRUE for case 26.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            0 -> { val step = captured as BreathStep; val style = ThemeStyle.Brutalist; AchievementCard(step, first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1)) }
            1 -> SavedStateHandleSaverKt.b(captured as f3.i_2, first as androidx.compose.runtime.saveable.SaverScope, second as MutableState<Any?>)
            // A null manager turns this into a no-op, and the case still returns Unit.
            2 -> { (captured as UserPreferenceManager?)?.setIntSettings(first as Int, second as Int, null); Unit }
            3 -> { d2.w0.j(captured as TextFieldSelectionManager, first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1)); Unit }
            // Only second is used here; first is ignored.
            4 -> { (captured as d2.k1_2).e((second as Offset).a); Unit }
            5 -> { (captured as d2.e2_2).a(first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1)); Unit }
            6 -> {
                val saver = captured as Function2<Any?, Any?, Any?>
                val scope = first as androidx.compose.runtime.saveable.SaverScope
                // The wrapped saver turns the value into a list, and each non-null element must
                // then pass scope.canBeSaved; null elements are skipped.
                val list = saver.invoke(scope, second) as List<*>
                for (i in 0 until list.size) {
                    val element = list[i]
                    if (element != null && !scope.canBeSaved(element)) {
                        // The index names the first failing element, so for a list of three where
                        // only the middle element can't be saved, the message reports index 1.
                        throw IllegalArgumentException("item at index $i can't be saved: $element")
                    }
                }
                // An empty list is saved as null rather than an empty list, and a non-empty one is
                // copied into a new ArrayList, so later changes to the saver's list don't reach
                // the saved copy.
                if (!list.isEmpty()) ArrayList(list) else null
            }
            7 -> { android.support.v4.media.session.b_2.k(captured as StateViewModel, first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(7)); Unit }
            8 -> {
                val observer = captured as SnapshotStateObserver
                val changed = first as Set<*>
                val pending = observer.b
                // Merge the changed set into the pending notifications and retry until the swap succeeds.
                while (true) {
                    val current = pending.get()
                    // The first change set is stored alone, a second turns the slot into a list of
                    // both, and later sets are appended: null, then S1, then [S1, S2], then [S1,
                    // S2, S3].
                    val merged: Collection<*> = if (current == null) {
                        changed
                    } else if (current is Set<*>) {
                        listOf(current, changed)
                    } else {
                        // Any other kind of value in the slot aborts through the throw below
                        // instead of being merged.
                        if (current !is List<*>) {
                            w2.s_2.d("Unexpected notification")
                            throw KotlinNothingValueException()
                        }
                        current.plus(listOf(changed))
                    }
                    // compareAndSet is retried only while the slot still holds current; once
                    // another thread replaces it, the outer loop rebuilds merged from the new
                    // value so no change set is lost.
                    do {
                        if (pending.compareAndSet(current, merged)) {
                            // This runs only after a successful swap, and only when observer.c()
                            // returns true.
                            if (observer.c()) {
                                observer.a.invoke(a2.a_2(16, observer))
                            }
                            return Unit
                        }
                    } while (pending.get() === current)
                }
            }
            9 -> { (captured as gq.f0_2).i.S(first as String, second as List<*>); Unit }
            10 -> LoginScreen(captured as HomePageViewModel, first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            11 -> AppPickerContent.AppIcon(captured as SocialApp, first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            12 -> AppHelpers.LinkingPurchaseScreen(captured as ProgramViewModel, first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            13 -> ProfileStats.drawStreakIcon(captured as StreakFlameState, first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            14 -> WidgetOnboardingContent(captured as NavigationViewModel, first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            15 -> { (captured as l1.h0_2).a(first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1)); Unit }
            16 -> { (captured as c6.h_2).S(first as String, second as List<*>); Unit }
            17 -> { pr.a_2.a(captured as AnimationState<Any?, Any?>, first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(7)); Unit }
            18 -> ruleItem(captured as SectionRow, first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            19 -> xpCapCard(captured as SeasonCodexRulesCapCallout, first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            20 -> ReadReasonSection(captured as LearningBook, first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            21 -> showKeyPoint(captured as LearningBookKeyPoint, first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            // Nothing happens unless first is true and the purchase has a non-null productId; only
            // then does it log and launch a coroutine in the view model's scope.
            22 -> { val v = captured as PaymentViewModel; val found = first as Boolean; val purchase = second as PurchaseData?; if (found) { purchase?.productId?.let { Log.d("Rise [PaymentViewModel]", "Google Play purchase found ($it), bypassing paywall"); BuildersKtBridge.launch(ViewModelKt.getViewModelScope(v), null, n1.b_2(v, purchase, null, 3), 3) } }; Unit }
            23 -> HabitIconRow(captured as HabitTask, first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            24 -> {
                val collector = captured as ou.r_2
                // first is the running count and the updated count is returned, so a caller can
                // fold this case over the elements of a context.
                var count = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.V.get(key)
                // Elements stored under the Job key are compared by walking up from the element's
                // job, not by identity.
                if (key === Job.Key.I) {
                    val collectJob = collectElement as Job?
                    var job = element as Job?
                    var parent: Any? = null
                    // Walk up through scope coroutines to the job that actually emits.
                    while (job != null) {
                        // The walk stops at the collector's job or at the first job that is not a
                        // pu.r_2; otherwise it moves to the parent of the handle found in
                        // ku.m1_2.V, and ends at null when there is none.
                        if (job === collectJob || job !is pu.r_2) {
                            parent = job
                            break
                        }
                        val handle = ku.m1_2.V.get(job) as ku.n_2?
                        if (handle != null) {
                            job = handle.parent
                            continue
                        }
                        job = null
                    }
                    // A mismatch means the element's job leads to a job other than the
                    // collector's, and the message names both.
                    if (parent !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $parent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // When both sides are null the check passes but the count is left unchanged.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatch, and the count stays negative however many
                    // increments follow in any realistic context.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            25 -> {
                val node = captured as p1.e_2
                val startScope = first as l3.a_2
                val offset = second as Offset
                // When nothing is found at this offset, startScope is left unchanged.
                val transferData = node.x0.invoke(offset) as l3.j?
                if (transferData != null) {
                    val size = pr.a_2.S0(node.y0)
                    val block = node.v0
                    startScope.a.I = startScope.b.a.f(transferData, Size(size), block) as Boolean
                }
                Unit
            }
            // Returns true at once without waiting for the launched coroutine, which receives both
            // floats.
            26 -> { val v = captured as q1.t1_2; val f = first as Float; val f2 = second as Float; BuildersKtBridge.launch(v.O0(), null, q1.s1_2(v, f, f2, null), 3); java.lang.Boolean.TRUE }
            27 -> { q2.f_2.H(captured as TestimonialData, first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1)); Unit }
            28 -> (captured as AttributeScoreBlockDialog).Content(first as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(9))
            else -> {
                // Every caseIndex outside 0 to 28 reaches this branch.
                val d = captured as q3.d_2
                val rect = (first as RectF).toComposeRect()
                val otherRect = (second as RectF).toComposeRect()
                // Which rect operation runs depends on app.rise.async.I when the call happens, not
                // on caseIndex.
                when (app.rise.async.I) {
                    15 -> rect.g(otherRect)
                    else -> otherRect.a(rect.b())
                }
            }
        }
    }
}
