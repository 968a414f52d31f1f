package app.mood

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.ActionProcessor
import app.components.HighlightContainer
import app.goal.AddAmountButton
import app.goal.CompleteButton
import app.goal.FinishButton
import app.goal.GoalActionHandler
import app.goal.GoalItemActions
import app.goal.GoalItemState
import app.goal.GoalScheduleData
import app.goal.HabitTaskUi
import app.goal.SkipButton
import app.goal.TaskItemCard
import app.goal.TaskItemMenu
import app.goal.UndoButton
import app.goal.syncMainQuestState
import app.image.ImageProcessor
import app.progress.MainQuestPrefs
import app.resources.rememberDrawableId
import app.settings2.HabitProofViewModel
import app.theme.pendingGlowColor
import app.ui.image.withImageBackground
import app.ui.image.withImageOverlay
import app.featureflags.UnitFormatter
import app.ui.shared.habitLibrary
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.program.HabitKind
import build.designand.cyvaro.data.program.ProgressData
import build.designand.cyvaro.data.program.v5.generateQuantityLabelsWithUnit
import build.designand.cyvaro.data.program.v5.getIconName
import androidx.compose.ui.Alignment
import p3.l0_2
import app.coroutines.tasks.p_2

/**
 * Composables for a single day's task item: a swipeable card drawn over its
 * action buttons, with per-state visuals.
 */
