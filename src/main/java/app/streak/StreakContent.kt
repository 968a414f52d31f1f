/*
 * Draws a streak detail screen as a single lazy-list item, built from constructor data only. A
 * fixed-height header box with an optional fire drawable sits under a column that holds the close
 * button, the StreakMenu toggle, the streak count, the weekly calendar, the animation switch, the
 * streak rule text, the milestone badges and a support email button. Content writes only to the
 * two caller-owned MutableStates and to the showStreakLevelUpAnimation preference. Because Content
 * is an extension on LazyItemScope, it can only be called from inside a lazy list item block.
 */
package app.streak

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.CalendarDay
import app.calendar.WeeklyStreak
import app.fonts.FontFamilies.loadSohne as primaryFontFamily
import app.fonts.FontFamilies.loadInstrumentSans as secondaryFontFamily
import app.home.HomeViewModel
import app.strings.LocalizedStrings
import app.streak.components.StreakCloseButton
import app.ui8.StreakFreezeCard as StreakMenu
import app.ui8.StreakDayBadge as StreakMilestone
import app.support.openSupportEmail
import app.theme.AccentColor
import app.theme.HeaderBackground
import manager.UserPreferenceManagerHolder

/**
 * visibleState and expanded come from the caller, which owns them; this class only flips their
 * values, storing expanded's (the level-up animation switch) in the user's preferences.
 */
