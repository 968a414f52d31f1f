/*
 * Packs fifteen unrelated small callbacks into one Function1 object: five captured values sit in
 * untyped fields, and the integer kind picks the branch of invoke that casts them back and runs.
 * The secondary constructors take typed arguments and reorder them so each branch finds its values
 * in the slots it reads. Most branches act on Compose state, coroutine scopes, storage or
 * callbacks and return Unit. Kind 11 returns a Boolean, kinds 13 and 14 return result objects, and
 * any kind outside 0 to 14 runs the entry-type selection branch.
 */
package app.actions

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.i_2
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.journey.Journey
import build.designand.cyvaro.data.program.ProgressData
import app.activity.ResumeStateObserver
import app.billing.AuthenticationManager
import app.canvas.LineDrawing
import app.channels.EventChannel
import app.compose.ComposableBlock
import app.dayitem.DayItemController
import app.dayitem.DayItemEffectResult
import app.dayitem.DayItemRepository
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.draw.NodeLocals
import app.effects.ObserverDisposer
import app.geometry.BoundsRect
import app.gesture.DragEventQueue
import app.goals.GoalSettings
import app.input.EditorValue
import app.input.ImeSettings
import app.input.PositionMapping
import app.journal.JourneyStore
import app.journey.JourneyTask
import app.journey.JourneyViewModel
import app.lazylist.ItemListScope
import app.lazylist.ItemListState
import app.media.PickTarget
import app.monitoring.TracedStreams
import app.mood.DaySelection
import app.mood.MoodSelection
import app.notifications.NotificationTopics
import app.paint.PaintBrush
import app.platform.KeyboardController
import app.platform.PlatformLocals
import app.progress.EntryType
import hf.HabitTaskManager
import app.quantity.QuantityUpdates
import app.scroll.DragAxis
import app.scroll.Precision
import app.shared.AccountTask
import app.shared.UpdateCallback
import app.sync.SyncController
import app.text.CursorMetrics
import app.text.TextLayoutHolder
import app.textfield.CursorBlinkState
import app.textfield.InputSessionConfig
import app.textfield.TextFieldNodeHolder
import app.tracking.ProgressMode
import app.tracking.ProgressTask
import app.ui.UiState
import app.util.Selections
import io.sentry.config.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.round
import androidx.compose.foundation.gestures.DragEvent

/**
 * Holds the captured values of several small callbacks; [kind] selects which one [invoke] runs.
 */
