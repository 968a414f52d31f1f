/*
 * Builds the Compose UI for a trial progress banner. Every composable here takes the same
 * TrialGuidanceState and reads counts, day, mode and texts from it, so when those state values
 * change the banner recomposes. ProgressBanner combines the others: on day 6 its body becomes
 * WeekStreakCard; on other days HabitHeaderImage sits beside a status pill, cross-faded banner
 * text and a segmented progress bar, and ReminderPrompt may follow below. Taps go out through onX
 * with a habit key or through onDismiss, or they call the state's scheduleReminder and
 * dismissReminder.
 */
package app.streak

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
import app.habit.BannerType
import app.habit.ColorTokens
import app.home.TrialGuidanceState
import app.theme.ThemeColors
import kotlin.math.max
import kotlin.math.min

/**
 * File-level colours shared by the composables below. activeColor tints in-progress and
 * completed-day elements. allClearColor replaces it in ProgressBanner once every task is done.
 * bannerColor fills the banner's text column.
 */
val activeColor = ThemeColors.accent
val lightModeColor = ThemeColors.accentLight
val allClearColor = ThemeColors.success
val bannerColor = ThemeColors.surface

/**
 * Thin 2dp strip drawn above the reminder prompt.
 */
@Composable
fun HabitProgressScreens() {
    // drawRect with no size argument fills the whole canvas, which gives a full-width bar 2dp
    // tall.
    Canvas(modifier = Modifier.fillMaxWidth().height(2.dp)) {
        drawRect(color = ThemeColors.divider)
    }
}

/**
 * Week-one summary card. The headline, title and subtitle all come from the mode string. For
 * "strong" or "moderate" it shows a seven-day strip and stats. For other modes it shows a tappable
 * card for the habit from state, if there is one. Every mode ends with a line counting down the
 * trial days.
 */
