/*
 * Packs many small click handlers into one function class: six untyped slots hold whatever each
 * handler captured, and classId picks the branch of invoke that casts those slots back and runs.
 * The secondary constructors reorder their typed arguments into slot order and fix classId to 1,
 * 9, 10 or 6; the other ids come through the primary constructor. Most branches update Compose
 * state first and then launch a coroutine, so the UI changes before the asynchronous work starts.
 * Any classId outside 0–10 falls into the final branch.
 */
package app.animation

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import app.habit3.HabitCourseUi
import app.breathing.BreathingCycle
import app.cards.CardRepository
import app.cards.CardTask
import app.sync3.HapticStrength
import app.haptics.SensoryFeedback
import app.callback.ProgramTaskLambda
import app.lessons.LessonController
import app.devpanel.MainViewModel
import app.habits.ui.OnboardingViewModel
import app.account.ProgramViewModel
import app.startup.AppStartupCoroutine
import app.subscription.ProgramSubscriptionViewModel
import app.billing.SubscriptionStatus
import app.suggestions.SuggestionStatus
import app.tasks.SheetCoroutine
import app.text.UiText
import hf.HabitTaskManager
import app.progress.UserCodeUpdateCoroutine
import app.progress.UserViewModel
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.habitAcademy.HabitCourse
import build.designand.cyvaro.data.habitAcademy.HabitLesson
import build.designand.cyvaro.data.program.Program
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the captured values of several small callbacks; [classId] selects which one runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class TaskLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val classId: Int
) : () -> Unit {

    /**
     * Slot order here must match branch 1: scope first, sheetState second, context third, onDone
     * fourth, offset fifth, onResult sixth.
     */
    constructor(
        context: Context,
        scope: CoroutineScope,
        offset: MutableFloatState,
        sheetState: SheetState,
        onResult: (Float) -> Unit,
        onDone: () -> Unit
    ) : this(scope, sheetState, context, onDone, offset, onResult, 1)

    /**
     * Puts scope in the first slot and the lesson arguments after it, the order in which branch 9
     * reads them back.
     */
    constructor(
        lesson: HabitLesson,
        onLessonClick: (HabitLesson) -> Unit,
        controller: LessonController,
        course: HabitCourse,
        scope: CoroutineScope,
        progress: MutableLongState
    ) : this(scope, lesson, onLessonClick, controller, course, progress, 9)

    /**
     * tasks moves ahead of onEmpty into the third slot; branch 10 casts third as the task list and
     * fourth as the empty callback, so changing either order breaks the casts.
     */
    constructor(
        added: SnapshotStateList<String>,
        manager: HabitTaskManager,
        onEmpty: () -> Unit,
        previousCount: MutableIntState,
        tasks: MutableState<List<String>>,
        step: MutableIntState
    ) : this(added, manager, tasks, onEmpty, previousCount, step, 10)

    /**
     * Moves scope ahead of steps so branch 6 can read scope from the first slot and the list from
     * the second.
     */
    constructor(
        steps: List<*>,
        scope: CoroutineScope,
        step: MutableState<Int>,
        onFinish: () -> Unit,
        firstFlag: MutableState<Boolean>,
        secondFlag: MutableState<Boolean>
    ) : this(scope, steps, step, onFinish, firstFlag, secondFlag, 6)

    /**
     * A wrong concrete type in a slot throws ClassCastException at its cast, but generic arguments
     * such as a list's element type are not checked, so a mismatch there fails only when a value
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId) {
            0 -> {
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                val onResult = third as (Int, Int) -> Unit
                val onDone = fourth as () -> Unit
                val firstCounter = fifth as MutableIntState
                val secondCounter = sixth as MutableIntState
                // The counters and callbacks go to SheetCoroutine as state objects rather than
                // current values.
                scope.launch(
                    block = SheetCoroutine(5, null, sheetState, onResult, onDone, firstCounter, secondCounter, false)
                )
            }

            1 -> {
                val context = third as Context
                val scope = first as CoroutineScope
                val offset = fifth as MutableFloatState
                val sheetState = second as SheetState
                val onResult = sixth as (Float) -> Unit
                val onDone = fourth as () -> Unit
                // Feedback is triggered before the coroutine is even launched.
                SensoryFeedback.vibrate(context, HapticStrength.MEDIUM)
                // The offset is read once here, so DayItemActions receives the value at tap time
                // and later changes to offset do not reach it.
                val value = offset.floatValue
                scope.launch(block = DayItemActions(sheetState, onResult, value, onDone, null))
            }

            2 -> {
                val holder = first as SaveableHolder<Any?>
                val saver = second as Saver<Any?, Any>
                val registry = third as SaveableStateRegistry?
                val key = fourth as String
                val inputs = sixth as Array<Any?>
                var entryIsOutdated = false
                // The registry is compared by identity and the key by equality; a change in either
                // marks any existing entry as registered under stale coordinates.
                if (holder.registry !== registry) {
                    holder.registry = registry
                    entryIsOutdated = true
                }
                if (holder.key != key) {
                    holder.key = key
                    entryIsOutdated = true
                }
                // Saver, value and inputs are refreshed on every call, whether or not
                // re-registration follows; the value in fifth is stored uncast.
                holder.saver = saver
                holder.value = fifth
                holder.inputs = inputs
                val entry = holder.entry
                // Re-register under the new registry or key.
                if (entry != null && entryIsOutdated) {
                    // With no entry yet, nothing is unregistered. Clearing entry before register()
                    // means the holder never points at the unregistered entry while the new one is
                    // made.
                    entry.unregister()
                    holder.entry = null
                    holder.register()
                }
            }

            3 -> {
                val scope = first as CoroutineScope
                val resultState = second as MutableState<Any?>
                val failedState = third as MutableState<Boolean>
                val busyState = fourth as MutableState<Boolean>
                val context = fifth as Context
                val repository = sixth as CardRepository
                // Result and failure are cleared and busy is set before the launch, so the first
                // recomposition after a tap shows busy with no leftover result or failure.
                resultState.value = null
                failedState.value = false
                busyState.value = true
                scope.launch(block = CardTask(context, repository, resultState, failedState, busyState, null, 1))
            }

            4 -> {
                val program = first as Program
                val fallback = second as Program
                val viewModel = third as ProgramViewModel
                val programs = fourth as MutableState<List<Program>>
                val selectedId = fifth as MutableState<UUID?>
                val pending = sixth as MutableState<Any?>
                // Id, title and start date are taken before the program leaves the list, and they
                // are the only program data handed to the background task.
                val id = program.id
                val title = program.title
                val startDate = program.startDate.d()
                // Removal filters by id, so every entry sharing that id goes. If the removed
                // program was selected, selection moves to the fallback's id.
                programs.value = programs.value.filter { it.id != id }
                if (selectedId.value == id) {
                    selectedId.value = fallback.id
                }
                pending.value = null
                // The task runs on Dispatchers.IO inside viewModelScope, so it is cancelled with
                // the view model, while the list and selection have already changed locally.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = ProgramTaskLambda(viewModel, id, startDate, title, null)
                )
            }

            5 -> {
                val suggestions = first as List<String>
                val selection = second as SnapshotStateMap<String, SuggestionStatus>
                val onSelect = third as (String) -> Unit
                val view = fourth as View
                val index = fifth as MutableIntState
                val hasScrolled = sixth as MutableState<Boolean>
                // The target is one below index: index 3 with five suggestions gives value 2 and
                // acts on suggestions[2]. Index 0 gives -1 and nothing happens, as does any call
                // once hasScrolled is true.
                val value = index.intValue - 1
                if (value >= 0 && value < suggestions.size && !hasScrolled.value) {
                    val suggestion = suggestions[value]
                    // onSelect fires only for an entry that was SELECTED. Whatever its status, the
                    // entry is then set to PENDING and index moves down by one.
                    if (selection[suggestion] == SuggestionStatus.SELECTED) {
                        onSelect(suggestion)
                    }
                    selection[suggestion] = SuggestionStatus.PENDING
                    index.intValue = value
                    view.performHapticFeedback(1)
                }
            }

            6 -> {
                val steps = second as List<*>
                val scope = first as CoroutineScope
                val step = third as MutableState<Int>
                val onFinish = fourth as () -> Unit
                val firstFlag = fifth as MutableState<Boolean>
                val secondFlag = sixth as MutableState<Boolean>
                // With four steps, values 0 to 2 advance, and at 3 the BreathingCycle coroutine is
                // launched instead. An empty list gives a bound of -1, so a non-negative step
                // launches at once.
                if (step.value < steps.size - 1) {
                    step.value = step.value + 1
                } else {
                    scope.launch(block = BreathingCycle(onFinish, firstFlag, secondFlag, step, null, 1))
                }
            }

            7 -> {
                val viewModel = first as OnboardingViewModel
                val context = second as Context
                val focusManager = third as FocusManager
                val nameInput = fourth as MutableState<String>
                val buttonLabel = fifth as MutableState<Any?>
                val submitted = sixth as MutableState<Boolean>
                // Trimming means a name of only spaces counts as empty, and none of the saves
                // below run.
                val name = nameInput.value.trim()
                if (name.length > 0) {
                    // The name goes three ways: a coroutine in the user view model's scope, a
                    // PreferencesHelper write, and a job on a new CoroutineScope using
                    // Dispatchers.IO.
                    val userViewModel: UserViewModel = viewModel.userViewModel
                    userViewModel.viewModelScope.launch(
                        block = UserCodeUpdateCoroutine(userViewModel, name, null, 1)
                    )
                    PreferencesHelper(context).saveString(PreferencesHelper.KEY_USER_NAME, name)
                    CoroutineScope(Dispatchers.IO).launch(block = t2.f5_2(viewModel, name, null, 11))
                }
                // These three updates run whether or not the name was saved, so submitted turns
                // true even for a blank name.
                focusManager.clearFocus()
                buttonLabel.value = UiText.of("Let's go")
                submitted.value = true
            }

            8 -> {
                val scope = first as CoroutineScope
                val context = second as Context
                val viewModel = third as MainViewModel
                val firstState = fourth as State<Boolean>
                val secondState = fifth as State<Boolean>
                val thirdState = sixth as State<Boolean>
                // The three flags are passed as State objects, so AppStartupCoroutine sees their
                // values when it reads them, not the values at the tap.
                scope.launch(
                    block = AppStartupCoroutine(context, viewModel, firstState, secondState, thirdState, null, 4)
                )
            }

            9 -> {
                // Arguments are cast in the order openLesson takes them, which differs from slot
                // order: the lesson is in second and the scope in first.
                HabitCourseUi.openLesson(
                    second as HabitLesson,
                    third as (HabitLesson) -> Unit,
                    fourth as LessonController,
                    fifth as HabitCourse,
                    first as CoroutineScope,
                    sixth as MutableLongState
                )
            }

            10 -> {
                val added = first as SnapshotStateList<String>
                val manager = second as HabitTaskManager
                val onEmpty = fourth as () -> Unit
                val previousCount = fifth as MutableIntState
                val tasks = third as MutableState<List<String>>
                val step = sixth as MutableIntState
                // Non-empty additions are appended after a copy of the manager's items. For
                // example, three existing items and two added give previousCount 3, a five-item
                // list pushed to the manager, and step 1. With nothing added, only onEmpty runs
                // and no state changes.
                if (!added.isEmpty()) {
                    val list = manager.items.toList()
                    previousCount.intValue = list.size
                    tasks.value = list + added
                    manager.updateItems(tasks.value)
                    step.intValue = 1
                } else {
                    onEmpty()
                }
            }

            else -> {
                // Every classId not matched above lands here, including negatives and values above
                // 10.
                val preferences = first as SharedPreferences
                val viewModel = second as ProgramSubscriptionViewModel
                val cameFromWeb2App = third as MutableState<Boolean>
                val stripeCustomerId = fourth as MutableState<String?>
                val preTransactionId = fifth as MutableState<String?>
                val statusMessage = sixth as MutableState<String?>
                // The three preference writes go through one editor and apply(), which updates
                // memory at once and writes to disk in the background; the matching state values
                // are then set to the same strings.
                val edit = preferences.edit()
                edit.putBoolean("cameFromWeb2App", true)
                edit.putString("web2appStripeCustomerId", "test_stripe_id")
                edit.putString("web2appPreTransactionId", "test_pre_txn_id")
                edit.apply()
                cameFromWeb2App.value = true
                stripeCustomerId.value = "test_stripe_id"
                preTransactionId.value = "test_pre_txn_id"
                // Status switches to ONBOARDING only after the flags are stored in both
                // preferences and state.
                viewModel.updateStatus(SubscriptionStatus.ONBOARDING)
                statusMessage.value = "Navigating to Web2App page..."
                Log.d(
                    "DevPanel-Web2App",
                    "Showing Web2AppAuthPage (will fail at claim step - use Retry to see UI)"
                )
            }
        }
    }
}