class ReminderMessage(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val fifthArg: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the kind 1 quantity callback; the mode state moves to the fourth slot, behind
     * repository and task manager, which is where kind 1 reads it.
     */
    constructor(
        item: DayItem,
        modeState: MutableState<*>,
        repository: DayItemRepository,
        taskManager: HabitTaskManager?,
        goalSettings: GoalSettings,
    ) : this(item, repository, taskManager, modeState, goalSettings, 1)

    /**
     * Builds the kind 10 toggle callback with the scope first and the progress data second, the
     * reverse of the parameter order.
     */
    constructor(
        data: ProgressData?,
        scope: CoroutineScope,
        onToggle: () -> Unit,
        busy: MutableState<*>,
        flag: MutableState<*>,
    ) : this(scope, data, onToggle, busy, flag, 10)

    /**
     * Builds the kind 9 task-key callback through the rotating constructor below, so the fields
     * end up as taskManager, selectedKey, pendingTask, editing, selectedTask, matching the casts
     * in kind 9.
     */
    constructor(
        taskManager: HabitTaskManager?,
        editing: MutableState<*>,
        selectedTask: MutableState<*>,
        selectedKey: MutableState<*>,
        pendingTask: MutableState<*>,
    ) : this(taskManager, selectedKey, editing, selectedTask, pendingTask, 9)

    /**
     * Moves its fifth positional argument into the third slot and shifts the third and fourth back
     * by one, so arguments (a, b, c, d, e) become fields (a, b, e, c, d); the cast to Any? makes
     * the delegation reach the primary constructor instead of this one.
     */
    constructor(
        first: Any?,
        second: Any?,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        third: MutableState<*>,
        kind: Int,
    ) : this(first, second, third as Any?, fourth, fifth, kind)

    /**
     * Builds the kind 15 callback; after the rotation the fields are thirdOption, selectedValue,
     * selectedType, firstOption, secondOption, which is the order the fallback branch reads them
     * in.
     */
    constructor(
        firstOption: MutableState<*>,
        secondOption: MutableState<*>,
        thirdOption: MutableState<*>,
        selectedValue: MutableState<*>,
        selectedType: MutableState<*>,
    ) : this(thirdOption, selectedValue, firstOption, secondOption, selectedType, 15)

    /**
     * Builds the kind 13 effect callback; uiState goes third and repository fourth, while kind 13
     * passes them on to the result in the opposite order.
     */
    constructor(
        sync: SyncController,
        controller: DayItemController,
        repository: DayItemRepository,
        uiState: UiState,
        state: State<*>,
    ) : this(sync, controller, uiState, repository, state, 13)

    /**
     * Casts p1 and the five fields to the types the selected branch expects; building an instance
     * with a kind whose slots hold other types fails here with a ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = firstArg as CoroutineScope
                val listState = secondArg as ItemListState
                val uiState = thirdArg as UiState
                val overview = fourthArg as MutableState<OverviewState>
                val footerState = fifthArg as MutableState<*>
                val listScope = p1 as ItemListScope
                // Lays out the list in a fixed order: header, first section, static content, entry
                // rows, then sections 1 and 2 and a footer section that reads its own state.
                ItemListScope.addItem(listScope, null, ComposableBlock(HeaderItemContent(scope, listState, uiState, 0), true, 1410846075), 3)
                ItemListScope.addItem(listScope, null, ComposableBlock(SectionItemContent(overview, 0), true, 323103986), 3)
                ItemListScope.addItem(listScope, null, StaticItemContent.content, 3)
                // Shows at most three entry rows, e.g. 5 entries give 3 rows and an empty list
                // gives none; the count is read once when the list content is built.
                val count = min(overview.value.entries.size, 3)
                ItemListScope.addItems(listScope, count, null, ComposableBlock(EntryItemContent(0, overview), true, -1001460348), 6)
                ItemListScope.addItem(listScope, null, ComposableBlock(SectionItemContent(overview, 1), true, -320591756), 3)
                ItemListScope.addItem(listScope, null, ComposableBlock(SectionItemContent(overview, 2), true, 1505044021), 3)
                ItemListScope.addItem(listScope, null, ComposableBlock(SectionItemContent(footerState, 3), true, -964287498), 3)
                return Unit
            }
            1 -> {
                val item = firstArg as DayItem
                val repository = secondArg as DayItemRepository
                val taskManager = thirdArg as HabitTaskManager?
                val modeState = fourthArg as State<ProgressMode>
                val goalSettings = fifthArg as GoalSettings
                val enteredQuantity = p1 as Float
                val value: Float = enteredQuantity
                // Mode ordinal 0 records the quantity on the item itself and any other ordinal
                // delegates to the shared quantity logic.
                when (modeState.value.ordinal) {
                    0 -> {
                        // A missing item quantity becomes a target of 0, so such an item can only
                        // ever be saved as "partial"; with target 10, entering 12 gives
                        // "completed" and entering 7 gives "partial".
                        val target = item.quantity ?: 0.0f
                        val updated = item.copy(
                            status = if (target > 0.0f && value >= target) "completed" else "partial",
                            completedQuantity = enteredQuantity,
                        )
                        // The key is flagged as changed before the store write is issued, so the
                        // tracker knows about the edit before the update callback can run.
                        repository.changeTracker.markChanged(item.key)
                        repository.store.update(updated, UpdateCallback(13))
                    }
                    1 -> QuantityUpdates.applyQuantity(taskManager, repository, goalSettings, item, value)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            2 -> {
                // Draws the text cursor as a pixel-aligned vertical line.
                val cursorBlink = firstArg as CursorBlinkState
                val mapping = secondArg as PositionMapping
                val editorValue = thirdArg as EditorValue
                val layoutHolder = fourthArg as TextLayoutHolder
                val brush = fifthArg as PaintBrush
                val drawScope = p1 as ContentDrawScope
                // Draws the field's content first so the cursor line is painted over it, and the
                // fully transparent blink phase skips only the cursor.
                drawScope.drawContent()
                val alpha = cursorBlink.alpha.current()
                if (alpha != 0.0f) {
                    val selection = editorValue.selection
                    // Uses the high 32 bits of the packed selection as the cursor offset and maps
                    // it into the transformed text's coordinates before the layout is queried.
                    val offset = mapping.toTransformed((selection shr 32).toInt())
                    val cursorRect = layoutHolder.layoutResult()?.let { it.layout.cursorRect(offset) }
                        ?: BoundsRect(0.0f, 0.0f, 0.0f, 0.0f)
                    // Stroke width is the cursor thickness in pixels rounded down and never below
                    // 1, e.g. 2.6 px becomes 2 and 0.4 px becomes 1.
                    var thickness = floor(drawScope.toPx(CursorMetrics.thickness))
                    if (thickness < 1.0f) {
                        thickness = 1.0f
                    }
                    val half = thickness / 2
                    var x = cursorRect.left + half
                    // The right limit is the draw width (the float in the high half of the packed
                    // size) minus half the stroke, so the line stays fully inside the field.
                    val maxX = Float.fromBits((drawScope.drawContext.size() shr 32).toInt()) - half
                    if (x > maxX) {
                        x = maxX
                    }
                    // This lower clamp runs last, so when the field is narrower than the stroke
                    // the line is pinned to the left edge.
                    if (x < half) {
                        x = half
                    }
                    // Odd widths are centred on a pixel and even widths on a pixel boundary so the
                    // line stays sharp; x 10.7 gives 10.5 at width 1 and 11 at width 2.
                    val lineX = if (thickness.toInt() % 2 == 1) floor(x) + 0.5f else round(x)
                    // Offsets are packed as two float bit patterns: x in the high half, y in the low half.
                    val start = (lineX.toRawBits().toLong() shl 32) or (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                    val end = (lineX.toRawBits().toLong() shl 32) or (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)
                    LineDrawing.drawLine(drawScope, brush, start, end, thickness, alpha, 432)
                }
                return Unit
            }
            3 -> {
                val userMail = p1 as String
                val authenticationManager = firstArg as AuthenticationManager
                val context = secondArg as Context
                val username = thirdArg as String
                val restoreFailed = fourthArg as () -> Unit
                val fn = fifthArg as Function1<*, *>
                // Only starts the account work on the manager's own scope and returns at once; the
                // mail comes from p1 and the rest from the captured slots.
                authenticationManager.coroutineScope.launch(
                    block = AccountTask(userMail, authenticationManager, context, username, restoreFailed, fn, null, 1)
                )
                return Unit
            }
            4 -> {
                val firstOption = firstArg as State<*>
                val secondOption = secondArg as State<*>
                val thirdOption = thirdArg as State<*>
                val selectedValue = fourthArg as MutableState<Any?>
                val selectedType = fifthArg as MutableState<EntryType>
                val type = p1 as EntryType
                // The value is resolved from the three option states before the type is stored, so
                // both fields change in the same call.
                selectedValue.value = Selections.valueFor(firstOption, secondOption, thirdOption, type)
                selectedType.value = type
                return Unit
            }
            5 -> {
                val journeys = firstArg as List<Journey>
                val store = secondArg as JourneyStore
                val dao = store.dao
                val selection = thirdArg as DaySelection
                val moodSelection = fourthArg as MoodSelection
                val viewModel = fifthArg as JourneyViewModel
                val newMood = p1 as String
                // Only the first journey for the selected day is updated, and a new one is
                // inserted when the day has none.
                val journey = journeys.firstOrNull { it.day == selection.day }
                if (journey != null) {
                    dao.update(journey.copy(mood = newMood))
                } else {
                    dao.insert(Journey(mood = newMood, day = selection.day))
                }
                // After the write the store is notified, the open mood selection is cleared and a
                // follow-up task is started on the view model's scope.
                store.notifyChanged()
                moodSelection.set(null)
                viewModel.scope.launch(block = JourneyTask(viewModel, null, 4))
                return Unit
            }
            6 -> {
                val context = firstArg as Context
                val helper = secondArg as PreferencesHelper
                val enabledState = thirdArg as MutableState<Boolean>
                val pendingState = fourthArg as MutableState<Any?>
                val preferenceState = fifthArg as MutableState<Boolean>
                val enabled = p1 as Boolean
                // The topic is subscribed or unsubscribed first, then the pending value is
                // cleared, both states take the new flag and the choice is saved under the
                // preference key.
                val topic = NotificationTopics.topicFor(context)
                if (enabled) {
                    NotificationTopics.subscribe(topic)
                } else {
                    NotificationTopics.unsubscribe(topic)
                }
                pendingState.value = null
                preferenceState.value = enabled
                enabledState.value = enabled
                helper.saveBoolean("userNotificationPreference", enabled)
                return Unit
            }
            7 -> {
                val value = firstArg as EditorValue
                val nodeHolder = secondArg as TextFieldNodeHolder
                val imeSettings = thirdArg as ImeSettings
                val handler = fourthArg as i_2
                val onCommand = fifthArg as Function1<*, *>
                val session = p1 as InputSessionConfig
                // Layout, selection and keyboard fields are all set to null when the holder has no
                // node, while the value, settings and handlers are always copied.
                val node = nodeHolder.node
                session.value = value
                session.imeSettings = imeSettings
                session.handler = handler
                session.onCommand = onCommand
                session.layoutState = node?.layoutState
                session.selectionState = node?.selectionState
                session.keyboardController = if (node != null) {
                    // The keyboard controller is read from the composition locals seen by the
                    // node.
                    NodeLocals.current(node, PlatformLocals.keyboardController) as KeyboardController?
                } else {
                    null
                }
                return Unit
            }
            8 -> {
                val onCancel = firstArg as (() -> Unit)?
                val context = secondArg as Context
                val target = thirdArg as PickTarget
                val onFirstTarget = fourthArg as (Uri, String) -> Unit
                val onSecondTarget = fifthArg as (Uri, String) -> Unit
                val picked = p1 as Uri?
                if (picked == null) {
                    onCancel?.invoke()
                } else {
                    // Copies the picked content into app storage; the original uri is used when that fails.
                    val copied: Uri? = try {
                        // A null stream also falls back to the picked uri; use closes the input
                        // stream and the output stream even when copying throws.
                        val input = context.contentResolver.openInputStream(picked)
                        if (input == null) {
                            null
                        } else input.use {
                            val extension = a_2.j0(context, picked)
                            // Each copy gets a random UUID as its name, so repeated picks of the
                            // same content never overwrite one another.
                            val fileName = UUID.randomUUID().toString() + "." + extension
                            val file = File(context.filesDir, fileName)
                            TracedStreams.wrap(FileOutputStream(file), file).use { output ->
                                input.copyTo(output)
                            }
                            Uri.fromFile(file)
                        }
                    } catch (e: Exception) {
                        println("Error copying file: ${e.message}")
                        null
                    }
                    val uri = copied ?: picked
                    val uriString = uri.toString()
                    // Target ordinal 0 and 1 choose between the two callbacks, and both receive
                    // the uri together with its string form.
                    when (target.ordinal) {
                        0 -> onFirstTarget(uri, uriString)
                        1 -> onSecondTarget(uri, uriString)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            9 -> {
                val taskManager = firstArg as HabitTaskManager?
                val selectedKey = secondArg as MutableState<String?>
                val pendingTask = thirdArg as MutableState<Any?>
                val editing = fourthArg as MutableState<Boolean>
                val selectedTask = fifthArg as MutableState<Any?>
                val taskKey = p1 as String
                // While editing, only keys starting with "custom_" open a task, and any other key
                // ends edit mode; outside editing the key is selected and any pending task is
                // dropped.
                if (editing.value) {
                    if (taskKey.startsWith("custom_")) {
                        // An unknown custom key or a missing task manager leaves the selected task
                        // unchanged.
                        val task = taskManager?.getTask(taskKey)
                        if (task != null) {
                            selectedTask.value = task
                        }
                    } else {
                        editing.value = false
                    }
                } else {
                    selectedKey.value = taskKey
                    pendingTask.value = null
                }
                return Unit
            }
            10 -> {
                val scope = firstArg as CoroutineScope
                val data = secondArg as ProgressData?
                val onToggle = thirdArg as () -> Unit
                val busy = fourthArg as MutableState<Boolean>
                val flag = fifthArg as MutableState<Boolean>
                // Taps are ignored while busy or when no progress data exists; otherwise the flag
                // flips, a task gets the busy state and onToggle runs at once without waiting for
                // that task.
                if (!busy.value && data != null) {
                    busy.value = true
                    flag.value = !flag.value
                    scope.launch(block = ProgressTask(busy, null, 16))
                    onToggle()
                }
                return Unit
            }
            11 -> {
                // Applies the next queued drag event and records whether the result differs from the target.
                val queue = firstArg as DragEventQueue
                val accumulated = secondArg as Ref.ObjectRef<DragEvent.DragDelta>
                val latest = thirdArg as Ref.FloatRef
                val axis = fourthArg as DragAxis
                val changed = fifthArg as Ref.BooleanRef
                val target = p1 as Float
                // Takes at most one event from the queue per call.
                val event = DragEventQueue.pollEvent(queue.events as EventChannel)
                if (event != null) {
                    queue.onEvent(event)
                    val sum = accumulated.element.plus(event)
                    accumulated.element = sum
                    latest.element = axis.toFloat(axis.project(sum.offset))
                    // The target comes from p1 and is compared with the newest projected position.
                    changed.element = !Precision.isZero(latest.element - target)
                }
                // Returns false only when the queue was empty, so a caller can keep invoking until
                // nothing is left.
                return event != null
            }
            12 -> {
                val taskManager = firstArg as HabitTaskManager?
                val completedKeys = secondArg as Set<*>
                val selectedKey = thirdArg as MutableState<String?>
                val editing = fourthArg as MutableState<Boolean>
                val selectedTask = fifthArg as MutableState<Any?>
                val taskKey = p1 as String
                // Matches kind 9 in edit mode, but outside editing it skips keys already in the
                // completed set and leaves the pending task alone.
                if (editing.value) {
                    if (taskKey.startsWith("custom_")) {
                        val task = taskManager?.getTask(taskKey)
                        if (task != null) {
                            selectedTask.value = task
                        }
                    } else {
                        editing.value = false
                    }
                } else if (!completedKeys.contains(taskKey)) {
                    selectedKey.value = taskKey
                }
                return Unit
            }
            13 -> {
                val sync = firstArg as SyncController
                val controller = secondArg as DayItemController
                val uiState = thirdArg as UiState
                val repository = fourthArg as DayItemRepository
                val state = fifthArg as State<*>
                // Only builds and returns the effect object, giving it repository before uiState.
                return DayItemEffectResult(sync, controller, repository, uiState, state)
            }
            14 -> {
                val owner = firstArg as LifecycleOwner
                val context = secondArg as Context
                val thirdState = thirdArg as MutableState<*>
                val firstState = fourthArg as MutableState<*>
                val secondState = fifthArg as MutableState<*>
                // The observer receives the states from the fourth, fifth and third slots, in that
                // order.
                val observer = ResumeStateObserver(context, firstState, secondState, thirdState, 1)
                owner.lifecycle.addObserver(observer)
                // Returns a disposer that holds both the owner and the observer it registered.
                return ObserverDisposer(owner, 17, observer)
            }
            else -> {
                // Reached for kind 15 and for every other kind outside 0 to 14.
                val thirdOption = firstArg as State<String?>
                val selectedValue = secondArg as MutableState<String?>
                val selectedType = thirdArg as MutableState<EntryType>
                val firstOption = fourthArg as State<String?>
                val secondOption = fifthArg as State<String?>
                val type = p1 as EntryType
                // Entry-type ordinals 0, 1 and 2 pick the first, second and third option state;
                // the value is written before the type.
                val value = when (type.ordinal) {
                    0 -> firstOption.value
                    1 -> secondOption.value
                    2 -> thirdOption.value
                    else -> throw NoWhenBranchMatchedException()
                }
                selectedValue.value = value
                selectedType.value = type
                return Unit
            }
        }
    }
}
