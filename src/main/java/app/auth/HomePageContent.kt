/*
 * Builds composable content lambdas for the home page from state that the caller owns. The sheet
 * builder connects each MutableState to a setter callback of HomeSheetContent. The grid builder
 * lays tool items out in two columns. The day-status builder draws at most one line for the
 * selected day: a red streak warning with a countdown to the 6 AM reset when the streak is at
 * risk, or otherwise a message chosen from the day's progress. State holders are read inside the
 * lambdas, so each run sees their current values.
 */
package app.auth

import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.utils.getCurrentDay

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlin.enums.EnumEntries
import kotlin.math.max

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dates.streakDayOf
import app.fonts.FontFamilies.loadInstrumentSans as rememberAppFontFamily
import app.home.HomeColors
import app.home.HomeHeaderState
import app.home.HomeViewModel
import app.localization.localized
import app.navigation.AppNavigator
import app.sheet.HomeSheetContent
import app.streak.StreakRules
import app.text.FormattedHighlightText
import app.tools.ToolPage
import app.tools.ToolsViewModel
import app.tools.toolPageGridItems
import androidx.compose.ui.platform.UriHandler

/**
 * Each callback writes straight into its matching state holder, so the sheet edits state the
 * caller keeps; the last two callbacks both only set showSheet to false.
 */
fun homePageSheetContent(
    viewModel: HomePageViewModel,
    option: MutableState<SheetOption>,
    title: MutableState<String>,
    description: MutableState<String>,
    isEnabled: MutableState<Boolean>,
    titleError: MutableState<Boolean>,
    descriptionError: MutableState<Boolean>,
    showSheet: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    HomeSheetContent(
        option.value,
        title.value,
        description.value,
        isEnabled.value,
        { option.value = it },
        { title.value = it },
        { description.value = it },
        { isEnabled.value = it },
        { titleError.value = it },
        { descriptionError.value = it },
        { showSheet.value = false },
        { showSheet.value = false },
        viewModel
    )
}

/**
 * Two fixed columns with 16 dp gaps in both directions; every parameter is handed to
 * toolPageGridItems, which builds the items and handles clicks.
 */
fun toolPageGridContent(
    selectedTool: MutableState<ToolPage?>,
    onToolClick: (ToolPage) -> Unit,
    hasPremium: State<Boolean>,
    tools: EnumEntries<ToolPage>,
    toolsViewModel: ToolsViewModel,
    navigator: AppNavigator,
    handler: UriHandler,
    showPaywall: MutableState<Boolean>
): @Composable AnimatedVisibilityScope.() -> Unit = {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .testTag("tool-page-grid")
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .padding(top = 20.dp),
        contentPadding = PaddingValues(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        toolPageGridItems(tools, selectedTool, onToolClick, hasPremium, toolsViewModel, navigator, showPaywall, handler)
    }
}

/**
 * Only tasks whose day equals the selected day are used, and both completed and partial statuses
 * count as done. The warning sets streakWarningShown, which suppresses the progress message, so at
 * most one of the two blocks draws.
 */
