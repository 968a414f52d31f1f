/*
 * Shows the streak-continue overlay: animated fire icons, a switch for the level-up animation that
 * is saved to user preferences, and a calendar of the current month. The calendar is built from
 * the streaks manager's finished and frozen days, and missedDates derives the missed days from
 * those two sets. Without the calendar, the overlay dismisses itself after two seconds. With it, a
 * tap on the calendar dismisses it. The three Animatables are started once when the overlay enters
 * composition and drive the fire's scale and fade.
 */
package app.mood

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar.CalendarStateHolder
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.progress.StreaksManager
import app.quote.ui.hintTarget
import app.theme.StreakColors
import build.designand.cyvaro.R
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import manager.UserPreferenceManagerHolder

// The streak-continue overlay (moved out of app/mood/EntrySuggestionComposables.kt, an R8 merge
// whose other members wait on packages not yet written): the fire, the level-up animation toggle
// and the streak calendar, whose bounds are the tutorial's "streak-calendar-view" coachmark target.

@Composable
fun StreakOverlay(
    streaksManager: StreaksManager,
    onDismiss: () -> Unit,
    calendarState: CalendarStateHolder?,
    showCalendar: Boolean,
    onCalendarDismiss: (() -> Unit)?
) {
    // Read once from cached preferences and defaults to true when there is no preferences manager
    // or cache. Toggling below changes this remembered state and stores the choice.
    val showLevelUpAnimation = remember {
        // This remember has no key, so the preference is read again only when the overlay
        // re-enters composition.
        mutableStateOf(
            UserPreferenceManagerHolder.instance?.getPreferences()?.showStreakLevelUpAnimation ?: true
        )
    }
    // Drives the fire box's fade-in from 0 to fully visible.
    val scoreAnimProgress = remember { Animatable(0f) }
    // Pulses the fire box's scale from 1 to 1.1 and back to 1.
    val scoreScale = remember { Animatable(1f) }
    // Starts at 0 and fades in only the active fire layers.
    val scoreAlpha = remember { Animatable(0f) }
    val iconSize = (LocalConfiguration.current.screenWidthDp * 0.15f).dp
    // The progress fade and the scale pulse run in child coroutines alongside the alpha fade, so
    // all three start together. Keyed on Unit, so they run once per entry into composition.
    LaunchedEffect(Unit) {
        launch { scoreAnimProgress.animateTo(1f) }
        launch {
            scoreScale.animateTo(1.1f)
            scoreScale.animateTo(1f)
        }
        scoreAlpha.animateTo(1f)
    }
    // Keyed on Unit, so showCalendar is read only on the first run. A later change neither starts
    // nor cancels the two-second auto-dismiss.
    LaunchedEffect(Unit) {
        if (!showCalendar) {
            delay(2_000)
            onDismiss()
        }
    }
    val overlayModifier = Modifier.padding(horizontal = 24.dp)
    // There are three cases. With a calendar state and a shown calendar, the view is a coachmark
    // target and tappable. With a state but no calendar, it is a target only. Without a state, no
    // extra modifier is added.
    val calendarModifier = if (calendarState != null && showCalendar) {
        Modifier
            .hintTarget("streak-calendar-view", calendarState, true)
            .hintTarget("streak-calendar-view", calendarState, false)
            .pointerInput(Unit) {
                // A tap uses onCalendarDismiss when one is given and falls back to onDismiss
                // otherwise.
                detectTapGestures(onTap = {
                    if (onCalendarDismiss != null) onCalendarDismiss() else onDismiss()
                })
            }
    } else if (calendarState != null) {
        Modifier
            .hintTarget("streak-calendar-view", calendarState, true)
            .hintTarget("streak-calendar-view", calendarState, false)
    } else {
        Modifier
    }
    // Padding comes first in the chain, so the calendar modifiers, including the tap detector, act
    // on the area inside the 24 dp padding.
    val calendarViewModifier = overlayModifier.then(calendarModifier)
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val context = LocalContext.current
            // The resource id is looked up by name once and remembered. getIdentifier returns 0
            // when no such drawable exists.
            val inactiveFireRes = remember {
                context.resources.getIdentifier("streak_fire_inactive", "drawable", context.packageName)
            }
            val activeFireRes = remember {
                context.resources.getIdentifier("streak_fire_active", "drawable", context.packageName)
            }
            // Scale and alpha on this layer apply to every fire image inside, so they pulse and
            // fade as one.
            Box(
                modifier = Modifier.graphicsLayer(
                    scaleX = scoreScale.value,
                    scaleY = scoreScale.value,
                    alpha = scoreAnimProgress.value
                ),
                contentAlignment = Alignment.Center
            ) {
                // A missing drawable resolves to 0 and is skipped
                if (inactiveFireRes != 0) {
                    Image(
                        painter = painterResource(inactiveFireRes),
                        contentDescription = "Inactive Streak",
                        modifier = Modifier.size(iconSize)
                    )
                }
                if (activeFireRes != 0) {
                    // Draws a glow: a blurred copy 5% larger, at a fifth of the active alpha. When
                    // scoreAlpha reaches 1, the glow sits at 0.2.
                    Image(
                        painter = painterResource(activeFireRes),
                        contentDescription = "Active Streak Glow",
                        modifier = Modifier
                            .size(iconSize)
                            .graphicsLayer(scaleX = 1.05f, scaleY = 1.05f)
                            .blur(8.dp, BlurredEdgeTreatment.Rectangle)
                            .graphicsLayer(alpha = scoreAlpha.value * 0.2f)
                    )
                    // Box stacks later children on top, so the sharp active fire is drawn over its
                    // glow and over the inactive fire.
                    Image(
                        painter = painterResource(activeFireRes),
                        contentDescription = "Active Streak",
                        modifier = Modifier
                            .size(iconSize)
                            .graphicsLayer(alpha = scoreAlpha.value)
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                // A click anywhere in the row flips the state. The Switch's own handler sets the
                // value it reports. Both paths write the same preference.
                Row(
                    modifier = Modifier.clickable {
                        showLevelUpAnimation.value = !showLevelUpAnimation.value
                        // This reads the state after the flip, so the stored value matches what
                        // the switch now shows.
                        UserPreferenceManagerHolder.instance?.updatePreferences { it.copy(showStreakLevelUpAnimation = showLevelUpAnimation.value) }
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Switch(
                        checked = showLevelUpAnimation.value,
                        onCheckedChange = { on ->
                            showLevelUpAnimation.value = on
                            UserPreferenceManagerHolder.instance?.updatePreferences { it.copy(showStreakLevelUpAnimation = on) }
                        },
                        modifier = Modifier.height(24.dp),
                        colors = SwitchDefaults.colors(
                            checkedTrackColor = StreakColors.Accent,
                            uncheckedTrackColor = Color.White.copy(alpha = 0.5f),
                            uncheckedBorderColor = Color.White
                        )
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        text = "Display streak level up animation",
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 14.sp,
                        fontFamily = appFontFamily(400)
                    )
                }
                // Takes the remaining width, so the toggle row stays at the start edge.
                Spacer(modifier = Modifier.weight(1f))
            }
            // The day lists become LocalDate sets so that each calendar cell can be checked by
            // membership.
            val completed = streaksManager.finishedCalendarDays.map { it.toLocalDate() }.toSet()
            val frozen = streaksManager.frozenCalendarDays.map { it.toLocalDate() }.toSet()
            // Only YearMonth.now() is drawn. Dates in the sets that fall outside the current month
            // are never coloured.
            StreakCalendarView(
                completed,
                frozen,
                missedDates(completed, frozen),
                YearMonth.now(),
                streaksManager.streak,
                streaksManager.getLongestStreak(emptyList()),
                calendarViewModifier
            )
        }
    }
}

/**
 * The month's missed days: those before today, from the first finished day on, neither finished
 * nor frozen.
 */
private fun missedDates(completed: Set<LocalDate>, frozen: Set<LocalDate>): Set<LocalDate> {
    // With no finished day there is no start point, so nothing counts as missed.
    val first = completed.minOrNull() ?: return emptySet()
    // The walk is by whole days from the first finished day up to yesterday; today is never
    // missed. For example, finished {3rd, 5th}, frozen {4th} and today the 7th walks the 3rd to
    // the 6th and yields {6th}.
    return generateSequence(first) { it.plusDays(1) }.takeWhile { it < LocalDate.now() }
        .filter { it !in completed && it !in frozen }.toSet()
}

/**
 * The streak calendar: the month's days in weeks from Monday, finished days in the streak colour,
 * frozen days in frost, missed days dimmed, under the current and the longest streak.
 */
@Composable
fun StreakCalendarView(
    completedDates: Set<LocalDate>,
    frozenDates: Set<LocalDate>,
    missedDates: Set<LocalDate>,
    month: YearMonth,
    currentStreak: Int,
    longestStreak: Int,
    modifier: Modifier = Modifier,
) {
    // The test tag lets tests find the calendar by this id.
    Column(modifier.testTag("streak-calendar-view"), horizontalAlignment = Alignment.CenterHorizontally) {
        // The current streak fills the format argument of the d_day_streak string.
        Text(stringResource(R.string.d_day_streak, currentStreak), color = Color.White, fontSize = 20.sp, fontFamily = appFontFamily(600))
        Text("${stringResource(R.string.max_streak)}: $longestStreak", color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
        Spacer(Modifier.height(12.dp))
        // Blank cells before the 1st put it under its weekday.
        val cells = List(month.atDay(1).dayOfWeek.value - 1) { null } + (1..month.lengthOfMonth()).map { month.atDay(it) }
        // Rows hold seven cells from Monday. For a 31-day month starting on a Wednesday, 2 blanks
        // plus 31 days give 33 cells, or five rows; the last row has 5 cells.
        for (week in cells.chunked(7)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (i in 0 until 7) {
                    // getOrNull pads a short last row with nulls, which are drawn as empty
                    // transparent cells.
                    val day = week.getOrNull(i)
                    // Order decides overlaps: blank cells first, then a finished day wins over
                    // frozen, and frozen wins over missed. Other days, including future ones, use
                    // the plain 25% white.
                    val color = when (day) {
                        null -> Color.Transparent
                        in completedDates -> StreakColors.Accent
                        in frozenDates -> app.ui.streak.StreakColors.frost
                        in missedDates -> Color.White.copy(alpha = 0.1f)
                        else -> Color.White.copy(alpha = 0.25f)
                    }
                    // weight(1f) splits the row into seven equal widths. aspectRatio(1f) makes
                    // each cell square, so CircleShape draws a circle.
                    Box(Modifier.weight(1f).aspectRatio(1f).background(color, CircleShape), contentAlignment = Alignment.Center) {
                        if (day != null) Text(day.dayOfMonth.toString(), color = Color.White, fontSize = 12.sp, textAlign = TextAlign.Center)
                    }
                }
            }
            // Adds a 4 dp gap below each week row, matching the 4 dp spacing between cells.
            Spacer(Modifier.height(4.dp))
        }
    }
}