@Composable
fun WeekStreakCard(s: TrialGuidanceState, onX: (String) -> Unit) {
    // Reading intValue from these state holders during composition subscribes this card, so a
    // change to the day or count redraws it.
    val currentDay = s.currentDay
    val mode = s.mode
    val totalActiveDays = s.completedCount.intValue
    // Only "strong" and "moderate" count as active here. "light" and any other value, including an
    // unknown string, take the habit-card branch below.
    val _trialDaysActive = mode == "strong" || mode == "moderate"
    // Keys not in this map fall back to a bullet where the icon is drawn. "sleep" and "sleephours"
    // share one icon.
    val taskIcons = mapOf("deep-breathe" to "🌬", "sleep" to "💤", "water" to "💧", "meditate" to "🧘", "shower" to "🚿", "read" to "📖", "gym" to "🏋️", "screentime" to "📱", "sleephours" to "💤", "focus" to "🎯")
    Column(modifier = Modifier.fillMaxWidth().background(color = ThemeColors.surface, shape = RectangleShape)) {
        // Headline, title and subtitle
        Column(
            modifier = Modifier.padding(horizontal = 14.dp).padding(top = 12.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Three-way choice: the active modes, then "light", then everything else. The colour
            // on the next line follows the same order so headline and colour stay paired.
            val headline = if (_trialDaysActive) "YOUR FIRST WEEK" else if (mode == "light") "ONE WEEK IN" else "WEEK 1"
            val headlineColor = if (_trialDaysActive) activeColor else if (mode == "light") lightModeColor else ThemeColors.textSecondary
            Text(text = headline, color = headlineColor, fontSize = 10.sp, fontFamily = FontFamilies.loadSohne(700, 2), letterSpacing = 1.4.sp)
            // The else branch covers any mode other than the three named ones, including an empty
            // or unknown string.
            val title = when (mode) {
                "light" -> "A start is a start."
                "moderate" -> "You made a dent."
                "strong" -> "You showed up. And kept going."
                else -> "Life got busy. That's fair."
            }
            Text(text = title, color = ThemeColors.textPrimary, fontSize = 17.sp, fontFamily = FontFamilies.loadSohne(700, 2), letterSpacing = (-0.4).sp)
            // "moderate" and "strong" deliberately share one subtitle; only the title tells them
            // apart.
            val subtitle = when (mode) {
                "light" -> "Keep it going. One small thing, every day."
                "moderate" -> "Week 2 is where it starts to stick."
                "strong" -> "Week 2 is where it starts to stick."
                else -> "No streak to chase. Try the smallest thing, if you want."
            }
            Text(text = subtitle, color = ThemeColors.textTertiary, fontSize = 12.sp, fontFamily = FontFamilies.loadInstrumentSans(500, 2))
        }
        if (_trialDaysActive) {
            // Week progress + stats
            Column(
                modifier = Modifier.padding(horizontal = 14.dp).padding(bottom = 10.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // 7 day segments
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Draws days 1 to 7 inclusive, always seven segments, whatever the current day
                    // is.
                    for (day in 1 until 8) {
                        // A day after the current day is "future". Otherwise the flag at index
                        // day-1 of weekCompletion decides, and a missing index counts as false.
                        // For example, with currentDay 3 and weekCompletion [true, false], D1 is
                        // active, D2 and D3 are miss, and D4 to D7 are future.
                        val st = if (day > currentDay.intValue) {
                            "future"
                        } else if (s.weekCompletion.value.getOrElse(day - 1) { false }) {
                            "active"
                        } else {
                            "miss"
                        }
                        // Future days get a thinner coloured outline. Past and current days share
                        // the heavier black border, and only their fill differs.
                        val dayBorder = if (st == "future") {
                            Modifier.border(1.5.dp, ThemeColors.futureDay, RoundedCornerShape(3.dp))
                        } else {
                            Modifier.border(2.dp, Color.Black, RoundedCornerShape(3.dp))
                        }
                        // Future segments are transparent, so only their outline shows.
                        val dayFill = if (st == "active") activeColor else if (st == "miss") ThemeColors.divider else Color.Transparent
                        Box(
                            modifier = Modifier.weight(1f).height(22.dp).then(dayBorder).background(dayFill, RoundedCornerShape(3.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            // The label colour follows the same three states as the fill, so the
                            // text stays readable on each background.
                            Text(
                                "D${day}",
                                color = if (st == "active") Color.Black else if (st == "miss") ThemeColors.missText else ThemeColors.futureDay,
                                fontSize = 9.sp,
                                fontFamily = FontFamilies.loadSohne(800, 2),
                                letterSpacing = 0.5.sp
                            )
                        }
                    }
                }

                // Stats
                Text(buildAnnotatedString {
                    withStyle(SpanStyle(color = lightModeColor, fontFamily = FontFamilies.loadInstrumentSans(700, 2))) {
                        // The day count is capped at 7. A currentDay of 9 with 5 completed reads
                        // "5 of 7 days".
                        append("${totalActiveDays} of ${min(currentDay.intValue, 7)} days")
                    }
                    withStyle(SpanStyle(color = ThemeColors.textMuted, fontFamily = FontFamilies.loadInstrumentSans(500, 2))) {
                        // This part reads a different counter, completedToday, from the
                        // completedCount shown before it.
                        append(" active · ${s.completedToday.intValue} tasks completed")
                    }
                }, fontSize = 12.sp)
            }
        } else {
            // habitKey is copied into a local val so that, after the null check, it smart-casts to
            // non-null inside the clickable lambda that passes it to onX.
            val habitKey = s.habitKey
            val habitName = s.habitName.value
            // If either the key or the name is null, nothing appears between the header and the
            // trial line.
            if (habitKey != null && habitName != null) {
                // The shadow box is drawn first, so it sits behind the card. matchParentSize sizes
                // it to the card before the 2dp offset moves it down and right.
                Box(modifier = Modifier.padding(horizontal = 14.dp).padding(bottom = 10.dp)) {
                    // Offset shadow behind the habit card
                    Box(modifier = Modifier.matchParentSize().offset(2.dp, 2.dp).background(Color.Black, RoundedCornerShape(6.dp)))
                    // Clipping comes before background and border so both follow the rounded
                    // corners. The whole row is one tap target that reports habitKey.
                    Row(
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(6.dp)).background(ThemeColors.surface, RectangleShape)
                            .border(2.dp, Color.Black, RoundedCornerShape(6.dp))
                            .clickable { onX(habitKey) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon tile uses the accent colour only in "light" mode; other modes
                        // get the secondary text colour. The "GO TO HABIT" label below uses the
                        // same rule, written as the negated test.
                        Box(
                            modifier = Modifier.width(52.dp).height(52.dp)
                                .background(if (mode == "light") activeColor else ThemeColors.textSecondary, RectangleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = taskIcons[habitKey] ?: "•", fontSize = 24.sp)
                        }
                        // A 2dp black divider between the icon tile and the text, matching the
                        // tile height of 52dp.
                        Box(modifier = Modifier.width(2.dp).height(52.dp).background(Color.Black, RectangleShape))
                        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                            Text(
                                text = "GO TO HABIT ↓",
                                color = if (mode != "light") ThemeColors.textSecondary else activeColor,
                                fontSize = 9.5.sp,
                                fontFamily = FontFamilies.loadSohne(700, 2),
                                letterSpacing = 1.2.sp
                            )
                            Text(
                                text = habitName,
                                color = ThemeColors.textPrimary,
                                fontSize = 15.sp,
                                fontFamily = FontFamilies.loadSohne(800, 2),
                                letterSpacing = (-0.3).sp
                            )
                        }
                    }
                }
            }
        }
        // Clamped at zero, so day 7 and any later day both show "Last day of your trial." On day
        // 6, which is when ProgressBanner shows this card, _daysLeft is 1 and the text reads
        // "Trial ends tomorrow."
        val _daysLeft = max(0, 7 - currentDay.intValue)
        val trialText = if (_daysLeft == 0) "Last day of your trial." else if (_daysLeft == 1) "Trial ends tomorrow." else "Trial ends in $_daysLeft days."
        Box(modifier = Modifier.fillMaxWidth()) {
            // A 1dp divider pinned to the top of the box. It lies over the text's top padding
            // instead of taking its own row.
            Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(ThemeColors.divider, RectangleShape).align(Alignment.TopStart))
            Text(
                text = trialText,
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                color = ThemeColors.caption,
                fontSize = 10.5.sp,
                fontFamily = FontFamilies.loadInstrumentSans(500, 2)
            )
        }
    }
}

// ══════════════════════════════════════════════════════════════
//  REMINDER PROMPT
// ══════════════════════════════════════════════════════════════
@Composable
fun ReminderPrompt(s: TrialGuidanceState, tGot: Color) {
    // Yes/No prompt drawn below the banner, led by the 2dp strip. LocalContext can only be read
    // during composition, so it is captured here for the click lambda to pass to scheduleReminder.
    // tGot colours both the left accent bar and the "Yes" button.
    val context = LocalContext.current
    HabitProgressScreens()
    // IntrinsicSize.Min sets the row to its content's natural height. That gives the accent bar's
    // fillMaxHeight a finite height to fill, equal to the text column.
    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).background(ThemeColors.background, RectangleShape)) {
        // Accent bar on the left edge
        Box(modifier = Modifier.width(3.dp).fillMaxHeight().background(tGot, RectangleShape))
        Column(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 11.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(text = "🔔", fontSize = 12.sp)
                Text(
                    text = "Remind me tomorrow?",
                    color = ThemeColors.textPrimary,
                    fontSize = 12.5.sp,
                    fontFamily = FontFamilies.loadSohne(700, 2),
                    letterSpacing = (-0.2).sp
                )
            }
            Text(text = "We'll ping you around this time.", color = ThemeColors.textSecondary, fontSize = 11.5.sp, fontFamily = FontFamilies.loadInstrumentSans(500, 2))
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Both buttons take weight 1f, so they split the row width evenly. Only the "Yes"
                // side has an offset black shadow box behind it.
                Box(modifier = Modifier.weight(1f)) {
                    Box(modifier = Modifier.matchParentSize().offset(2.dp, 2.dp).background(Color.Black, RoundedCornerShape(6.dp)))
                    Box(
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(6.dp)).background(tGot, RectangleShape)
                            .border(2.dp, Color.Black, RoundedCornerShape(6.dp))
                            .clickable { s.scheduleReminder(context) }
                            .padding(vertical = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Yes, remind me",
                            color = Color.Black,
                            fontSize = 11.5.sp,
                            fontFamily = FontFamilies.loadSohne(800, 2),
                            letterSpacing = (-0.1).sp
                        )
                    }
                }
                // The secondary button has a grey border and no fill or shadow. Its tap calls the
                // state's dismissReminder.
                Box(
                    modifier = Modifier.weight(1f).clip(RoundedCornerShape(6.dp))
                        .border(2.dp, ThemeColors.divider, RoundedCornerShape(6.dp))
                        .clickable { s.dismissReminder() }
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "Not now", color = ThemeColors.textSecondary, fontSize = 11.5.sp, fontFamily = FontFamilies.loadInstrumentSans(500, 2))
                }
            }
        }
    }
}

