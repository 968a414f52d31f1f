/*
 * Adapts many different calls to one two-argument function type. A caller stores three values and
 * a variant number, then invokes the object later with two runtime arguments. In invoke, the
 * variant selects a branch. That branch casts the stored values and runtime arguments to the types
 * it expects and forwards them. Every branch except 26 and 27 treats the first runtime argument as
 * a Composer and passes a fixed integer through updateChangedFlags. Variants 26 and 27 instead
 * take pointer or float input and update mutable references among the stored values. The secondary
 * constructors only rearrange their arguments into the primary field order.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.Composer
import libbridge.RecomposeScopeImplKtBridge.updateChangedFlags as updateChangedFlags
import androidx.compose.ui.Modifier
import app.accounts.GiftClaimManager
import app.analytics7.DayItemBottomBar
import app.analytics7.NavGraphHost
import app.badges.BadgeImage
import app.billing.AuthenticationManager
import app.compare.CompareUtil
import app.dashboard.DashboardViewModel
import app.dispatch.AppUtil
import app.featureflags.DarkModeViewModel
import app.gift.GiftClaimViewModel
import app.journal.HardmodeManager
import app.strings.LocalizedStrings
import app.lifereset.ui.HabitDeleteDialog
import app.login.ContinueScreen
import app.login.addPointerChange
import app.login.showPillarsScreen
import app.login.showSubscriptionOffer
import app.payment.PaymentViewModel
import hf.UserPreferenceManager
import app.cyvaro.ui.ThemeStyle
import app.rewards.SeasonPageViewModel
import app.routing.RouteController
import app.schedule2.TaskPreviewScreen
import app.share.FriendshipInvite
import app.tool.Tool
import app.toast.ToastQueue
import app.pillars.ProgressState
import app.ui8.FeedbackScreens
import app.ui8.FoodLogScreens
import app.viewstate.ScreenState
import app.widget.JourneyState
import app.widget.JourneyType
import app.widget.LoggedInState
import app.widget.drawJumpStoneScene
import app.widget.renderJourneyEntry
import app.widget.renderJourneyHeader
import app.widget4.SceneController
import build.designand.cyvaro.data.playerprogress.MasteryTier
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.utils.ProgramStats
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** Two-argument callback whose behaviour is chosen by variant. */
class DispatchLambda4(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val variant: Int) : (Any?, Any?) -> Unit {
    /**
     * Only the last four arguments are kept, in the same order, so (0, 3, a, b, c) builds the same
     * object as the primary constructor called with (a, b, c, 3).
     */
    constructor(i: Int, variant: Int, firstArg: Any?, secondArg: Any?, thirdArg: Any?) : this(firstArg, secondArg, thirdArg, variant)
    /**
     * Moves the Modifier into the third slot: (m, x, y, 0, 2) stores firstArg = x, secondArg = y,
     * thirdArg = m, which is the layout branches such as 2 read back.
     */
    constructor(firstArg: Modifier, secondArg: Any?, thirdArg: Any?, i: Int, variant: Int) : this(secondArg, thirdArg, firstArg, variant)
    /**
     * Swaps the last two values: (s, m, f, 0, 28) stores firstArg = s, secondArg = f, thirdArg =
     * m, so branch 28 finds its callback in secondArg and its Modifier in thirdArg.
     */
    constructor(firstArg: Any?, secondArg: Modifier, thirdArg: (Any?, Any?) -> Unit, i: Int, variant: Int) : this(firstArg, thirdArg, secondArg, variant)
    /**
     * Always builds variant 7, storing the callback first and the list second, the order branch 7
     * casts them in.
     */
    constructor(list: List<*>, onItem: (Any?) -> Unit, modifier: Modifier, i: Int) : this(onItem, list, modifier, 7)

