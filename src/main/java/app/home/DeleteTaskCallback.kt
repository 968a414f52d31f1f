/*
 * Wraps the deletion of one day item as a callback that takes the updated list, forwards it and
 * the screen's state holders to DayItemActions.deleteTask, and then writes a debug log line.
 */
package app.home

import android.content.Context
import android.util.Log

import build.designand.cyvaro.data.model.dayItem.DayItem

import app.calendar.CalendarStateHolder
import app.events.EventListener

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor gathers every state holder deleteTask needs, so the caller can pass a single
 * List<DayItem> callback. The pairing with deleteTask's parameters is set only in invoke, where
 * for example hardModeState fills _showLevelUpPopUp and totalState fills
 * _currentAchievementToShow. Check that mapping before reordering or renaming these values.
 */
class DeleteTaskCallback(private val context: Context, private val repository: CalendarStateHolder, private val dayItem: DayItem, private val coroutineScope: CoroutineScope, private val listener: () -> Unit, private val onUpdated: (List<DayItem>) -> Unit, private val handler: EventListener, private val viewModel: HomeViewModel, private val tools: HomeTutorialState, private val dayItemsState: MutableState<List<DayItem>>, private val hardModeState: MutableState<Boolean>, private val penaltyState: MutableState<Boolean>, private val streakState: MutableState<Boolean>, private val xpState: MutableState<Boolean>, private val sessionState: MutableState<Boolean>, private val userState: MutableState<Boolean>, private val meditationState: MutableState<Boolean>, private val totalState: MutableState<Int>, private val dayCounter: MutableIntState, private val animatedDayCounter: MutableIntState, private val flagState: State<Boolean>, private val lastState: State<Boolean>) : Function1<List<DayItem>, Unit> {

    override fun invoke(updatedList: List<DayItem>) {
        // updatedList is passed through unchanged, and onFinished is null, so this call never
        // hands back a completion hook. The dayItem property is not passed here; it is read only
        // by the log below.
        DayItemActions.deleteTask(
                coroutineScope = coroutineScope,
                viewModel = viewModel,
                _dayItems = dayItemsState,
                dayCounter = dayCounter,
                homePageTutorialState = tools,
                context = context,
                onDayItemChanged = onUpdated,
                _showLevelUpPopUp = hardModeState,
                _currentLevelToShow = penaltyState,
                _showQuestCompletePopUp = streakState,
                _completedQuest = xpState,
                _showMeditationPopup = sessionState,
                _isMeditationTimerActive = flagState,
                onDismiss = listener,
                _showMeditationCompletePopup = userState,
                eventHandler = handler,
                dayItemRepository = repository,
                _showAchievementPopUp = meditationState,
                _currentAchievementToShow = totalState,
                _animatedDayCounter = animatedDayCounter,
                _isRollbackTriggered = lastState,
                updatedList = updatedList,
                onFinished = null
            )
        // dayCounter is read after deleteTask returns, so the logged day is whatever value the
        // counter holds at that point.
        Log.d("Rise [Home]", "Deleted task ${dayItem.key} from day ${dayCounter.intValue}")
    }
}
