/*
 * Packs many two-argument callbacks into one class: the constructor stores two captured values and
 * a kind, and invoke switches on that kind to cast the captured values and the call arguments to
 * the types the kind expects. Most kinds call a composable with p1 as the Composer; others
 * dispatch p2 by its runtime type, compute column sizes, write int and float states, accumulate a
 * float delta, or write a preference and start an analytics coroutine. If first or second has the
 * wrong type for its kind, invoke fails with ClassCastException.
 */
package app.uiactions

import android.util.Log
import build.designand.cyvaro.data.model.nutrition.FoodEntry
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v6.WheelArea
import app.focus.TextSemanticsAction
import e3.j
import androidx.compose.ui.unit.LayoutDirection
import f4.o1_2
import app.progress.ActivationQuestReward
import app.progress.AnalyticsEventCoroutine
import app.progress.WelcomeBackManager
import java.time.LocalDate
import app.journal.NavigationViewModel
import app.ui8.AppComposables
import app.ui8.AppUtils
import app.ui8.ComposeScreenHelpers
import app.ui8.FeedbackScreens
import app.ui8.GoalComponents
import app.ui8.ProgramRow
import app.ui8.ScreenComposables
import app.ui8.xpProgressCard
import app.content.BadgeShape
import app.breathing2.BreathingExercise
import w2.v1_2
import app.streak.QuestScreens
import app.streak.XpProgress
import app.habits.ui.OnboardingViewModel
import app.alarm.ScreenBlockerViewModel
import app.alarm.blockingSessionCard
import app.onboarding3.showDateRange
import app.nutrition.NutritionScreens
import app.nutrition.NutritionViewModel
import app.devpanel.DevPanelManager
import y1.e0_2
import yv.ComposeScopeOps
import app.compose3.InsightAction
import app.compose3.InsightCard
import app.empathy.ui.AreaCard
import app.welcomeback.WelcomeBackContent
import app.home3.MainViewHelpers
import app.home3.MainViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import libbridge.BuildersKtBridge
import libbridge.RecomposeScopeImplKtBridge
import androidx.compose.runtime.ScopeUpdateScope