abstract class EntrySuggestionComposables : ActionProcessor {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        @Composable
        fun renderTaskItem(
            availableTasks: List<Schedule>,
            item: DayItem,
            progressData: Map<String, ProgressData>,
            onComplete: () -> Unit,
            onPartialDone: () -> Unit,
            onSkip: () -> Unit,
            onReset: () -> Unit,
            onInfo: () -> Unit,
            onAddBaseUnit: () -> Unit,
            onLogMore: () -> Unit,
            onSnooze: () -> Unit,
            onEdit: () -> Unit,
            onDelete: () -> Unit,
            isCompleted: Boolean? = null,
            canPartialDone: Boolean = false,
            activeItemCountState: MutableIntState,
            textSize: TextUnit = 20.sp,
            unitConversionManager: UnitFormatter,
            processedImageUrl: String? = null,
            processedImageFlow: ImageProcessor? = null,
            isPartialMode: Boolean = false,
            isExpanded: Boolean = false,
            categoryColor: Color? = null,
            streak: Float? = null,
            isActiveStreak: Boolean = true,
            timerText: String? = null,
            is24ClockFormat: Boolean = false,
            index: Int,
            use24HourFormat: Boolean = true,
            isEditMode: Boolean = false,
            isReorderMode: Boolean = false
        ) {
            val proofViewModel: HabitProofViewModel = hiltViewModel()
            val coroutineScope = rememberCoroutineScope()
            val context: Context = LocalContext.current
            val menuExpanded = remember { mutableStateOf(false) }

            // --- State Resolution ---
            val isPartialEnabled = isExpanded || isPartialMode

            // Starts at IDLE on each new composition. It is passed to syncMainQuestState and
            // TaskItemCard, and the tilt, brightness, shadow and glow below all follow it.
            val enterpriseState = remember { mutableStateOf(HabitTaskUi.IDLE) }

            // Only ERROR and PROOF_PENDING tilt the card, by -4 over 350 ms; every other state
            // animates back to 0.
            val tiltState = animateFloatAsState(
                targetValue = when (enterpriseState.value) {
                    HabitTaskUi.ERROR, HabitTaskUi.PROOF_PENDING -> -4f
                    else -> 0f
                },
                animationSpec = tween(durationMillis = 350),
                label = "mq_tilt"
            )
            val brightState = animateFloatAsState(
                targetValue = when (enterpriseState.value) {
                    HabitTaskUi.PROOF_PENDING, HabitTaskUi.PROOF_REQUIRED -> 1f
                    else -> 0f
                },
                animationSpec = tween(durationMillis = 400),
                label = "mq_bright"
            )
            val shadowState = animateFloatAsState(
                targetValue = when (enterpriseState.value) {
                    // Pending proof casts a stronger shadow (0.75) than required proof (0.5).
                    HabitTaskUi.PROOF_PENDING -> 0.75f
                    HabitTaskUi.PROOF_REQUIRED -> 0.5f
                    else -> 0f
                },
                animationSpec = tween(durationMillis = 400),
                label = "mq_shadow"
            )

            // Unlike tilt, brightness and shadow, the glow colour is not animated and switches as
            // soon as the state changes.
            val glowColor = when (enterpriseState.value) {
                HabitTaskUi.PROOF_PENDING -> pendingGlowColor
                HabitTaskUi.PROOF_REQUIRED -> l0_2.t()
                else -> l0_2.s()
            }

            val mainQuestEnabledState = MainQuestPrefs.enabledFlow.collectAsState()
            // Reruns only when isPartialEnabled or the main-quest flag changes. With isPartialMode
            // already true, toggling isExpanded leaves isPartialEnabled true, so that change
            // triggers no sync.
            LaunchedEffect(isPartialEnabled, mainQuestEnabledState.value) {
                syncMainQuestState(
                    isPartialEnabled,
                    isExpanded,
                    context,
                    enterpriseState,
                    mainQuestEnabledState
                )
            }

            val isThisItemVeryFirstRun = remember { mutableStateOf(false) }
            val previousActiveItem = remember { mutableStateOf(0) }
            val validationLabelText = remember { mutableStateOf(0) }

            val goalItemActions = GoalItemActions(
                onComplete, onPartialDone, onSkip, onReset, onInfo,
                onAddBaseUnit, onLogMore, onSnooze, onEdit, onDelete
            )
            // A null isCompleted falls back to the item's status, and "partial" counts as
            // completed here.
            val state = GoalItemState(
                isCompleted ?: (item.status == "completed" || item.status == "partial"),
                false,
                false,
                0f,
                canPartialDone,
                item.status
            )

            // 1. Resolve the specific HabitTask using the key
            val schedule = availableTasks.find { it.id == item.scheduleId }
            // The schedule's key takes precedence over the item's own key when the schedule id
            // matches.
            val taskItemKey = schedule?.key ?: item.key
            val foundItem = habitLibrary?.getTask(taskItemKey)

            // 2. Resolve if addition button should display
            val baseIncrement = foundItem?.baseIncrement ?: 0f
            // False whenever the task is not found, since baseIncrement then defaults to 0. A
            // check-only, reversed-quantity or avoidance task never gets the add button, even with
            // a positive increment.
            val showAddButton = baseIncrement > 0f &&
                    foundItem?.allowAddBaseUnit == true &&
                    foundItem?.kind != HabitKind.CHECK_ONLY &&
                    foundItem?.reversedQuantity != true &&
                    foundItem?.isAvoidanceTask != true

            // 3. Bind state and actions to the handler
            val handler = remember { GoalActionHandler(state, coroutineScope, showAddButton) }

            val itemUiState = handler.uiState

            // Relaunched whenever the streak activity or timer text changes, cancelling the
            // previous run.
            LaunchedEffect(isActiveStreak, timerText) {
                handler.onTimerChanged(isActiveStreak, timerText, activeItemCountState, itemUiState)
            }
            LaunchedEffect(use24HourFormat) {
                handler.onFormatChanged(use24HourFormat, item, activeItemCountState)
            }

            // Springs toward the current offsetX, so the card moves smoothly instead of jumping
            // when that value changes.
            val offsetState = animateFloatAsState(
                targetValue = getSuggestionState(itemUiState).offsetX,
                animationSpec = spring()
            )

            // --- Item State Resolution ---
            val currentScheduleItem = remember(item.scheduleId, item.status) {
                val scheduleItem = availableTasks.find { it.id == item.scheduleId }
                if (scheduleItem != null) {
                    GoalScheduleData(
                        task = scheduleItem.key,
                        title = item.title ?: scheduleItem.title,
                        proof = item.desc ?: scheduleItem.desc,
                        selectedDays = scheduleItem.schedule,
                        streak = progressData[scheduleItem.key]?.streaks ?: 0,
                        itemStatus = item.status,
                        customBaseIncrement = scheduleItem.quantity?.toFloat() ?: 0f
                    )
                } else {
                    // The schedule was not found, so the item's own fields are used. Without
                    // progress data the streak is 1 unless the item was skipped.
                    GoalScheduleData(
                        task = item.key,
                        title = item.title ?: item.key,
                        proof = item.desc ?: "",
                        selectedDays = emptyList(),
                        streak = if (item.status != "skipped") 1 else 0,
                        itemStatus = item.status,
                        customBaseIncrement = item.quantity?.toFloat() ?: 0f
                    )
                }
            }

            // Every horizontal drag delta is forwarded to the handler.
            val dragState = rememberDraggableState { totalDrag -> handler.onHorizontalDrag(totalDrag) }

            Box(
                modifier = Modifier
                    .testTag("task-item-" + item.key)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .height(180.dp)
            ) {
                // --- Background image ---
                if (processedImageUrl != null && processedImageFlow != null) {
                    // The background needs both the URL and its processor; with either missing, no
                    // image layer is drawn.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(180.dp)
                            .withImageBackground(processedImageUrl, processedImageFlow)
                            .withImageOverlay(processedImageUrl, processedImageFlow)
                    )
                }

                // --- Buttons Rendering (start side, under the card) ---
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .width(160.dp)
                        .height(180.dp)
                        .padding(start = 5.dp)
                        .graphicsLayer(alpha = 1f),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.weight(1f))
                    // Complete and Skip appear only for items that are not yet done and neither
                    // skipped nor partial; any other state offers only Undo.
                    if (!getSuggestionState(itemUiState).isRealDone &&
                        getSuggestionState(itemUiState).currentStatus != "skipped" &&
                        getSuggestionState(itemUiState).currentStatus != "partial"
                    ) {
                        CompleteButton(1f, {
                            handler.onCompleteClick(
                                currentScheduleItem,
                                item,
                                activeItemCountState,
                                goalItemActions,
                                previousActiveItem,
                                validationLabelText,
                                isThisItemVeryFirstRun
                            )
                        })
                        SkipButton({ handler.onSkipClick(goalItemActions, activeItemCountState) })
                    } else {
                        UndoButton({ handler.onUndoClick(goalItemActions, activeItemCountState) })
                    }
                    Spacer(Modifier.weight(1f))
                }

                // --- Tertiary Controls Rendering (end side, under the card) ---
                if ((getSuggestionState(itemUiState).currentStatus == "todo" ||
                            getSuggestionState(itemUiState).currentStatus == "completed") && showAddButton
                ) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .width(160.dp)
                            .height(180.dp)
                            .padding(end = 5.dp)
                            .offset(x = 0.dp)
                            .graphicsLayer(alpha = 1f),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        Spacer(Modifier.weight(1f))
                        val matchedTask = habitLibrary?.getTask(currentScheduleItem.task)

                        // Defaults to 1 when the task is not found. A zero or negative value is
                        // raised to 0.0001 below: 0 gives 0.0001, while 2.5 stays 2.5.
                        val base = matchedTask?.baseIncrement ?: 1f
                        // Keep the increment strictly positive
                        val safeBase = if (base < 0.0001f) 0.0001f else base

                        val labels = generateQuantityLabelsWithUnit(
                            safeBase,
                            matchedTask?.quantityLabelFormat,
                            matchedTask?.unit,
                            matchedTask?.quantityMultiplier
                        )
                        val addLabel = "+ " + labels.sliderLabelShort
                        val iconId = rememberDrawableId(getIconName(currentScheduleItem.task))
                        // Fall back to the plus icon when the habit has no drawable
                        val addIcon = if (iconId == 0) R.drawable.plus else iconId

                        AddAmountButton(addIcon, addLabel, {
                            handler.onAddBaseUnitClick(
                                item,
                                safeBase,
                                currentScheduleItem,
                                goalItemActions,
                                matchedTask,
                                activeItemCountState
                            )
                        })
                        if (getSuggestionState(itemUiState).currentStatus != "completed") {
                            FinishButton({ handler.onFinishClick(goalItemActions, activeItemCountState) })
                        }
                        Spacer(Modifier.weight(1f))
                    }
                }

                // --- Card and Drawer Rendering ---
                HighlightContainer(is24ClockFormat, 12) {
                    TaskItemCard(
                        isPartialEnabled,
                        isPartialMode,
                        isExpanded,
                        item,
                        tiltState,
                        processedImageUrl,
                        processedImageFlow,
                        dragState,
                        handler,
                        activeItemCountState,
                        onSnooze,
                        onEdit,
                        onDelete,
                        currentScheduleItem,
                        goalItemActions,
                        textSize,
                        categoryColor,
                        isEditMode,
                        isReorderMode,
                        streak,
                        glowColor,
                        use24HourFormat,
                        itemUiState,
                        menuExpanded,
                        enterpriseState,
                        brightState,
                        shadowState,
                        index,
                        isThisItemVeryFirstRun,
                        previousActiveItem,
                        validationLabelText,
                        offsetState
                    )
                }

                // --- Item menu ---
                p_2.a(menuExpanded.value, { menuExpanded.value = false }) {
                    TaskItemMenu(item, onSnooze, onEdit, onDelete, menuExpanded)
                }
            }

            // --- Background Effects ---
            LaunchedEffect(getSuggestionState(itemUiState).isOverlayActive) {
                handler.onOverlayChanged(itemUiState)
            }
        }
    }
}
