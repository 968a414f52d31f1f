/*
 * ScheduleContent gets a ScheduleViewModel from the current ViewModelStoreOwner, starts one
 * schedule load, and keeps all screen state locally in remembered variables: week, selected day,
 * overlay flags, the error payload, the selected schedule, the sheet schedule and the input text.
 * It filters the passed-in schedules to the current week and groups them by key. It then hands the
 * state and matching setter lambdas to ScheduleWeekContent as the base layer and to
 * ScheduleOverlays inside OverlayLayout. A modal bottom sheet is composed whenever sheetSchedule
 * is non-null, and it shares inputText with the week content.
 */
package app.schedule.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.habit.ScheduleViewModel
import app.ui.overlay.OverlayLayout
import app.theme.SheetBackground
import app.viewmodel.ViewModelFactories.createViewModelFactory
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import java.time.LocalDate

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScheduleContent(
    pageSelection: String,
    day: Int,
    date: LocalDate,
    state: UserState,
    schedules: List<Schedule>,
    onClick: () -> Unit
) {
    // A missing owner makes checkNotNull throw IllegalStateException with the message below, so
    // the screen cannot be composed without one.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    checkNotNull(viewModelStoreOwner) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    // With key null, viewModel() returns the instance already stored in that owner for
    // ScheduleViewModel, so recompositions reuse it instead of creating a new one.
    val viewModel: ScheduleViewModel = viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        key = null,
        factory = createViewModelFactory(viewModelStoreOwner)
    )
    // Flowの収集
    val errors by viewModel.errors.collectAsStateWithLifecycle()

    // Days 1 to 7 map to week 1 and 8 to 14 to week 2, so day 15 gives (15 - 1) / 7 + 1 = 3; zero
    // or negative days clamp to week 1, and a new day value recreates this state.
    var week by remember(day) {
        mutableStateOf(
            if (day < 1) 1 else (day - 1) / 7 + 1
        )
    }
    // This starts equal to day but can drift through onDayChange until day changes or the effect
    // below resets it.
    var selectedDay by remember(day) { mutableStateOf(day) }
    var navigationArg by remember { mutableStateOf(false) }
    var callMeTop by remember { mutableStateOf(false) }
    var showEndPopup by remember { mutableStateOf(false) }
    var errorDetails by remember { mutableStateOf<UiErrorPayload?>(null) }
    var selectedSchedule by remember { mutableStateOf<Schedule?>(null) }
    var sheetSchedule by remember { mutableStateOf<Schedule?>(null) }
    var inputText by remember { mutableStateOf("") }

    // weekごとのスケジュール抽出とkeyごとのグループ化
    val grouped: List<List<Schedule>> = remember(week, schedules) {
        // For week 3 the range is 15..21.
        val startDay = (week - 1) * 7 + 1
        val endDay = week * 7
        val schedulesForWeek = schedules.filter { schedule ->
            val days = schedule.days
            // Schedules with null or empty days never show up, and a schedule counts if any one of
            // its days falls inside the week.
            if (days.isNullOrEmpty()) false else days.any { it in startDay..endDay }
        }
        // mutableMapOf keeps insertion order, so groups appear in the order each key is first
        // seen, and each group keeps the original list order.
        val map = mutableMapOf<String, MutableList<Schedule>>()
        for (s in schedulesForWeek) {
            map.getOrPut(s.key) { mutableListOf() }.add(s)
        }
        map.values.toList()
    }

    // The Unit key runs the load once when this composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadSchedules()
    }

    // 表示する日と週を引数に合わせる
    LaunchedEffect(day, pageSelection) {
        selectedDay = day
        week = if (day < 1) 1 else (day - 1) / 7 + 1
    }

    // オーバーレイ表示判定
    val showOverlay =
        selectedSchedule != null || errorDetails != null || navigationArg || callMeTop

    // onOverlayClick does nothing, so tapping outside never closes an overlay; only the change
    // callbacks passed to ScheduleOverlays can clear the flags.
    OverlayLayout(
        isOverlayVisible = showOverlay,
        onOverlayClick = {},
        overlay = {
            ScheduleOverlays(
                selectedSchedule = selectedSchedule,
                navigationArg = navigationArg,
                week = week,
                schedules = schedules,
                state = state,
                viewModel = viewModel,
                day = selectedDay,
                callMeTop = callMeTop,
                errorDetails = errorDetails,
                showEndPopup = showEndPopup,
                errors = errors,
                date = date,
                onSelectedScheduleChange = { selectedSchedule = it },
                onNavigationArgChange = { navigationArg = it },
                onWeekChange = { newWeek -> week = newWeek },
                onDayChange = { newDay -> selectedDay = newDay },
                onCallMeTopChange = { callMeTop = it },
                onErrorDetailsChange = { errorDetails = it },
                onShowEndPopupChange = { showEndPopup = it }
            )
        }
    ) {
        // The week content receives both the full schedule list and the week-filtered groups, and
        // it opens the sheet by setting sheetSchedule.
        ScheduleWeekContent(
            date = date,
            schedules = schedules,
            groupedSchedules = grouped,
            onBack = onClick,
            viewModel = viewModel,
            week = week,
            day = selectedDay,
            navigationArg = navigationArg,
            callMeTop = callMeTop,
            errorDetails = errorDetails,
            selectedSchedule = selectedSchedule,
            text = inputText,
            sheetSchedule = sheetSchedule,
            onWeekChange = { newWeek -> week = newWeek },
            onDayChange = { newDay -> selectedDay = newDay },
            onNavigationArgChange = { navigationArg = it },
            onCallMeTopChange = { callMeTop = it },
            onErrorDetailsChange = { errorDetails = it },
            onSelectedScheduleChange = { selectedSchedule = it },
            onTextChange = { inputText = it },
            onSheetScheduleChange = { sheetSchedule = it }
        )
    }

    if (sheetSchedule != null) {
        // The sheet state is remembered inside the if, so it is rebuilt each time the sheet opens,
        // and skipPartiallyExpanded opens it straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = { sheetSchedule = null },
            sheetState = sheetState,
            containerColor = SheetBackground
        ) {
            // Closing or dismissing only clears sheetSchedule, so inputText survives and reappears
            // the next time a sheet opens.
            ScheduleSheetContent(
                schedule = sheetSchedule,
                text = inputText,
                onTextChange = { inputText = it },
                onClose = { sheetSchedule = null }
            )
        }
    }
}
