package app.dayplan.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.ProgressData
import app.actions.PlanDayItemAction
import app.components.GradientText
import app.components.ScheduleEntry
import app.effects.PatchLayerBlock
import app.experiments.ExperimentFlags
import app.i18n.localized
import app.plan.PlanDayContent
import app.progress.ExerciseProgressRow
import app.cyvaro.ui.Palette as ColorPalette
import kotlinx.coroutines.CoroutineScope

/**
 * panelPulse serves as the available height, and missedStatsMessage is the scroll state for the
 * list; both are used only in the non-treatment layout.
 */
class TaskListContent(
    private val viewModel: DashboardViewModel,
    private val selectedDay: Int,
    private val todoStatsMessage: Int,
    private val onTodoTabClick: () -> Unit,
    private val dayItems: androidx.compose.runtime.State<List<DayItem>>,
    private val schedules: androidx.compose.runtime.State<List<Schedule>>,
    private val stats: androidx.compose.runtime.IntState,
    private val panelPulse: Dp,
    private val missedStatsMessage: ScrollState,
    private val todoTabActive: Boolean,
    private val todoProgressByKey: SnapshotStateMap<String, ProgressData>,
    private val programPhase: MutableState<UserState>,
    private val context: android.content.Context,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun BoxScope.invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val itemsForDay = dayItems.value.filter { it.day == selectedDay && it.status == "todo" }
        val filteredActions = itemsForDay
            .filter { it.key != "deep-breathe" }
        // The same sorted list feeds both layouts, so ordering changes show up in each.
        val sortedSuggestedActions =
            filteredActions.sortedWith(GoalOrderComparator(0))
        // Value is read but not used here
        ExperimentFlags.isInitialized
        // Only the exact string "treatment" selects the action-card layout; every other result
        // takes the list layout.
        val showActionCards = ExperimentFlags.variant() == "treatment"
        if (showActionCards) {
            // The user state is collected only while this branch is in composition.
            val userState by viewModel.userRepository.userState.collectAsState()
            val scheduleList = schedules.value
            // The action is rebuilt only when the list, view model, day or tab callback change;
            // stats is passed as its IntState holder, not as a snapshot of its value.
            val onItemAction = remember(sortedSuggestedActions, viewModel, selectedDay, onTodoTabClick) {
                PlanDayItemAction(sortedSuggestedActions, viewModel, selectedDay, onTodoTabClick, stats)
            }
            PlanDayContent(
                selectedDay,
                sortedSuggestedActions,
                scheduleList,
                todoStatsMessage,
                userState,
                viewModel.dayItemState,
                onItemAction,
            )
        } else {
            val rowHeight = 50.dp
            // Despite the name, this is a Dp: item count times 50.dp, so 5 items give 250.dp.
            val estimatedPx = sortedSuggestedActions.size * rowHeight
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(28.dp)
                    .background(Color.Transparent, RectangleShape),
                verticalArrangement = Arrangement.spacedBy(26.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy((-8).dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    GradientText(
                        localized("Review tasks"),
                        listOf(ColorPalette.gradientStart, ColorPalette.gradientEnd),
                        if (todoTabActive) 28f else 36f,
                        800,
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy((-4).dp),
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        GradientText(
                            localized("for today"),
                            listOf(ColorPalette.gradientStart, ColorPalette.gradientEnd),
                            if (todoTabActive) 28f else 36f,
                            800,
                        )
                        Image(
                            painter = painterResource(R.drawable.rise_patch),
                            contentDescription = null,
                            modifier = Modifier
                                .size(if (todoTabActive) 40.dp else rowHeight)
                                .graphicsLayer(remember { PatchLayerBlock(22) }),
                            contentScale = ContentScale.Fit,
                        )
                    }
                }

                // The list scrolls once its rows would take more than half of the available height
                val halfHeight = panelPulse / 2
                // Example: panelPulse 400.dp gives halfHeight 200.dp; 5 rows (250.dp) scroll
                // inside a 200.dp cap, while 4 rows (200.dp) are not greater and render directly.
                if (estimatedPx > halfHeight) {
                    Column(
                        modifier = Modifier
                            .heightIn(max = halfHeight)
                            .verticalScroll(missedStatsMessage, true),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        sortedSuggestedActions.forEach { item ->
                            val scheduleItem = schedules.value.find {
                                it.id == item.scheduleId
                            }
                            ExerciseProgressRow(
                                title = scheduleItem?.title ?: item.title ?: item.key,
                                streaks = todoProgressByKey[item.key]?.streaks ?: 0,
                            )
                        }
                    }
                } else {
                    // Without the inner column, these rows sit directly in the outer column and
                    // take its 26.dp spacing, unlike the scrolling branch where rows use the inner
                    // column's default arrangement.
                    sortedSuggestedActions.forEach { item ->
                        val scheduleItem = schedules.value.find {
                            it.id == item.scheduleId
                        }
                        ExerciseProgressRow(
                            title = scheduleItem?.title ?: item.title ?: item.key,
                            streaks = todoProgressByKey[item.key]?.streaks ?: 0,
                        )
                    }
                }
                // Value is read but not used here
                ExperimentFlags.isInitialized
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val conquerLabel = localized("Let's conquer today")
                    val shadowColor = ColorPalette.shadow
                    // The keys include the schedules State holder, not its current list, so a
                    // changed schedule list alone does not rebuild the action; programPhase and
                    // stats are also not keys.
                    val onConquerClick = remember(schedules, selectedDay, context, coroutineScope, onTodoTabClick) {
                        ConquerTodayAction(
                            selectedDay,
                            context,
                            coroutineScope,
                            onTodoTabClick,
                            programPhase,
                            schedules,
                            stats,
                        )
                    }
                    // The button is always enabled, whatever the item count, including an empty
                    // list.
                    ScheduleEntry(
                        label = conquerLabel,
                        fontWeight = FontWeight(240),
                        height = 40.dp,
                        shadowColor = shadowColor,
                        containerColor = ColorPalette.surface,
                        borderColor = ColorPalette.surface,
                        contentColor = ColorPalette.textPrimary,
                        gradientColor = ColorPalette.gradientStart,
                        onClick = onConquerClick,
                        enabled = true,
                    )
                }
            }
        }
    }
}