fun dayStatusItemContent(
    homeViewModel: HomeViewModel,
    selectedDay: MutableIntState,
    headerState: HomeHeaderState,
    dayItems: State<List<DayItem>>,
    user: State<User>,
    now: State<LocalDateTime>,
    totalDays: State<Int>,
    isDarkTheme: State<Boolean>
): @Composable LazyItemScope.() -> Unit = {
    val dayTasks = dayItems.value.filter { it.day == selectedDay.intValue }
    val doneCount = dayTasks.count { it.status == "completed" || it.status == "partial" }

    // Streak warning: shown from 2 PM on the current program day while today's streak is not yet secured
    var streakWarningShown = false
    if (doneCount < StreakRules.requiredTasksPerDay()) {
        val streaksManager = homeViewModel.streaksManager
        if (streaksManager.currentStreak() >= 1) {
            val streakDay = streakDayOf(LocalDate.now())
            // Today is matched through streakDayOf rather than the plain date, so the streak day
            // decides whether today is already saved.
            val savedToday = streaksManager.calendarDays.any { it.toLocalDate() == streakDay }
            // The warning also needs the selected day to be the user's current program day and the
            // local hour to be 14 or later, on top of too few done tasks, a streak of at least 1
            // and no saved day.
            if (!savedToday &&
                selectedDay.intValue == getCurrentDay(user.value, homeViewModel.programManager.currentProgram()) &&
                LocalTime.now().hour >= 14
            ) {
                streakWarningShown = true
                Row(
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .background(HomeColors.warningRed.copy(alpha = 0.1f), RoundedCornerShape(16.dp))
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.time_red),
                        contentDescription = "Time warning",
                        modifier = Modifier.height(18.dp).width(18.dp)
                    )
                    Spacer(Modifier.width(8.dp))
                    val required = StreakRules.requiredTasksPerDay()
                    val completed = dayTasks.count { it.status == "completed" || it.status == "partial" }
                    // On this path completed is below required, since doneCount used the same
                    // count, so remaining is at least 1.
                    val remaining = max(0, required - completed)
                    val streak = streaksManager.currentStreak()
                    // Time left until the next 6 AM reset
                    val countdown = remember(now.value) {
                        val current = now.value
                        val reset = current.toLocalDate().atTime(6, 0)
                        // At 22:30:15 today's 06:00 has passed, so the target is tomorrow 06:00
                        // and the text is 7:29:45. At 03:00:00 the target is today's 06:00, giving
                        // 3:00:00. At exactly 06:00 the hour is 6, so the text reads 24:00:00.
                        val target = if (current.hour >= 6) reset.plusDays(1L) else reset
                        val duration = Duration.between(current, target)
                        // Hours are not wrapped and run up to 24, while minutes and seconds are
                        // taken modulo 60.
                        String.format(
                            "%d:%02d:%02d",
                            duration.toHours(),
                            duration.toMinutes() % 60,
                            duration.seconds % 60
                        )
                    }
                    // The list fills the placeholders in order: remaining as %1$d, streak as %2$d
                    // and the countdown string as %3$@.
                    FormattedHighlightText(
                        "Do %1\$d tasks to save your %2\$d-day streak in %3\$@",
                        14.sp,
                        null,
                        listOf(remaining, streak, countdown),
                        null,
                        true,
                        HomeColors.warningText,
                        HomeColors.warningText,
                        400,
                        700,
                        0,
                        0L,
                        null
                    )
                }
            }
        }
    }

    if (!streakWarningShown && !headerState.isHidden()) {
        val day = selectedDay.intValue
        val total = totalDays.value
        val taskCount = dayTasks.size
        val completed = dayTasks.count { it.status == "completed" || it.status == "partial" }
        // A day with no tasks counts as fully done, because 0 equals 0, so it gets the
        // congratulation.
        val message = if (completed == taskCount) {
            localized("Well done, you conquered the day!")
        } else {
            val left = taskCount - completed
            // Branches are tried top to bottom, so one or two tasks left wins over any
            // day-specific text, and the day-number cases apply only when nothing is done yet.
            when {
                left == 1 -> localized("Just 1 task left. Let's make it.")
                left == 2 -> localized("2 tasks remaining. Finish them.")
                completed == 0 -> when {
                    day == 1 -> localized("It's your first day. Don't screw it.")
                    day == 3 -> localized("You're still here. I'm proud of you.")
                    // Day 14 gives the last day of week 2. Day 8 gives the first day of week 2 (8
                    // / 7 + 1). The week-start case begins at day 8 because day 1 is caught
                    // earlier.
                    day >= 6 && day % 7 == 0 -> localized("Last day of week %1\$d. Let's do it.", day / 7)
                    day >= 7 && day % 7 == 1 -> localized("First day of week %1\$d. Let's do it.", day / 7 + 1)
                    // Checked after the week cases, so a final day that is a multiple of 7, or one
                    // past one, shows the week text instead.
                    day == total -> localized("It's the final day. Conquer it.")
                    else -> localized("You are going to make it.")
                }
                else -> localized("You're doing great. Keep going!")
            }
        }
        val fontSize = io.sentry.config.a_2.Z(16)
        val fontFamily = rememberAppFontFamily(600, false)
        // White text on the dark theme, black otherwise.
        val textColor = Color(if (isDarkTheme.value) 0xFFFFFFFF else 0xFF000000)
        Text(
            text = message,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 4.dp),
            color = textColor,
            fontSize = fontSize,
            fontFamily = fontFamily
        )
    }
}
