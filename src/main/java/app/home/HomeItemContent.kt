/*
 * Builds the composable content of the home list's header item: a full-width column with top
 * spacing, the home header and the streak section. The column's measured height is written into
 * anchorState whenever its size changes. Most callbacks given to the streak section only set a
 * MutableState to true or false, so the caller watches those states and reacts. Level-up runs the
 * caller's handler in a coroutine on the given scope and hides the XP card.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.calendar.CalendarStateHolder
import app.composables2.HomeHeader
import app.composables2.HomeStreakSection
import build.designand.cyvaro.data.model.StreakLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns a lambda instead of composing directly, so it can be used as LazyItemScope item content;
 * the states are read inside it during composition.
 */
fun homeItemContent(
    anchorState: MutableState<Int>,
    padding: Float,
    homeStyle: HomeViewModel,
    listState: IntState,
    expandedState: MutableState<Boolean>,
    streakLevel: StreakLevel,
    scope: CoroutineScope,
    onLevelUpClick: (Any?, Any?, CalendarStateHolder, HabitCompletionChecker) -> Unit,
    navigator: HabitCompletionChecker,
    titleState: State<Boolean>,
    dataState: State<List<Any>>,
    onTaskTap: MutableState<Boolean>,
    onTaskLongPress: MutableState<Boolean>,
    onTaskSwipe: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
    xpCardState: MutableState<Boolean>,
    progressState: MutableState<StreakLevel?>,
    levelState: MutableState<StreakLevel?>,
    toastState: MutableState<Any?>,
    streakState: MutableState<Any?>,
    theme: CalendarStateHolder
): @Composable LazyItemScope.() -> Unit = {
    // Keeps the measured height of the header item
    val onHeaderSizeChanged = remember { { size: androidx.compose.ui.unit.IntSize -> anchorState.value = size.height } }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .zIndex(11f)
            .onSizeChanged(onHeaderSizeChanged)
    ) {
        // padding is taken as dp, so 16f gives a 16.dp gap above the header.
        Spacer(Modifier.height(padding.dp))
        HomeHeader(
            homeStyle.userManager,
            homeStyle.streakManager,
            homeStyle.dayItemRepository,
            homeStyle.taskManager,
            homeStyle.settingsManager,
            homeStyle.masteryLevelManager,
            titleState.value,
            null
        )
        // Reading these values here makes this item recompose when the list or the selected index
        // changes.
        val items = dataState.value
        val selectedIndex = listState.intValue
        // Keyless remember keeps the first lambda, so these callbacks keep writing to the state
        // objects passed at the first composition.
        val onTaskTapClick = remember { { onTaskTap.value = true } }
        val onTaskLongPressClick = remember { { onTaskLongPress.value = true } }
        val onTaskSwipeClick = remember { { onTaskSwipe.value = true } }
        // Keyed on expandedState, so a different state object gets fresh expand and collapse
        // lambdas.
        val onExpand = remember(expandedState) { { expandedState.value = true } }
        val onCollapse = remember(expandedState) { { expandedState.value = false } }
        val onLoadingClick = remember { { loadingState.value = true } }
        val preferences = homeStyle.preferences
        val isXpCardVisible = xpCardState.value
        val currentLevel = progressState.value
        val nextLevel = levelState.value
        // toastState and streakState are read when the lambda runs, so their current values reach
        // the handler; theme and xpCardState stay as first captured.
        val onLevelUp = remember(scope, onLevelUpClick, navigator) {
            {
                scope.launch {
                    onLevelUpClick(toastState.value, streakState.value, theme, navigator)
                }
                // Runs right after launch returns, so the card hides without waiting for the
                // handler to finish.
                xpCardState.value = false
            }
        }
        HomeStreakSection(
            items,
            selectedIndex,
            onTaskTapClick,
            onTaskLongPressClick,
            onTaskSwipeClick,
            onExpand,
            onCollapse,
            onLoadingClick,
            0f,
            null,
            preferences,
            isXpCardVisible,
            currentLevel,
            nextLevel,
            streakLevel,
            onLevelUp
        )
        // This bottom gap is part of the column, so it counts in the height stored in anchorState.
        Spacer(Modifier.height(8.dp))
    }
}
