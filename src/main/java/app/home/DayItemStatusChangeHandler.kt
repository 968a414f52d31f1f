/*
 * Wraps a day item status change in a reusable callback object. The home screen's coroutine scope,
 * view model, navigation and coachmark callbacks, and many Compose state holders are captured once
 * at construction. Each later call with a DayItem and a status string hands all of them to
 * DayItemActions.onDayItemStatusChange. Because most are State or MutableState holders rather than
 * plain values, the action can read their values as they are at call time, and its writes reach
 * the screen.
 */
package app.home

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import build.designand.riselife.data.model.dayItem.DayItem
import build.designand.riselife.ui.components.coachmark.CoachmarkState
import build.designand.riselife.ui.components.fullScreenCover.FullScreenCoverManager
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the function type (DayItem, String) -> Unit, so an instance can be passed anywhere
 * such a callback is expected without the caller rebuilding the long argument list.
 */
class DayItemStatusChangeHandler(private val scope: CoroutineScope, private val context: Context, private val viewModel: HomeViewModel, private val onStatusChange: (Any?) -> Unit, private val trialGuidanceState: TrialGuidanceState, private val showTrialGuidance: MutableState<Boolean>, private val coachmarkStep: MutableIntState, private val tutorialStep: HomeTutorialState, private val onNavigate: (Any?) -> Unit, private val showStreakDialog: MutableState<Boolean>, private val showLevelUp: MutableState<Boolean>, private val showFreezeDialog: MutableState<Boolean>, private val showTutorial: MutableState<Boolean>, private val isRefreshing: MutableState<Boolean>, private val streakState: State<Any?>, private val onStreakRecovered: () -> Unit, private val isStreakVisible: MutableState<Boolean>, private val onCoachmarkShown: (Any?, Any?, Any?, Any?) -> Unit, private val coachmarkState: CoachmarkState, private val isCoachmarkVisible: MutableState<Boolean>, private val isTutorialVisible: MutableState<Boolean>, private val selectedIndex: MutableIntState, private val isDialogShown: State<Boolean>, private val isLevelUpShown: State<Boolean>, private val isFreezeShown: State<Boolean>, private val counter: MutableIntState, private val isSheetVisible: MutableState<Boolean>, fullScreenCover: (Any?) -> Unit, private val fullScreenCoverManager: FullScreenCoverManager, private val isBannerVisible: MutableState<Boolean>, private val hasPendingAnimation: MutableState<Boolean>, private val isWeekLoaded: MutableState<Boolean>, private val isDayDetailVisible: MutableState<Boolean>) : (DayItem, String) -> Unit  {
   // Forwards every stored property in constructor order, then the day and status. Adding or
   // reordering a property means updating this argument list to match the target's parameters.
   override fun invoke(day: DayItem, status: String): kotlin.Unit = app.home.DayItemActions.onDayItemStatusChange(scope,context,viewModel,onStatusChange,trialGuidanceState,showTrialGuidance,coachmarkStep,tutorialStep,onNavigate,showStreakDialog,showLevelUp,showFreezeDialog,showTutorial,isRefreshing,streakState,onStreakRecovered,isStreakVisible,onCoachmarkShown,coachmarkState,isCoachmarkVisible,isTutorialVisible,selectedIndex,isDialogShown,isLevelUpShown,isFreezeShown,counter,isSheetVisible,fullScreenCoverManager,isBannerVisible,hasPendingAnimation,isWeekLoaded,isDayDetailVisible,day,status)
}