/**
 * Needed because several kinds cast to generic function types or MutableState<Boolean>, whose type
 * arguments the runtime cannot check.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(val first: Any?, val kind: Int, val second: Any?) : (Any?, Any?) -> Any? {

    /**
     * Takes second before the kind and forwards first, kind and second to the primary constructor
     * in its order.
     */
    constructor(first: Any?, second: Any?, marker: Int, kind: Int) : this(first, kind, second)

    /**
     * Only kinds 2, 8, 9, 14 and 18 read p2; the others read p1 alone, and kinds 8 and 14 return
     * their computed value instead of Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 22, negatives included, falls to the else branch and calls
        // showSelectedKeysPicker.
        when (kind) {
            // Composable kinds like this one pass p1 through as Composer and ignore p2.
            0 -> {
                val composableLambda = first as ComposableLambda
                val content = second as (Any?) -> Unit
                // The trailing integer goes through RecomposeScopeImplKtBridge.updateChangedFlags
                // before the call, as in every composable kind here; only the constant differs
                // between kinds.
                FeedbackScreens.EmbeddedView(composableLambda, content, p1 as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(55))
            }
            1 -> {
                val onDismiss = first as () -> Unit
                val viewModel = second as NavigationViewModel
                ComposeScreenHelpers.ShowBeginnerQuestDialog(onDismiss, viewModel, p1 as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(7))
            }
            2 -> {
                val tracker = first as j
                val layoutNode = second as w2.c2_2

                // p1 is an integer passed, with layoutNode, to each w2.s_2.g call below.
                val p1b = p1 as Int

                // Branches on the runtime type of p2; a p2 matching none of the three types is
                // ignored, as is a v1_2 whose a is a w2.p_2.
                if (p2 is w2.i_2) {
                    tracker.f.c(p2)
                } else if (p2 is v1_2) {
                    if (p2.a !is w2.p_2) {
                        w2.s_2.g(layoutNode, p1b, p2)
                        // Both v1_2 and ScopeUpdateScope values go through w2.s_2.g first and then
                        // get one more call: tracker.e here, p2.d() in the branch below.
                        tracker.e(p2)
                    }
                } else if (p2 is ScopeUpdateScope) {
                    w2.s_2.g(layoutNode, p1b, p2)
                    p2.d()
                }
            }
            3 -> {
                val state = first as ActivationQuestReward
                val onSave = second as () -> Unit
                QuestScreens.wallpaperPreview(state, onSave, p1 as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(49))
            }
            4 -> {
                val progress = first as XpProgress
                val modifier = second as () -> Unit
                xpProgressCard(progress, modifier, p1 as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(49))
            }
            5 -> {
                val title = first as String
                val modifier = second as BadgeShape
                AppComposables.dateHeader(title, modifier, p1 as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            }
            6 -> {
                val viewModel = first as OnboardingViewModel
                val onComplete = second as () -> Unit
                AppUtils.OnboardingScreen(viewModel, onComplete, p1 as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(49))
            }
            7 -> {
                val session = first as ScreenBlockerViewModel
                val modifier = second as () -> Unit
                blockingSessionCard(session, modifier, p1 as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            }
            8 -> {
                val columns = first as x1.c_2
                val measureScope = second as u1.j

                // Here p1 is the Density and p2 the Constraints.
                val p1b = p1 as Density
                val constraints = p2 as Constraints

                // Int.MAX_VALUE is the sentinel Compose constraints use for an unbounded size, so
                // this compares the value Constraints.h reads from the packed constraints against
                // it and passes the message to t1.a_2.a when they match.
                val gridCanBeScrolledHorizontally = Constraints.h(constraints.a) == Int.Companion.MAX_VALUE
                if (gridCanBeScrolledHorizontally) {
                    t1.a_2.a(
                                    "LazyVerticalGrid's width should be bound by parent."
                            )
                }
                // The same value is used both as the size columns.a splits and as the size
                // measureScope.b receives.
                val horizontalGridItemSpacing = Constraints.h(constraints.a)
                // columns.a gets the density, that size and measureScope.a() converted through
                // p1b.t0; its list result becomes an IntArray.
                val columnsList = columns.a(p1b, horizontalGridItemSpacing, p1b.t0(measureScope.a())).toIntArray()
                // Starts zero-filled with one slot per entry of columnsList and is handed to
                // measureScope.b together with a fixed LayoutDirection.Ltr, whatever the device
                // direction.
                val widths = IntArray(columnsList.size)
                measureScope.b(p1b, horizontalGridItemSpacing, columnsList, LayoutDirection.Ltr, widths)
                // The result pairs columnsList with the widths array passed to measureScope.b.
                return m2.i_2(columnsList, widths)
            }
            9 -> {
                val canvasCallback = first as MutableIntState
                val updateVisemeState = second as MutableFloatState

                val p1b = p1 as Int
                val p2b = p2 as Float

                // Copies the two call arguments into the captured int and float states, the int
                // first.
                canvasCallback.setIntValue(p1b)
                updateVisemeState.setFloatValue(p2b)
            }
            10 -> {
                val startDate = first as LocalDate
                val endDate = second as LocalDate
                showDateRange(
                    startDate,
                    endDate,
                    p1 as Composer,
                    RecomposeScopeImplKtBridge.updateChangedFlags(1)
                )
            }
            11 -> {
                val foodEntry = first as FoodEntry
                val onDeleteClick = second as () -> Unit
                NutritionScreens.FoodEntryRow(foodEntry, onDeleteClick, p1 as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            }
            12 -> {
                val viewModel = first as NutritionViewModel
                val onApplyPlan = second as () -> Unit
                GoalComponents.planSetupContent(viewModel, onApplyPlan, p1 as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            }
            13 -> {
                val devPanelManager = first as DevPanelManager
                val modifier = second as Modifier
                ScreenComposables.DevPanelButton(
                    devPanelManager = devPanelManager,
                    modifier = modifier,
                    p1 as Composer,
                    RecomposeScopeImplKtBridge.updateChangedFlags(1)
                )
            }
            14 -> {
                val itemProvider = first as y1.b0_2
                val constraints = second as y1.d0_2
                val context = p1 as o1_2
                // Only the packed a value of the Constraints is passed on, beside an e0_2 built
                // from itemProvider and context, and the result is returned directly.
                val measureScope = p2 as Constraints
                return constraints.a(e0_2(itemProvider, context), measureScope.a)
            }
            15 -> {
                val exercise = first as BreathingExercise
                val onClick = second as () -> Unit
                ProgramRow(exercise, onClick, p1 as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            }
            16 -> {
                val previousValue = first as kotlin.jvm.internal.Ref.FloatRef
                val splineBasedFloatDecayAnimationSpec = second as w1.o_2

                val p1b = p1 as Float

                // previousValue holds the total already consumed, so delta is only the new part:
                // with previous 10 and p1 25, delta is 15; if b.a returns 15, previous becomes 25,
                // but if it returns 5, previous becomes 15 and the remaining 10 reappears in the
                // next call's delta.
                val delta = p1b - previousValue.element
                val consumed = splineBasedFloatDecayAnimationSpec.b.a(delta)
                previousValue.element += consumed
            }
            17 -> {
                val insight = first as InsightAction
                val onDismiss = second as () -> Unit
                InsightCard(
                    insight,
                    onDismiss,
                    p1 as Composer,
                    RecomposeScopeImplKtBridge.updateChangedFlags(1)
                )
            }
            18 -> {
                val scope = first as CoroutineScope
                val showDialog = second as MutableState<Boolean>

                val anchorKey = p1 as String
                val triggerKey = p2 as String

                // With a null preferenceManager nothing is written or logged, yet the dialog still
                // closes and the analytics coroutine still starts.
                val manager =
                    ComposeScopeOps.preferenceManager
                if (manager != null) {
                    manager.updatePreferences(
                        TextSemanticsAction(
                            anchorKey,
                            triggerKey,
                            2
                        )
                    )
                    Log.d(
                        "HabitStackManager",
                        "Configured stack: $anchorKey \u2192 $triggerKey"
                    )
                }
                // Set on the calling thread before the launch.
                showDialog.value = false
                val dispatcher: CoroutineDispatcher = Dispatchers.Default
                // Starts the coroutine on Dispatchers.IO inside scope and returns without waiting
                // for it; the trailing 2 is passed to BuildersKtBridge unchanged.
                BuildersKtBridge.launch(
                    scope,
                    Dispatchers.IO,
                    AnalyticsEventCoroutine(triggerKey, anchorKey, null, 5),
                    2
                )
            }
            19 -> {
                val area = first as WheelArea
                val onClick = second as () -> Unit
                AreaCard(area, onClick, p1 as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            }
            20 -> {
                val manager = first as WelcomeBackManager
                val onGetStarted = second as () -> Unit
                WelcomeBackContent(manager, onGetStarted, p1 as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            }
            21 -> {
                val selectedDestination = first as MutableIntState
                val onDestinationSelected = second as () -> Unit
                MainViewHelpers.showPageHeader(selectedDestination, onDestinationSelected, p1 as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(439))
            }
            22 -> {
                val mainViewModel = first as MainViewModel
                val onWorkoutModeChange = second as (Boolean) -> Unit
                MainViewHelpers.MainScreen(mainViewModel, onWorkoutModeChange, p1 as Composer, RecomposeScopeImplKtBridge.updateChangedFlags(1))
            }
            else -> {
                // Here first is the dialog flag and second the UserState, both handed to the
                // picker with the same Composer pattern as the other composable kinds.
                val showDialog = first as MutableState<Boolean>
                val userState = second as UserState

                MainViewHelpers.showSelectedKeysPicker(
                    showDialog,
                    userState,
                    p1 as Composer,
                    RecomposeScopeImplKtBridge.updateChangedFlags(7)
                )
            }
        }
        // Reached by every kind except 8 and 14, which return earlier.
        return Unit
    }
}
