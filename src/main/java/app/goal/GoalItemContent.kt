/*
 * Renders a goal item's body as up to three layers: a task card picked from visibility and
 * completion flags, an expanded panel that fades in over 300 ms and out over 200 ms as
 * state.value.isExpanded changes, and a centered overlay while loading. The shared mutable states,
 * scope, actions and config pass straight through to GoalItemExpandedPanel, so it works on the
 * same expansion and visibility state read here.
 */
package app.goal

import android.support.v4.media.session.b_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.AppHelpers
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.CoroutineScope

@Composable
fun GoalItemContent(
    isTodoVisible: Boolean,
    isCompleted: Boolean,
    showFooter: Boolean,
    sizeMode: Int,
    isLoading: Boolean,
    state: MutableState<GoalItemState>,
    swipeDrag: MutableFloatState,
    actions: GoalItemActions,
    scope: CoroutineScope,
    config: GoalItemConfig,
    item: DayItem,
    isToday: Boolean,
    detailsVisible: MutableState<Boolean>,
    confirmVisible: MutableState<Boolean>,
    menuVisible: MutableState<Boolean>
) {
    // Completed items get no card; the welcoming card wins when isTodoVisible and showFooter are
    // both true.
    if (isTodoVisible && !isCompleted) {
        AppHelpers.welcomingTaskCard()
    } else if (showFooter && !isCompleted) {
        AppHelpers.sizedTaskCard(sizeMode)
    }

    AnimatedVisibility(
        visible = state.value.isExpanded,
        enter = fadeIn(tween(300)),
        exit = fadeOut(tween(200))
    ) {
        GoalItemExpandedPanel(
            swipeDrag,
            state,
            actions,
            scope,
            config,
            item,
            isToday,
            detailsVisible,
            confirmVisible,
            menuVisible
        )
    }

    if (isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            b_2.z(40)
        }
    }
}
