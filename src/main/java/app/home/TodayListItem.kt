package app.home

import app.schedule.PenaltyTaskKey
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import libbridge.ColumnKtBridge.columnMeasurePolicy as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import libbridge.BoxKtBridge.maybeCachedBoxMeasurePolicy as maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import libbridge.RowKtBridge.rowMeasurePolicy as rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.calendar.ItemColors
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.program.HabitKind
import build.designand.cyvaro.data.program.HabitTask
import app.settings2.DateFormatter
import app.journal.PenaltyTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.habit.DayItemClickAction
import app.theme.ThemeColors
import app.ui.shared.habitCatalog
import libbridge.ComposeUiNodeBridge
import libbridge.UpdaterBridge

/**
 * Holds every piece of state, flag and callback the item body reads. invoke is the composable
 * body, called with the lazy item scope, the composer and the change bits, and it only reads these
 * fields.
 */
class TodayListItem(
    val statusFilter: MutableState<String>,
    val penaltyTasks: Map<String, PenaltyTask>,
    val items: ArrayList<DayItemEntry>,
    val itemWidth: Dp,
    val itemSpacing: Dp,
    val listState: IntState,
    val viewModel: HomeViewModel,
    val pagerState: IntState,
    val completionChecker: HabitCompletionChecker,
    val navigator: CoroutineScope,
    val onEdit: Function1<String, Unit>,
    val swipeState: MutableState<Boolean>,
    val expandedState: State<Boolean>,
    val context: Context,
    val onSwipe: Function0<Unit>,
    val onDelete: Function4<Any?, Any?, Any?, Any?, Unit>,
    val scheduleList: State<List<Any>>,
    val habitList: State<List<Any>>,
    val selectedDate: State<List<Schedule>>,
    val taskState: TaskState,
    val onShowDetail: Function1<String, Unit>,
    val dateFormatter: DateFormatter,
    val onToggle: Function1<String, Unit>,
    val onComplete: Function2<Any?, Any?, Unit>,
    val colorScheme: ItemColors,
    val listScroll: IntState,
    val todayFlag: MutableState<Map<String, Any>>,
    val showDetails: MutableState<Boolean>,
    val showCompleted: MutableState<Boolean>,
    val showSkipped: MutableState<Boolean>,
    val isEditing: MutableState<Boolean>,
    val isLocked: MutableState<Boolean>,
    val hasOverflow: MutableState<Boolean>,
    val isSelected: MutableState<Boolean>,
    val isArchived: MutableState<Boolean>,
    val scrollTarget: IntState,
    val isFocused: MutableState<Boolean>,
    val isExpanded: MutableState<Boolean>,
    val isHighlighted: MutableState<Boolean>,
    val isPinned: MutableState<Boolean>,
    val isHidden: MutableState<Boolean>,
    val isFavorite: MutableState<Boolean>,
    val pendingKey: State<String?>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    // The unchecked casts are on values read back from remembered slots, which this method itself
    // filled with the types they are cast to.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When the masked change bits equal 16 and the composer allows skipping, the whole column
        // is skipped and its last output is kept.
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Chained paddings add up, so the column gets 10dp at the top and 70 + 40 = 110dp at
            // the bottom.
            val columnModifier = Modifier
                .padding(top = 10.dp, bottom = 70.dp)
                .padding(bottom = 40.dp)

            // Column node
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // The key hash is read here and compared with the remembered value below, so it is
            // only pushed to the node on insertion or when it differs.
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            // Composed modifier elements are resolved against this composer before the node is
            // started, so they can read composition state.
            val columnMaterialized = composer.materialize(columnModifier)
            // A new node is created only while inserting. On recomposition the existing node at
            // this position is reused, and the setters below update it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNodeBridge.getConstructor())
            } else {
                composer.useNode()
            }
            // Properties are applied to the node just started or reused. The measure policy and
            // composition locals come first, then the key hash, and the modifier last.
            UpdaterBridge.set(composer, columnPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(composer, columnLocalMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            // The hash is stored in the slot table as well as on the node, so an unchanged hash
            // costs only one comparison on later passes.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, ComposeUiNodeBridge.getSetCompositeKeyHash())
            }
            // The modifier is applied last, after the node has its composition locals.
            UpdaterBridge.set(composer, columnMaterialized, ComposeUiNodeBridge.getSetModifier())

            // Penalty tasks with a remaining count come first while the todo filter is active
            val cards = buildList<Any> {
                // With any other filter, or with no penalties, the list holds only the day items.
                if (statusFilter.value == "todo" && penaltyTasks.isNotEmpty()) {
                    addAll(penaltyTasks.entries.filter { it.value.remaining() > 0 })
                }
                addAll(items)
            }

            // The row loop sits in a replace group so that the number of rows can change between
            // passes without misaligning later slots.
            composer.startReplaceGroup(-73795784)
            // chunked(2) pairs the cards. Example: [A, x, y] becomes [A, x] and [y], so only the
            // last row can hold a single card.
            for (row in cards.chunked(2)) {
                val rowModifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp)

                // Row node
                val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(itemWidth), Alignment.Top, composer, 6)
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNodeBridge.getConstructor())
                } else {
                    composer.useNode()
                }
                UpdaterBridge.set(composer, rowPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composer, rowLocalMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, ComposeUiNodeBridge.getSetCompositeKeyHash())
                }
                UpdaterBridge.set(composer, rowMaterialized, ComposeUiNodeBridge.getSetModifier())

                // The inner group around the cards of one row lets a row go from one card to two
                // and back.
                composer.startReplaceGroup(-1708427729)
                for (item in row) {
                    // Every card box is a square with side itemSpacing, whatever its content.
                    val boxModifier = Modifier.size(itemSpacing)

                    // Box node
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNodeBridge.getConstructor())
                    } else {
                        composer.useNode()
                    }
                    UpdaterBridge.set(composer, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composer, boxLocalMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        composer.updateRememberedValue(boxKeyHash)
                        composer.apply(boxKeyHash, ComposeUiNodeBridge.getSetCompositeKeyHash())
                    }
                    UpdaterBridge.set(composer, boxMaterialized, ComposeUiNodeBridge.getSetModifier())

                    // Branches on the runtime type of the card. Each branch opens a group with its
                    // own key, so when a different type lands at a position its content is
                    // replaced instead of reusing mismatched slots.
                    if (item is Map.Entry<*, *>) {
                        composer.startReplaceGroup(35390921)
                        // These casts hold because penalty entries enter the list only through the
                        // filtered entries of penaltyTasks.
                        val itemKey = item.key as String
                        val penaltyModel = item.value as PenaltyTask
                        val remaining = penaltyModel.remaining()

                        composer.startReplaceGroup(-1661403631)
                        // The non-short-circuit or makes every changed call run on each pass, so
                        // the number of slots read stays the same whatever the result.
                        val penaltyInvalid = composer.changedInstance(viewModel) or
                            composer.changed(pagerState) or
                            composer.changed(itemKey) or
                            composer.changedInstance(penaltyModel)
                        // On first composition the slot holds Composer.Empty, which forces the
                        // callback to be created.
                        var onCompleteCallback = composer.rememberedValue()
                        if (penaltyInvalid || onCompleteCallback === Composer.Empty) {
                            // The cached callback captures the view model, pager state, entry key,
                            // penalty model and list scroll state.
                            onCompleteCallback = PenaltyTaskKey(
                                viewModel,
                                pagerState,
                                itemKey,
                                penaltyModel,
                                listScroll,
                                10
                            )
                            composer.updateRememberedValue(onCompleteCallback)
                        }
                        composer.endReplaceGroup()

                        // Receives the penalty key, its remaining count, the box size for both
                        // dimensions, the list state and the cached completion callback.
                        io.sentry.config.a_2.y(
                            itemKey,
                            remaining,
                            itemSpacing,
                            itemSpacing,
                            null,
                            listState,
                            onCompleteCallback as Function0<Unit>,
                            composer,
                            196608
                        )
                        composer.endReplaceGroup()
                    } else if (item is DayItemEntry) {
                        // The day-item branch opens its own replace group under a different key
                        // from the penalty branch.
                        composer.startReplaceGroup(37082219)
                        val dayItem: DayItem = item.dayItem
                        // The movable group is keyed by the item id, so an item's composed state
                        // and effects follow its id when items swap places within the row.
                        composer.startMovableGroup(-1661367712, dayItem.id)
                        val isDone = completionChecker.check(dayItem)
                        val isTodo = if (completionChecker.check(dayItem) && dayItem.status == "todo") {
                            completionChecker.flag()
                        } else {
                            false
                        }

                        // Collects the tutorial step while the lifecycle is active, so a change of
                        // step recomposes every day card.
                        val tutorialStep = collectAsStateWithLifecycle(
                            viewModel.tutorial.step,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            7
                        )

                        // Step 0 marks the first todo item, step 3 the first todo item whose task can add a base unit
                        val step = tutorialStep.value
                        val showHint: Boolean
                        if (step == null || step != 0) {
                            if (step == null || step != 3) {
                                showHint = false
                            } else {
                                // The task key comes from the matching schedule in selectedDate.
                                // If no schedule matches, the item's own key is used.
                                val schedule = selectedDate.value.firstOrNull { it.id == dayItem.scheduleId }
                                val taskKey = schedule?.key ?: dayItem.key
                                val task: HabitTask? = habitCatalog?.findTask(taskKey)
                                // A task can take a base unit only if its increment is above zero,
                                // adding a unit is allowed, it is not check-only, its quantity is
                                // not reversed and it is not an avoidance task. An unknown task
                                // cannot.
                                val canAddUnit = if (task != null) {
                                    (task.baseIncrement ?: 0.0F) > 0.0F &&
                                        task.allowAddBaseUnit &&
                                        task.kind != HabitKind.CHECK_ONLY &&
                                        !task.reversedQuantity &&
                                        !task.isAvoidanceTask
                                } else {
                                    false
                                }
                                val firstAddable = items.firstOrNull { entry ->
                                    val entrySchedule =
                                        selectedDate.value.firstOrNull { it.id == entry.dayItem.scheduleId }
                                    val entryKey = entrySchedule?.key ?: entry.dayItem.key
                                    val entryTask: HabitTask? = habitCatalog?.findTask(entryKey)
                                    val entryCanAddUnit = if (entryTask != null) {
                                        (entryTask.baseIncrement ?: 0.0F) > 0.0F &&
                                            entryTask.allowAddBaseUnit &&
                                            entryTask.kind != HabitKind.CHECK_ONLY &&
                                            !entryTask.reversedQuantity &&
                                            !entryTask.isAvoidanceTask
                                    } else {
                                        false
                                    }
                                    entry.dayItem.status == "todo" && entryCanAddUnit
                                }
                                showHint = firstAddable?.dayItem?.id == dayItem.id &&
                                    dayItem.status == "todo" &&
                                    canAddUnit
                            }
                        } else {
                            val firstTodo = items.firstOrNull { it.dayItem.status == "todo" }
                            showHint = firstTodo?.dayItem?.id == dayItem.id && dayItem.status == "todo"
                        }

                        val stepValue = tutorialStep.value
                        // The hint points left only at step 3. At step 0, and whenever no hint is
                        // shown, it is "right".
                        val direction = if (stepValue == null || stepValue != 3) "right" else "left"

                        composer.startReplaceGroup(-1661253146)
                        // The effect object is rebuilt when showHint or the view model changes.
                        // LaunchedEffect is keyed on showHint, so its coroutine restarts each time
                        // the hint turns on or off.
                        val hintInvalid = composer.changed(showHint) or composer.changedInstance(viewModel)
                        var hintEffect = composer.rememberedValue()
                        if (hintInvalid || hintEffect === Composer.Empty) {
                            hintEffect = TutorialHintEffect(showHint, viewModel, null, 1)
                            composer.updateRememberedValue(hintEffect)
                        }
                        composer.endReplaceGroup()
                        LaunchedEffect(
                            showHint,
                            hintEffect as Function2<CoroutineScope, Continuation<Unit>, Any?>,
                            composer
                        )

                        // These states are read here, in the item's scope, so a change to either
                        // one recomposes this card.
                        val schedules = selectedDate.value
                        val todayValues = todayFlag.value

                        composer.startReplaceGroup(-1661227576)
                        // The swipe action is rebuilt when any of the checked inputs change. The
                        // other state holders are passed as the same objects each time.
                        val swipeInvalid = composer.changedInstance(navigator) or
                            composer.changedInstance(viewModel) or
                            composer.changedInstance(onEdit) or
                            composer.changed(pagerState) or
                            composer.changed(swipeState) or
                            composer.changedInstance(completionChecker) or
                            composer.changed(expandedState) or
                            composer.changedInstance(context) or
                            composer.changed(onSwipe) or
                            composer.changed(onDelete) or
                            composer.changed(scheduleList) or
                            composer.changed(habitList) or
                            composer.changed(selectedDate) or
                            composer.changedInstance(taskState) or
                            composer.changed(onShowDetail) or
                            composer.changedInstance(dateFormatter) or
                            composer.changed(onToggle)
                        var swipeAction = composer.rememberedValue()
                        if (swipeInvalid || swipeAction === Composer.Empty) {
                            swipeAction = DayItemSwipeAction(
                                navigator,
                                context,
                                viewModel,
                                onToggle,
                                taskState,
                                swipeState,
                                pagerState,
                                completionChecker,
                                onEdit,
                                showDetails,
                                showCompleted,
                                showSkipped,
                                isEditing,
                                isLocked,
                                expandedState,
                                onSwipe,
                                hasOverflow,
                                onDelete,
                                colorScheme,
                                isSelected,
                                isArchived,
                                listScroll,
                                scheduleList,
                                habitList,
                                selectedDate,
                                scrollTarget,
                                isFocused,
                                onShowDetail,
                                dateFormatter,
                                isExpanded,
                                isHighlighted,
                                isPinned,
                                isHidden,
                                0
                            )
                            composer.updateRememberedValue(swipeAction)
                        }
                        composer.endReplaceGroup()
                        // The remembered value is cast back to the two-argument callback that
                        // DayItemSwipeAction was stored as.
                        val onSwipeAction = swipeAction as Function2<Any?, Any?, Unit>

                        composer.startReplaceGroup(-1661219702)
                        // The click action captures the item itself, so a new DayItem instance
                        // gives a new callback even when its id is the same.
                        val clickInvalid = composer.changed(onComplete) or
                            composer.changedInstance(dayItem) or
                            composer.changedInstance(navigator)
                        var onClick = composer.rememberedValue()
                        if (clickInvalid || onClick === Composer.Empty) {
                            onClick = DayItemClickAction(onComplete, dayItem, navigator, 12)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()

                        composer.startReplaceGroup(-1661180808)
                        val selectInvalid = composer.changedInstance(dayItem)
                        var onSelect = composer.rememberedValue()
                        if (selectInvalid || onSelect === Composer.Empty) {
                            // Selecting toggles through the shared isFavorite state for this item.
                            // It is rebuilt only when the item instance changes.
                            onSelect = SelectDayItemAction(isFavorite, 1, dayItem)
                            composer.updateRememberedValue(onSelect)
                        }
                        composer.endReplaceGroup()

                        val dayItemService = viewModel.dayItemService
                        val progressTracker = viewModel.progressTracker
                        // The current user is collected with the lifecycle. userId is null
                        // whenever no user is signed in.
                        val currentUser: AppUser? = collectAsStateWithLifecycle(
                            viewModel.userRepository.currentUser,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            7
                        ).value
                        val userId = currentUser?.id
                        val page = pagerState.intValue
                        val scheduleValues = scheduleList.value
                        val highlight: Color? = if (taskState.isPinned(dayItem.key)) {
                            ThemeColors.accent
                        } else if (isTodo) {
                            ThemeColors.accent
                        } else {
                            null
                        }
                        // The checker's message and the done colours are passed only for items the
                        // checker marks as done. Otherwise both are null.
                        val message = if (isDone) completionChecker.message else null
                        val doneColors = if (isDone) colorScheme else null

                        // The pending flag is true when the item key matches pendingKey. The pin
                        // animation is passed as true only for a pinned item while the pin
                        // animation state is set.
                        DayItemRow(
                            dayItem,
                            schedules,
                            todayValues,
                            onSwipeAction,
                            listState,
                            onClick as Function0<Unit>,
                            onSelect as Function0<Unit>,
                            dateFormatter,
                            dayItemService,
                            progressTracker,
                            userId,
                            page,
                            scheduleValues,
                            highlight,
                            message,
                            doneColors,
                            item.meta,
                            showHint,
                            direction,
                            dayItem.key == pendingKey.value,
                            taskState.statusFor(dayItem.key, dayItem.status),
                            taskState.isPinned(dayItem.key),
                            taskState.isPinned(dayItem.key) && taskState.pinAnimating.value,
                            composer,
                            24576
                        )
                        // The groups close in reverse order of opening: first the movable group,
                        // then the replace group of the branch.
                        composer.endMovableGroup()
                        composer.endReplaceGroup()
                    } else {
                        // Any other card type gets an empty group, so the box still has balanced
                        // groups and an empty body.
                        composer.startReplaceGroup(45221393)
                        composer.endReplaceGroup()
                    }
                    // Closes the box node started for this card, in every branch.
                    composer.endNode()
                }
                composer.endReplaceGroup()

                // Keeps a lone card in the left column
                composer.startReplaceGroup(-1708108086)
                // A single-card row gets a spacer the size of a card, so the lone card stays in
                // the left column. Example: three cards give a second row with y and a spacer.
                if (row.size < 2) {
                    Spacer(Modifier.size(itemSpacing), composer, 0)
                }
                composer.endReplaceGroup()
                // Closes the row node. Spacing of itemWidth is then added below every row, the
                // last one included.
                composer.endNode()
                Spacer(Modifier.height(itemWidth), composer, 0)
            }
            // Closes the row-loop group and then the column node opened at the top, in the reverse
            // order of opening.
            composer.endReplaceGroup()
            composer.endNode()
        }
    }
}