class StreakContent(
    private val context: Context,
    private val streakCount: Int,
    private val goal: Int,
    private val onDismiss: () -> Unit,
    private val position: Int,
    private val visibleState: MutableState<Boolean>,
    private val finishedDays: List<CalendarDay>,
    private val frozenDays: List<CalendarDay>,
    private val today: CalendarDay,
    private val viewModel: HomeViewModel,
    private val expanded: MutableState<Boolean>,
    private val goals: List<Int>,
    private val achievedDates: Map<String, String>,
) {
    /**
     * Reading visibleState.value and expanded.value during composition subscribes this item to
     * them, so flipping either one recomposes the menu and the switch with the new value.
     */
    @Composable
    fun LazyItemScope.Content(
    ) {
        // The drawable is looked up by name at runtime, and getIdentifier returns 0 when no
        // resource has that name; remember keeps the lookup from repeating on every recomposition.
        val fireImageResourceIds = remember {
            context.resources.getIdentifier(
                "fire_header",
                "drawable",
                context.packageName,
            )
        }
        // The header box and the column are stacked in the same Box, and the column comes second,
        // so it draws on top of the 280dp header; its 64dp top padding places the close row inside
        // the header area.
        Box(modifier = Modifier.fillMaxWidth(1f)) {
            Box(
                modifier = Modifier.fillMaxWidth(1f).height(280.dp).background(HeaderBackground, RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                // painterResource needs a real resource ID, so when the lookup returns 0 the
                // header keeps only its background colour.
                if (fireImageResourceIds != 0) {
                    Image(
                        painter = painterResource(fireImageResourceIds),
                        contentDescription = null,
                        modifier = Modifier.size(350.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
            Column(modifier = Modifier.fillMaxSize(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(start = 32.dp, top = 64.dp, end = 20.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    StreakCloseButton(onClick = onDismiss)
                    // The weighted spacer takes all leftover width, which pushes the close button
                    // to the start and StreakMenu to the end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    val isVisible = visibleState.value
                    // The remembered lambda reads visibleState.value when it is called, not when
                    // it is created, so each call inverts whatever the current value is.
                    val toggleVisible = remember { { visibleState.value = !visibleState.value } }
                    StreakMenu(isVisible, toggleVisible, position)
                }
                // The negative spacing pulls the count and its label 2dp closer than their default
                // line boxes would sit.
                Column(
                    verticalArrangement = Arrangement.spacedBy((-2).dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = streakCount.toString(),
                        color = Color.White,
                        fontSize = 44.sp,
                        fontFamily = primaryFontFamily(700),
                    )
                    Text(
                        text = LocalizedStrings.format("day streak"),
                        color = Color.White,
                        fontSize = 32.sp,
                        fontFamily = primaryFontFamily(700),
                    )
                }
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp).padding(vertical = 30.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The progress argument is capped at goal, so a 9-day streak with a goal of 7
                    // passes 7, while a 4-day streak passes 4.
                    WeeklyStreak(
                        finishedDays,
                        frozenDays,
                        today,
                        minOf(streakCount, goal),
                        goal,
                        viewModel.streaksManager.streakLevelsByDay,
                        Modifier,
                    )
                    Row(modifier = Modifier.fillMaxWidth(1f)) {
                        // The row tap flips expanded first and then saves the new value; with
                        // false it becomes true and true is stored. When
                        // UserPreferenceManagerHolder.instance is null, only the in-memory state
                        // changes and nothing is saved.
                        val toggleExpanded: () -> Unit = remember { { expanded.value = !expanded.value; UserPreferenceManagerHolder.instance?.updatePreferences { it.copy(showStreakLevelUpAnimation = expanded.value) } } }
                        Row(
                            modifier = Modifier.clickable(onClick = toggleExpanded),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The switch sets the value it receives instead of flipping it, but it
                            // writes the same preference field as the row tap, so both paths leave
                            // expanded and the stored setting equal.
                            Switch(
                                checked = expanded.value,
                                onCheckedChange = remember { { checked: Boolean -> expanded.value = checked; UserPreferenceManagerHolder.instance?.updatePreferences { it.copy(showStreakLevelUpAnimation = checked) } } },
                                modifier = Modifier.size(24.dp),
                                colors = SwitchDefaults.colors(
                                    checkedThumbColor = HeaderBackground,
                                    checkedTrackColor = Color.White.copy(alpha = 0.5f),
                                    uncheckedThumbColor = Color.White,
                                ),
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = "Display streak level up animation",
                                color = Color.White.copy(alpha = 0.7f),
                                fontSize = 14.sp,
                                fontFamily = secondaryFontFamily(400),
                            )
                        }
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The rule sentence is split into two spans: a dimmed regular-weight lead-in, then
                // a full-white medium-weight requirement.
                val streakRule = buildAnnotatedString {
                    withStyle(SpanStyle(color = Color.White.copy(alpha = 0.7f), fontFamily = primaryFontFamily(400))) {
                        append("To secure a streak, complete ")
                    }
                    withStyle(SpanStyle(color = Color.White, fontFamily = primaryFontFamily(500))) {
                        append("at least 2 tasks in a day.")
                    }
                }
                Text(
                    text = streakRule,
                    modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 40.dp),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                )
                // Each chunk of goals becomes one row of badges, so goals [3, 7, 14, 30, 60]
                // become rows [3, 7], [14, 30] and [60].
                Spacer(modifier = Modifier.height(32.dp))
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    // Milestones are laid out two per row
                    for (row in goals.chunked(2)) {
                        // Rows are built one per chunk, so an empty goals list produces no rows
                        // and leaves only the surrounding spacers.
                        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                            for (milestone in row) {
                                // Equal weights split each row into halves, so both badges get the
                                // same width whatever they contain.
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                                    // Only a milestone equal to goal counts as current. That badge
                                    // alone gets a progress value, capped at the milestone (a
                                    // 5-day streak toward 7 passes 5, a 10-day streak passes 7),
                                    // and every other badge gets null.
                                    val isCurrent = milestone == goal
                                    // The achievedDates lookup uses the milestone's decimal text as its
                                    // key; a missing key passes null.
                                    StreakMilestone(
                                        milestone,
                                        streakCount,
                                        isCurrent,
                                        achievedDates[milestone.toString()],
                                        if (isCurrent) minOf(streakCount, milestone) else null,
                                        Modifier,
                                    )
                                }
                            }
                            // A last row holding one milestone gets a weighted spacer, so that
                            // badge keeps half the width instead of stretching across the row.
                            if (row.size == 1) {
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(32.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The support block is centred under the milestones and is made of a prompt
                    // line and a tappable pill.
                    Text(
                        text = LocalizedStrings.format("Issues with streak loss?"),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = secondaryFontFamily(600),
                    )
                    // Modifier order matters here: clip comes before background, so the rectangle
                    // fill is cut to rounded corners; clickable comes before padding, so taps on
                    // the padding also open the email.
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(AccentColor.copy(alpha = 0.2f), RectangleShape)
                            .clickable(onClick = { openSupportEmail(context) })
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon has a content description, unlike the decorative header image,
                        // so accessibility services announce it.
                        Image(
                            painter = painterResource(R.drawable.email_white),
                            contentDescription = "Email",
                            modifier = Modifier.size(20.dp),
                        )
                        Text(
                            text = LocalizedStrings.format("Contact Support"),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontFamily = secondaryFontFamily(500),
                        )
                    }
                }
                // A fixed 100dp spacer ends the item, leaving empty space below the support button
                // at the end of the list.
                Spacer(modifier = Modifier.height(100.dp))
            }
        }
    }
}
