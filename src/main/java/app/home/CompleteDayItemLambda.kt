package app.home

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import build.designand.cyvaro.data.model.dayItem.DayItem
import analytics.TaskAnalytics
import app.calendar.CalendarStateHolder
import app.day.DayItemPreviewState
import app.prefs.userPreferenceManager
import app.ui.shared.globalHabitTaskManager as cachedShape
import app.ui.UiEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine body that marks [dayItem] as completed (or keeps it as "todo" when proof is
 * required or it comes from a V2 session), records analytics and inserts the updated item.
 */
fun completeDayItemLambda(
    dayItem: DayItem,
    v2Session: DayItemPreviewState?,
    viewModel: HomeViewModel,
    selectedIndex: MutableIntState,
    scope: CoroutineScope,
    context: Context,
    onItemUpdated: Function1<*, *>,
    proofViewModel: HabitProofViewModel,
    proofSheetState: MutableState<*>,
    uiState: HomeUiState,
    onTaskSelected: Function1<*, *>,
    editSheetState: MutableState<*>,
    quantitySheetState: MutableState<*>,
    noteSheetState: MutableState<*>,
    timerSheetState: MutableState<*>,
    celebrationState: MutableState<*>,
    sectionsState: State<*>,
    onDismiss: Function0<*>,
    pendingItemState: MutableState<*>,
    onQuantityChanged: Function3<*, *, *, *>,
    calendarState: CalendarStateHolder,
    selectedItemState: MutableState<*>,
    menuState: MutableState<*>,
    pagerIndex: MutableIntState,
    itemsState: State<*>,
    programState: State<*>,
    userState: State<*>,
    streakCount: MutableIntState,
    confettiState: MutableState<*>,
    onShowMessage: Function1<*, *>,
    uiEventHandler: UiEventHandler,
    photoState: MutableState<*>,
    cameraState: MutableState<*>,
    reflectionState: MutableState<*>,
    shareState: MutableState<*>
): suspend CoroutineScope.() -> Unit = {
    delay(100L)
    val task = cachedShape?.getTask(dayItem.key)
    val noProofMethod = task?.proofMethod.isNullOrEmpty()
    val requiresProof = !noProofMethod
    // The item is completed right away only when no proof is needed and it is not from a V2 session
    val proofStatus = !(noProofMethod && v2Session == null)
    val currentDate = viewModel.dateConverter.toLocalDate(dayItem.day)
    val status = if (proofStatus) "todo" else "completed"
    val completedAt = if (proofStatus) null else currentDate
    val quantity = if (proofStatus) 0f else dayItem.currentQuantity
    val item = dayItem.copy(
        status = status,
        completedAt = completedAt,
        currentQuantity = quantity,
        computedGoal = true
    )
    Log.d(
        "Rise [Home]",
        "updated day item: requiresProof=$requiresProof v2Session=$v2Session"
    )
    TaskAnalytics.sendEvent(
        viewModel.authenticationManager.userStore.state.value?.id,
        dayItem.key,
        dayItem.quantity,
        task?.unit,
        selectedIndex.intValue
    )
    // Remember the V2 section for this task in the home V2 additional sections
    if (v2Session != null) {
        // When the preference manager is null, nothing is recorded, and the item is still inserted
        // below.
        userPreferenceManager?.let { prefManager ->
            val taskKey = dayItem.key
            // The task key and the session key become the map key and the list entry.
            val sectionKey = v2Session.key
            // Reads and later replaces the preferences value as a whole.
            val preferences = prefManager.preferences
            // Maps each task key to the section keys it has been completed from in V2 sessions.
            val current = preferences.value.homeV2AdditionalSections
            // A task with no entry yet starts from an empty list.
            val currentList = current[taskKey] ?: emptyList()
            // Keeps each section key at most once per task and skips the write when nothing would
            // change.
            if (sectionKey !in currentList) {
                // Builds a new map so the stored map is replaced rather than edited in place.
                val updated = current.toMutableMap()
                // Example: {"walk": ["a"]} with section "b" becomes {"walk": ["a", "b"]}, and a
                // task without an entry gets ["b"].
                updated[taskKey] = currentList + sectionKey
                // Assigns a copy with only the sections map changed, leaving the other preference
                // fields as they were.
                preferences.value = preferences.value.copy(homeV2AdditionalSections = updated)
                // Persists only when a section was added, after the in-memory value is updated.
                prefManager.persist()
            }
        }
    }
    viewModel.dayItemManager.insertDayItem(
        item,
        DayItemNextStepLambda(
            proofStatus, item, scope, context, viewModel, onItemUpdated, proofViewModel,
            proofSheetState, selectedIndex, uiState, onTaskSelected, editSheetState,
            quantitySheetState, noteSheetState, timerSheetState, celebrationState,
            sectionsState, onDismiss, pendingItemState, onQuantityChanged, calendarState,
            selectedItemState, menuState, pagerIndex, itemsState, programState, userState,
            streakCount, confettiState, onShowMessage, uiEventHandler, photoState,
            cameraState, reflectionState, shareState
        )
    )
}