// ══════════════════════════════════════════════════════════════
//  PROGRESS BANNER
// ══════════════════════════════════════════════════════════════
@Composable
fun ProgressBanner(s: TrialGuidanceState, onDismiss: () -> Unit, onX: (String) -> Unit, modifier: Modifier) {
    // pendingStatus is used as the total task count throughout this banner, and tasksDone as the
    // done count.
    val total = s.pendingStatus
    val done = s.tasksDone
    // The total must be above zero, so 0 of 0 is never "all clear". It stays on the active colour
    // and shows "START HERE".
    val allDone = done.intValue == total.intValue && total.intValue > 0
    // This one colour is passed on to the header image, the status pill, the filled progress
    // segments and the reminder prompt, so they all switch together when everything is done.
    val bC = if (allDone) allClearColor else activeColor
    if (!allDone) s.tasksDone.intValue
    Column(modifier = modifier) {
        Box {
            // Offset shadow behind the banner
            Box(modifier = Modifier.matchParentSize().offset(3.dp, 3.dp).background(Color.Black, RoundedCornerShape(10.dp)))
            Box {
                Column(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
                        .border(2.5.dp, Color.Black, RoundedCornerShape(10.dp))
                ) {
                    // On day 6 the week card replaces the whole normal body, so on that day
                    // neither the progress row nor the reminder prompt is drawn.
                    if (s.currentDay.intValue == 6) {
                        WeekStreakCard(s, onX)
                    } else {
                        val focusKey = s.focusKey
                        // The row is tappable only for SUGGESTION banners with a focus key. The
                        // lambda reads focusKey from state again through let, so a null at tap
                        // time does nothing.
                        Row(
                            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).defaultMinSize(minHeight = 110.dp)
                                .clickable(enabled = s.bannerType == BannerType.SUGGESTION && focusKey != null) {
                                    s.focusKey?.let { onX(it) }
                                }
                        ) {
                            HabitHeaderImage(s, bC, allDone)
                            Box(modifier = Modifier.width(2.5.dp).fillMaxHeight().background(Color.Black, RectangleShape))
                            // The extra 16dp end padding, on top of 14dp, leaves 30dp on the
                            // right. That matches the dismiss button's 8dp inset plus 22dp size,
                            // so the text does not run under it.
                            Column(
                                modifier = Modifier.weight(1f).background(bannerColor, RectangleShape)
                                    .padding(horizontal = 14.dp, vertical = 11.dp)
                                    .padding(end = 16.dp)
                            ) {
                                // Example: total 5 and done 2 gives "3 LEFT". Done 0 gives "START
                                // HERE" even when total is 0. Done equal to a positive total gives
                                // "ALL CLEAR".
                                val label = if (allDone) "ALL CLEAR" else if (done.intValue == 0) "START HERE" else "${total.intValue - done.intValue} LEFT"
                                Box {
                                    // Offset black box behind the pill, drawn first so it shows as
                                    // a 2dp hard shadow below and to the right.
                                    Box(modifier = Modifier.matchParentSize().offset(2.dp, 2.dp).background(Color.Black, RoundedCornerShape(4.dp)))
                                    Row(
                                        modifier = Modifier.background(bC, RoundedCornerShape(4.dp))
                                            .border(2.dp, Color.Black, RoundedCornerShape(4.dp))
                                            .padding(horizontal = 7.dp, vertical = 3.dp),
                                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Box(modifier = Modifier.size(5.dp).background(Color.Black, CircleShape))
                                        Text(
                                            text = label,
                                            color = Color.Black,
                                            fontSize = 9.5.sp,
                                            fontFamily = FontFamilies.loadSohne(900, 2),
                                            letterSpacing = 1.3.sp
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.height(7.dp))
                                // Only MOTIVATIONAL banners show motivationalText. Every other
                                // banner type, not just SUGGESTION, shows suggestionText.
                                val bannerText = if (s.bannerType == BannerType.MOTIVATIONAL) s.motivationalText.value else s.suggestionText.value
                                // AnimatedContent uses the string as its state, so the text
                                // cross-fades only when the chosen string actually changes.
                                AnimatedContent(
                                    targetState = bannerText,
                                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                                    label = "bannerText"
                                ) { text ->
                                    Text(text = text)
                                }
                                // The weighted spacer pushes the progress bar to the bottom of the
                                // row's height, keeping at least 8dp above it.
                                Spacer(modifier = Modifier.weight(1f).defaultMinSize(minHeight = 8.dp))
                                // Progress bar
                                if (total.intValue > 0) {
                                    // One equal-width segment per task. Segments with index below
                                    // done take the banner colour. For example, total 4 and done 1
                                    // fills the first segment and leaves three in the background
                                    // colour.
                                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(3.dp)) {
                                        for (i in 0 until total.intValue) {
                                            Box(
                                                modifier = Modifier.weight(1f).height(6.dp).clip(RoundedCornerShape(2.dp))
                                                    .background(if (i < done.intValue) bC else ThemeColors.background, RectangleShape)
                                                    .border(1.5.dp, Color.Black, RoundedCornerShape(2.dp))
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // The prompt is skipped for good once the state records that a reminder
                        // was either scheduled or declined.
                        if (!s.reminderScheduled.value && !s.reminderDeclined.value) {
                            val doneCount = done.intValue
                            // If skipped reaches the total, reachable is 0 or less. The threshold
                            // test below then passes even with 0 done.
                            val reachable = total.intValue - s.skippedCount.intValue
                            // Reachable tasks are the total minus skipped ones. The prompt shows
                            // once done reaches the threshold, or every reachable task if skips
                            // leave fewer than the threshold. For example, threshold 3, total 4,
                            // skipped 2 gives min(3, 2) = 2, so the prompt shows at 2 done.
                            if (done.intValue >= min(s.reminderThreshold.intValue, reachable)) {
                                // The prompt gets bC, so its accent bar and "Yes" button match the
                                // banner's current colour.
                                ReminderPrompt(s, bC)
                            }
                        }
                    }
                }
                // Dismiss X
                Box(
                    modifier = Modifier.align(Alignment.TopEnd).padding(top = 8.dp, end = 8.dp).size(22.dp)
                        .clip(CircleShape)
                        .background(ThemeColors.divider, RectangleShape)
                        .border(1.dp, ThemeColors.divider, CircleShape)
                        .clickable { onDismiss() },
                    contentAlignment = Alignment.Center
                ) {
                    // Small bold cross on a grey circle. Its parent box, not this text, handles
                    // the tap.
                    Text("✕", color = ThemeColors.textSecondary, fontSize = 8.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

// ══════════════════════════════════════════════════════════════
//  HABIT HEADER IMAGE
// ══════════════════════════════════════════════════════════════
@Composable
fun HabitHeaderImage(s: TrialGuidanceState, tGot: Color, tampered: Boolean) {
    // Fills the banner's left column with a background image chosen by focus key. A vertical fade
    // and a top colour strip lie over the image, with the done count over the total in the
    // bottom-left corner.
    val _ctx = LocalContext.current
    // If there is no focus key, the "deep-breathe" image is used.
    val intentKey = s.focusKey ?: "deep-breathe"
    val icons = mapOf(
        "deep-breathe" to "deep_breathe_bg", "shower" to "cold_shower_bg", "pushup" to "push_up_bg",
        "sleep" to "sleep_bg_full", "sleephours" to "sleep_bg_full", "screentime_blocked" to "screentime_bg",
        "take_5_deep_breath" to "deep_breathe_bg",
    )
    // Keys not in the map get a derived name: hyphens become underscores and "_bg" is appended, so
    // "screentime" looks up "screentime_bg".
    val bgName = icons[intentKey] ?: (intentKey.replace("-", "_") + "_bg")
    // getIdentifier returns 0 when no drawable has that name. The checks below rely on that.
    val drawableId = _ctx.resources.getIdentifier(bgName, "drawable", _ctx.packageName)
    val fallbackId = _ctx.resources.getIdentifier("deep_breathe_bg", "drawable", _ctx.packageName)
    // 92dp wide, full row height
    Box(modifier = Modifier.width(92.dp).fillMaxHeight()) {
        // If neither the chosen name nor the fallback resolves, no image is drawn. The fade, strip
        // and counts still appear over an empty box.
        if (drawableId != 0) Image(painterResource(drawableId), null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        else if (fallbackId != 0) Image(painterResource(fallbackId), null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        // Vertical fade over the image
        val fadeColors = if (tampered) {
            // When tampered is true, the top of the fade is tinted with doneGlow instead of the
            // plain background. ProgressBanner passes allDone here. The bottom alpha is the same
            // in both branches.
            listOf(ColorTokens.doneGlow.copy(alpha = 0.251f), ThemeColors.background.copy(alpha = 0.851f))
        } else {
            listOf(ThemeColors.background.copy(alpha = 0.149f), ThemeColors.background.copy(alpha = 0.851f))
        }
        // The gradient runs top to bottom over the whole box, darkening toward the bottom where
        // the counts are drawn.
        Box(modifier = Modifier.fillMaxSize().background(brush = Brush.verticalGradient(fadeColors)))
        // A 4dp strip in tGot across the top edge. In ProgressBanner this is the active or
        // all-clear colour.
        Box(modifier = Modifier.fillMaxWidth().height(4.dp).background(tGot, RectangleShape).align(Alignment.TopStart))
        // Completed count over total, bottom-left
        Row(
            modifier = Modifier.align(Alignment.BottomStart).padding(start = 10.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // The large done number. It turns to doneNumber when tampered is true and is white
            // otherwise. A zero-blur shadow gives it a hard offset edge.
            Text(
                text = s.tasksDone.intValue.toString(),
                color = if (tampered) ColorTokens.doneNumber else Color.White,
                fontSize = 42.sp,
                fontFamily = FontFamilies.loadSohne(900, 2),
                letterSpacing = (-2.5).sp,
                style = TextStyle(shadow = Shadow(color = Color.Black.copy(alpha = 0.6f), offset = Offset(2f, 2f), blurRadius = 0f))
            )
            // Drawn smaller beside the done count, with 4dp bottom padding to raise it, so 2 done
            // of 5 reads "2" then "/5".
            Text(
                text = "/${s.pendingStatus.intValue}",
                modifier = Modifier.padding(bottom = 4.dp),
                color = tGot,
                fontSize = 14.sp,
                fontFamily = FontFamilies.loadSohne(800, 2),
                letterSpacing = (-0.3).sp,
                style = TextStyle(shadow = Shadow(color = Color.Black.copy(alpha = 0.5f), offset = Offset(1.5f, 1.5f), blurRadius = 0f))
            )
        }
    }
}
