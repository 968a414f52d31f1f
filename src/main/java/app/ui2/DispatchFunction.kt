/*
 * Runs one of many callbacks through a single two-argument function type, choosing by the integer
 * kind. Each constructor puts up to four captured values into the slots first to fourth, and
 * invoke casts them back to the types that kind expects. Most kinds re-run a composable with p1 as
 * the Composer and a fixed changed-flags value passed through updateChangedFlags. The other kinds
 * (13, 18, 20, 21 and 24) handle events by writing Compose state or calling captured lambdas. A
 * slot holding the wrong type for its kind fails with a ClassCastException only when invoke runs.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import libbridge.RecomposeScopeImplKtBridge.updateChangedFlags as updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.journey.HabitCard
import app.journey.JournalCompletionScreen
import app.dispatch.AppUtil
import app.dispatch.CommonUtils
import app.media.ConfigHolder
import app.pledge.PledgeItem
import app.pledge.PledgeOptions
import app.pledge.PledgePlan
import app.analytics7.DayItemBottomBar
import app.ui.habit.DayComposables
import app.coroutine.LearningViewModel
import app.indicator.ParagraphBlock
import app.settings.DayContent
import app.home3.MainViewModel
import app.mood2.AppPickerContent
import app.leaderboard.LeaderboardContent
import app.rewards.SeasonPageViewModel
import app.featureflags.DarkModeViewModel
import app.progress.IdentityManager
import app.tabs.VisibilityState
import app.util.AppUtils
import app.breathing.ui.ShareChannel
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.ColorTokens
import app.content.CardStateValue
import app.ui.shared.ShareOptionItem
import app.ui8.ToastOverlay
import app.ui8.FrequencyPicker
import app.toast.ToastQueue
import app.pillars.ProgressState
import app.pillars.PillarUi
import app.pillars.PillarTaskAddedLogger
import app.home.TrialGuidanceState
import app.streak.HabitProgressScreens
import app.alarm.BlockerViewModel
import app.alarm.TimerSetupScreen
import app.badges.BadgeImage
import app.dates.DateBottomSheet
import app.plan.PlanCreatingScreen
import app.viewstate.ScreenState
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.ComposableLambda

// Shared two-argument callback; [kind] selects which composable restart or event handler it runs.
@Suppress("UNCHECKED_CAST")
class DispatchFunction : Function2<Any?, Any?, Unit> {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 28 falls through to the else branch,
     * which shows TimerSetupScreen.
     */
    val kind: Int
    /**
     * first through fourth mean different things for each kind, and only the casts in invoke fix
     * their types.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(kind: Int, first: Any?, second: Any?, third: Any?, fourth: MutableState<*>) {
        // This constructor's MutableState goes into fourth, the slot that kind 13 clears before
        // decoding an image.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The Modifier is stored in fourth and the lambda in second, which matches kinds 23 and 25,
     * where the fourth slot is passed as a Modifier.
     */
    constructor(first: Any?, modifier: Modifier, second: Function1<*, *>, third: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.fourth = modifier
        this.second = second
        this.third = third
    }

    /**
     * Stores the arguments in slot order with no reordering.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The String goes to second and the DarkModeViewModel to fourth, the layout that kinds 15 and
     * 27 read.
     */
    constructor(second: String, first: Any?, third: Any?, fourth: DarkModeViewModel, changed: Int, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
    }

    /**
     * Both Strings go to second and third and the function to fourth, the layout that kinds 7 and
     * 8 read.
     */
    constructor(second: String, third: String, first: Any?, fourth: Function<*>, changed: Int, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
        this.fourth = fourth
    }

    /**
     * Always builds kind 18. first is the loading flag, third the loaded Bitmap, fourth the error
     * flag, and second the name used in error logs.
     */
    constructor(second: String, first: MutableState<*>, third: MutableState<*>, fourth: MutableState<*>) {
        this.kind = 18
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
    }

    /**
     * p1 is the Composer for composable kinds and the event value for handler kinds. Only kinds
     * 18, 20, 21 and 24 read p2.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> (first as ThemeStyle).HardModeBanner(second as String, third as String, fourth as Modifier, p1 as Composer, updateChangedFlags(7))
            1 -> (first as ThemeStyle).showTitledPanel(second as String, third as ComposableLambda, fourth as Modifier, p1 as Composer, updateChangedFlags(433))
            2 -> (first as ShareChannel).ShareOptionItem(second as String, third as Function0<Unit>, fourth as Modifier, p1 as Composer, updateChangedFlags(55))
            3 -> AppUtils.renderIdentityScreen(first as IdentityManager, second as VisibilityState, third as DarkModeViewModel, fourth as Modifier, p1 as Composer, updateChangedFlags(585))
            4 -> (first as SeasonPageViewModel).LeaderboardContent(second as Function0<Unit>, third as Function0<Unit>, fourth as Function1<String, Unit>, p1 as Composer, updateChangedFlags(1))
            5 -> AppPickerContent.AppList(first as List<AppPickerContent.AppInfo>, second as Set<String>, third as Function1<String, Unit>, fourth as Modifier, p1 as Composer, updateChangedFlags(385))
            // The List<Nothing> casts are unchecked, so any List passes here at runtime.
            6 -> DayContent(first as MainViewModel, second as List<Nothing>, third as List<Nothing>, fourth as (Any?) -> Unit, p1 as Composer, updateChangedFlags(3073))
            // The slot order differs from the parameter order here: first is passed as the third
            // String.
            7 -> JournalCompletionScreen(second as String, third as String, first as String, fourth as Function0<Unit>, p1 as Composer, updateChangedFlags(1))
            8 -> AppUtil.EditMediaView(second as String, third as String, first as Function0<Unit>, fourth as Function2<String?, Any?, Unit>, p1 as Composer, updateChangedFlags(1))
            9 -> AppUtil.ConfigScreen(first as ConfigHolder, second as Function0<Unit>, third as Function2<String?, String?, Unit>, fourth as Function1<Boolean?, Unit>, p1 as Composer, updateChangedFlags(433))
            10 -> BadgeImage.showBadge(first as DarkModeViewModel, second as String, third as String, fourth as Modifier, p1 as Composer, updateChangedFlags(1))
            11 -> HabitCard(first as PledgeItem, second as String, third as ColorTokens, fourth as PledgeOptions, p1 as Composer, updateChangedFlags(3511))
            12 -> (first as ThemeStyle).PlanCreatingScreen(second as PledgePlan, third as List<Nothing>, fourth as Modifier, p1 as Composer, updateChangedFlags(55))
            13 -> {
                // Kind 13 receives a content Uri and turns it into a Bitmap. The fourth flag is
                // set to false before any decoding starts.
                val uri = p1 as Uri
                fourth as MutableState<Boolean?>
                fourth.value = false
                try {
                    // use closes the stream even if decoding throws. If the resolver returns a
                    // null stream, result stays null.
                    val result = (first as Context).contentResolver.openInputStream(uri)?.use { inputStream ->
                        BitmapFactory.decodeStream(inputStream)
                    }
                    // A null result, from either a missing stream or undecodable data, goes to the
                    // error callback in third as a new Exception. Thrown exceptions reach the same
                    // callback through the catch.
                    if (result != null) (second as Function1<Bitmap?, Unit>).invoke(result)
                    else (third as Function1<Exception?, Unit>).invoke(Exception("Failed to decode captured image"))
                } catch (e: Exception) {
                    (third as Function1<Exception?, Unit?>).invoke(e)
                }
            }
            14 -> DayItemBottomBar.showBottomBar(first as (Any?) -> Unit, second as (Any?) -> Unit, third as Function0<Unit>, fourth as Modifier, p1 as Composer, updateChangedFlags(1))
            15 -> DayComposables.CategoryChips(second as String, first as (Any?) -> Unit, third as ScreenState, fourth as DarkModeViewModel, p1 as Composer, updateChangedFlags(433))
            16 -> DayComposables.LearningStreakSection(first as List<Nothing>, second as LearningViewModel, third as Function0<Unit>, fourth as Function0<Unit>, p1 as Composer, updateChangedFlags(1))
            17 -> DayComposables.DaySection(second as String, first as List<Nothing>, third as (Any?) -> Unit, fourth as DarkModeViewModel, p1 as Composer, updateChangedFlags(1))
            // Kind 18 handles the end of an image load. A non-null p1 is the Bitmap. Otherwise p2
            // may carry the Exception.
            18 -> {
                fourth as MutableState<Boolean?>
                first as MutableState<Boolean?>
                // The loading flag is cleared whether the load succeeded or failed.
                first.value = false
                if (p1 != null) {
                    third as MutableState<Bitmap?>
                    third.value = p1 as Bitmap
                } else {
                    fourth.value = true
                    // For example, p1 and p2 both null set the error flag and log "unknown error"
                    // with the name from second.
                    if (p2 != null) CommonUtils.logError("Error loading image: ", second as String, "ImageDisplay", p2 as Exception)
                    else SentryLogcatAdapter.e("ImageDisplay", "Error loading image: $second, unknown error")
                }
            }
            19 -> ParagraphBlock(first as List<Nothing>, second as Int?, third as Int?, fourth as Modifier, p1 as Composer, updateChangedFlags(3505))
            // Kind 20 expects a String in p1 and an Int in p2. It clears first before storing the
            // new values.
            20 -> {
                first as MutableState<String?>
                first.value = null
                second as MutableState<String>
                second.value = p1 as String
                third as MutableState<Int?>
                // A null p2 makes this cast throw.
                third.value = p2 as Int
                fourth as MutableState<Int>
                // The counter changes on every call, so anything observing fourth sees a new value
                // even when the same String and Int arrive again.
                fourth.value = fourth.value + 1
            }
            // Kind 21 handles one drag step. p1 is the pointer change and p2 the drag amount,
            // added to running totals in first (x) and second (y).
            21 -> {
                first as MutableFloatState
                second as MutableFloatState
                third as View
                val event = p1 as PointerInputChange
                val mask = p2 as Offset
                // Consuming the change keeps other pointer handlers from acting on this same
                // movement.
                event.consume()
                val leftDelta: Float = mask.x + first.floatValue
                first.floatValue = leftDelta
                val rightDelta: Float = mask.y + second.floatValue
                second.floatValue = rightDelta
                val state = fourth as MutableState<CardStateValue>
                val previous = state.value
                // A horizontal drag beyond 100 px either way picks a swipe direction
                val current = if (first.floatValue < -100.0f) CardStateValue.LEFT
                else if (first.floatValue > 100.0f) CardStateValue.RIGHT
                else CardStateValue.NONE
                state.value = current
                // Haptic feedback fires only on entering LEFT or RIGHT. For example, a total x of
                // -90 dragged by -20 becomes -110, so the state goes from NONE to LEFT and the
                // device buzzes. A further -5 keeps LEFT and stays silent, and going back to NONE
                // never buzzes.
                if (previous != state.value && state.value != CardStateValue.NONE) third.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            22 -> DateBottomSheet.showSheet(first as List<Nothing>, second as Map<String, Boolean>, third as Function0<Unit>, fourth as Function1<String, Unit>, p1 as Composer, updateChangedFlags(3457))
            // The fourth slot is passed second here, ahead of second and third.
            23 -> PillarUi.showPillarAnalysis(first as ProgressState, fourth as Modifier, second as (Any?) -> Unit, third as (Any?, Any?) -> Unit, p1 as Composer, updateChangedFlags(3505))
            // Kind 24 records a task toggle. p1 is the task key and p2 its checked state.
            24 -> {
                val taskKey = p1 as String
                val checked = p2 as Boolean
                (first as (String, Boolean) -> Unit).invoke(taskKey, checked)
                (second as ProgressState).taskKeys.add(taskKey)
                (fourth as MutableState<String?>).value = null
                (third as CoroutineScope).launch(Dispatchers.IO) {
                    // Logging runs later on the IO dispatcher without being awaited, and the
                    // callback and state writes above have already been applied by then.
                    PillarTaskAddedLogger.log(taskKey, checked)
                }
            }
            // This MainViewModel comes from app.close, not from the app.home3 one that kind 6
            // uses.
            25 -> ToastOverlay(first as ToastQueue, fourth as Modifier, second as (Any?) -> Unit, third as app.close.MainViewModel, p1 as Composer, updateChangedFlags(57))
            26 -> FrequencyPicker(first as Int?, second as (Any?) -> Unit, third as IntRange, fourth as Modifier, p1 as Composer, updateChangedFlags(3073))
            27 -> DateBottomSheet.showDatePicker(second as String, first as Function0<Unit>, third as Function0<Unit>, fourth as DarkModeViewModel, p1 as Composer, updateChangedFlags(1))
            // Argument order matches slot order here, with a fixed flags value like the other
            // composable kinds.
            28 -> HabitProgressScreens.progressBanner(first as TrialGuidanceState, second as Function0<Unit>, third as (Any?) -> Unit, fourth as Modifier, p1 as Composer, updateChangedFlags(3073))
            else -> TimerSetupScreen(first as BlockerViewModel, second as Function0<Unit>, third as Function0<Unit>, fourth as DarkModeViewModel, p1 as Composer, updateChangedFlags(1))
        }
    }
}