    /**
     * Each stored value must have the type the selected branch casts it to, or a
     * ClassCastException is thrown at call time rather than at construction. p1 is a Composer in
     * all branches except 26, where it is a PointerInputChange, and 27, where it is a Float. Only
     * branch 26 reads p2.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> { val theme = firstArg as ThemeStyle; val cp = secondArg as List<*>; val modifier = thirdArg as Modifier
                AchievementGrid(theme, cp, modifier, p1 as Composer, updateChangedFlags(1)) }
            1 -> { val theme = firstArg as ThemeStyle; val modifier = thirdArg as Modifier; val entry = secondArg as ComposableLambda
                themedTimerSurface(theme, modifier, entry, p1 as Composer, updateChangedFlags(385)) }
            2 -> { val string1 = firstArg as String; val string2 = secondArg as GuestPassDetails; val modifier = thirdArg as Modifier
                GuestPassHeader(string1, string2, modifier, p1 as Composer, updateChangedFlags(55)) }
            3 -> { val journeyState = firstArg as JourneyState; val journeyType = secondArg as JourneyType; val canvas = thirdArg as Context
                renderJourneyEntry(journeyState, journeyType, canvas, p1 as Composer, updateChangedFlags(1)) }
            4 -> { val journeyState = firstArg as LoggedInState; val journeyType = secondArg as JourneyType; val canvas = thirdArg as Context
                renderJourneyHeader(journeyState, journeyType, canvas, p1 as Composer, updateChangedFlags(1)) }
            5 -> { val float1 = firstArg as ArrayList<*>; val float2 = secondArg as Context; val paint = thirdArg as SceneController
                drawJumpStoneScene(float1, float2, paint, p1 as Composer, updateChangedFlags(1)) }
            6 -> { val unitInstance = firstArg as () -> Unit; val viewModel = secondArg as AuthenticationManager; val darkModeViewModel = thirdArg as DarkModeViewModel
                FriendshipInvite.InviteScreen(unitInstance, viewModel, darkModeViewModel, p1 as Composer, updateChangedFlags(7)) }
            // Reads the list from secondArg and the callback from firstArg, matching the
            // four-argument constructor.
            7 -> { val cp = secondArg as List<*>; val result = firstArg as (Any?) -> Unit; val group = thirdArg as Modifier
                TaskPreviewScreen.WeeksList(cp, result, group, p1 as Composer, updateChangedFlags(1)) }
            8 -> { val modifier = thirdArg as Modifier; val context = firstArg as TextFieldSelectionManager; val wt = secondArg as ComposableLambda
                d2.w0.g(modifier, context, wt, p1 as Composer, updateChangedFlags(385)) }
            9 -> { val modifier = thirdArg as Modifier; val themeStyle = firstArg as ScreenState; val filteredEntries = secondArg as List<*>
                android.support.v4.media.session.b_2.l(modifier, themeStyle, filteredEntries, p1 as Composer, updateChangedFlags(3079)) }
            10 -> { val viewModel = firstArg as SeasonPageViewModel; val unitInstance = secondArg as () -> Unit; val unitInstance2 = thirdArg as () -> Unit
                BaseDecoder.renderSeasonTabHeader(viewModel, unitInstance, unitInstance2, p1 as Composer, updateChangedFlags(1)) }
            11 -> { val viewModel = firstArg as AuthenticationManager; val unitInstance = secondArg as () -> Unit; val unitInstance2 = thirdArg as () -> Unit
                com.google.android.gms.internal.play_billing.a0_2.S(viewModel, unitInstance, unitInstance2, p1 as Composer, updateChangedFlags(49)) }
            12 -> { val masteryTier = firstArg as MasteryTier; val masteryTier2 = secondArg as MasteryTier; val unitInstance = thirdArg as () -> Unit
                io.sentry.config.a_2.K(masteryTier, masteryTier2, unitInstance, p1 as Composer, updateChangedFlags(1)) }
            13 -> { val startCharIndex = firstArg as String; val onClaimed = secondArg as () -> Unit; val viewModel = thirdArg as GiftClaimViewModel
                com.google.android.gms.internal.play_billing.a0_2.F(startCharIndex, onClaimed, viewModel, p1 as Composer, updateChangedFlags(1)) }
            14 -> { val string1 = firstArg as String; val unitInstance = secondArg as () -> Unit; val trackingManager = thirdArg as UserPreferenceManager
                CompareUtil.PreferencePrompt(string1, unitInstance, trackingManager, p1 as Composer, updateChangedFlags(1)) }
            15 -> { val f = firstArg as (Any?, Any?) -> Unit; val g = secondArg as (Any?, Any?) -> Unit; val modifier = thirdArg as Modifier
                android.support.v4.media.session.b_2.A(f, g, modifier, p1 as Composer, updateChangedFlags(55)) }
            16 -> { val journeyType = firstArg as JourneyType; val result = secondArg as (Any?) -> Unit; val unitInstance = thirdArg as () -> Unit
                com.google.android.gms.internal.play_billing.a0_2.I(journeyType, result, unitInstance, p1 as Composer, updateChangedFlags(385)) }
            17 -> { val darkModeViewModel = firstArg as DarkModeViewModel; val string1 = secondArg as String; val programStats = thirdArg as ProgramStats
                BadgeImage.ProgramStatsBadge(darkModeViewModel, string1, programStats, p1 as Composer, updateChangedFlags(1)) }
            18 -> { val manager = firstArg as GiftClaimManager; val darkModeViewModel = secondArg as DarkModeViewModel; val onAction = thirdArg as () -> Unit
                DayItemBottomBar.Content(manager, darkModeViewModel, onAction, p1 as Composer, updateChangedFlags(457)) }
            19 -> { val manager = firstArg as HardmodeManager; val authManager = secondArg as AuthenticationManager; val unitInstance = thirdArg as () -> Unit
                android.support.v4.media.session.b_2.o(manager, authManager, unitInstance, p1 as Composer, updateChangedFlags(393)) }
            20 -> { val modifier = thirdArg as Modifier; val unitInstance = firstArg as () -> Unit; val darkModeViewModel = secondArg as DarkModeViewModel
                // ContinueScreen takes the flags first and the Composer last, so its arguments are
                // ordered differently from those of the other calls.
                ContinueScreen(updateChangedFlags(49), darkModeViewModel, modifier, unitInstance, p1 as Composer) }
            21 -> { val string1 = firstArg as String; val string2 = secondArg as String; val string3 = thirdArg as String
                AppUtil.StatTile(string1, string2, string3, p1 as Composer, updateChangedFlags(433)) }
            22 -> { val viewModel = firstArg as PaymentViewModel; val unitInstance = secondArg as () -> Unit; val unitInstance2 = thirdArg as () -> Unit
                showSubscriptionOffer(viewModel, unitInstance, unitInstance2, p1 as Composer, updateChangedFlags(49)) }
            23 -> { val startCharIndex = firstArg as String; val f = secondArg as (Any?, Any?) -> Unit; val unitInstance = thirdArg as () -> Unit
                showPillarsScreen(startCharIndex, f, unitInstance, p1 as Composer, updateChangedFlags(433)) }
            24 -> { val habitTask = firstArg as HabitTask; val unitInstance = secondArg as () -> Unit; val unitInstance2 = thirdArg as () -> Unit
                HabitDeleteDialog(habitTask, unitInstance, unitInstance2, p1 as Composer, updateChangedFlags(49)) }
            25 -> { val routeController = firstArg as RouteController; val result = secondArg as (Any?) -> Unit; val viewModel = thirdArg as DashboardViewModel
                NavGraphHost(routeController, result, viewModel, p1 as Composer, updateChangedFlags(1)) }
            // Variant 26 handles one pointer event: p1 is the change and p2 an Offset, and the
            // LongRef carries the value computed on the previous event from one call to the next.
            26 -> { val nodeWithRotation = firstArg as q1.k0_2; val floatReference = secondArg as Ref.LongRef; val middlePointA = thirdArg as b6.k_2
                val gradientPointA = p1 as androidx.compose.ui.input.pointer.PointerInputChange; val blurEffect = p2 as Offset
                val f = h4.f_2.w(nodeWithRotation).x(0L)
                // Only when Offset.d(f, previous) is false is a value derived from f and the
                // previous value and folded into C0, so C0 changes only on calls where this check
                // fails.
                if (!Offset.d(f, floatReference.element)) {
                    val y = Offset.h(f, floatReference.element)
                    nodeWithRotation.C0 = Offset.i(nodeWithRotation.C0, y)
                }
                // Stored after the comparison regardless of its outcome, so the next event
                // compares against this one; storing it earlier would make the check compare the
                // new value with itself.
                floatReference.element = f
                // C0 is read after the possible update, so addPointerChange receives the adjusted
                // value.
                addPointerChange(middlePointA, gradientPointA, nodeWithRotation.C0)
                // Skipped entirely when z0 is null; p2 reaches this call only through its field a.
                nodeWithRotation.z0?.n(q1.o_2(blurEffect.a)) }
            // Variant 27 requires p1 to be a Float and ignores p2; the FloatRef holds a running
            // total across calls.
            27 -> { val floatReference = firstArg as Ref.FloatRef; val edgeTreatment = secondArg as q1.a2_2
                val edgeTreatmentA = thirdArg as q1.y1_2; val centerPointF = p1 as Float
                // Starts from the gap between the new float and the running total before the two
                // edgeTreatment calls: a total of 10f and a p1 of 14f begin with 4f.
                val y = edgeTreatment.h(edgeTreatment.d(centerPointF - floatReference.element))
                val offset = edgeTreatment.d(edgeTreatment.g(edgeTreatmentA.a.c(edgeTreatmentA.a.k, y, 1)))
                // Adds rather than overwrites, so each call moves the total by the computed
                // offset, and the next gap is measured from the new total.
                floatReference.element += offset }
            28 -> { val progressState = firstArg as ProgressState; val modifier = thirdArg as Modifier; val onOpenReport = secondArg as (Any?, Any?) -> Unit
                FoodLogScreens.ProgressSnapshotCard(progressState, modifier, onOpenReport, p1 as Composer, updateChangedFlags(433)) }
            else -> { val tool = firstArg as Tool; val toastQueue = secondArg as ToastQueue; val onBack = thirdArg as () -> Unit
                // Every variant outside 0..28, negatives included, ends up here and expects a
                // Tool, a ToastQueue and a () -> Unit.
                FeedbackScreens.ToolContent(tool, toastQueue, onBack, p1 as Composer, updateChangedFlags(1)) }
        }
    }
}
