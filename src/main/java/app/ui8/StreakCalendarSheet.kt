/*
 * Draws the streak screen's full-screen sheet, its milestone badges and the streak-freeze card.
 * CalendarDaySheet reads the streak figures from the home view model's streaksManager and keeps
 * two remembered flags. It hands all of these to CalendarListContent, which fills a LazyColumn.
 * StreakDayBadge picks a drawable by name from the badge size and its earned or current-target
 * status. When no such drawable exists it falls back to a coloured tile with the number, and under
 * the badge it shows a date, a progress bar or a dimmed label. StreakFreezeCard shows two freeze
 * slots in a compact pill or an expanded two-part card, and any tap calls onUnlockFreeze.
 */
package app.ui8

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.home.HomeViewModel
import app.rules.StreakRules as FreezeRules
import app.streak.CalendarListContent
import app.theme.AppColors
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as displayFontFamily
import app.ui.streak.StreakColors
import manager.UserPreferenceManagerHolder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

// The streak screen's pieces, split off app/ui8/ComposeScreens.kt (an R8 merge whose other members
// wait on packages not yet written): the streak sheet, its milestone badges and its freeze card.

/** The freeze card's two shades. */
private object CardColors {
    /**
     * 35% frost, used by both the compact pill and the expanded card's header.
     */
    val freezeHeader = StreakColors.frost.copy(alpha = 0.35f)
    /**
     * A lighter 15% frost for the expanded card's footer, so the rule text sits on a paler panel
     * than the header above it.
     */
    val freezeFooter = StreakColors.frost.copy(alpha = 0.15f)
}

/**
 * Draws a full-screen black sheet while visible. The default homeViewModel comes from viewModel(),
 * so it is the instance held by the current ViewModel store owner rather than a fresh one.
 */
@Composable
fun CalendarDaySheet(
    visible: Boolean,
    dayNumber: Int,
    onDismiss: () -> Unit,
    homeViewModel: HomeViewModel = viewModel(),
) {
    // Returning before any remember call means hiding the sheet drops its remembered state.
    // Reopening starts with showCompletion false and reads the animation preference again.
    if (!visible) {
        return
    }
    // The streak's state is the StreaksManager's (the home view model's streaksManager).
    val streakCount = homeViewModel.streaksManager.streak
    // streakCount and streakState read the same manager object. Each value is taken once per
    // composition and passed down by value, so CalendarListContent works on the figures read in
    // this pass.
    val streakState = homeViewModel.streaksManager
    val finishedCalendarDays = streakState.finishedCalendarDays
    val frozenCalendarDays = streakState.frozenCalendarDays
    val challengeStart = streakState.challengeStartDate
    val challengeTarget = streakState.challengeTarget
    val achievedBadges = streakState.achievedBadges
    // Day counts in ascending order, passed to the sheet items together with the badges achieved
    // so far.
    val milestones = listOf(7, 14, 33, 66, 96, 132, 256, 365)
    val context = LocalContext.current
    val freezeCount = homeViewModel.streaksManager.freezeCount
    // Passed down as the state object itself, so CalendarListContent can both read and set it.
    val showCompletion = remember { mutableStateOf(false) }
    val showStreakLevelUpAnimation =
        remember {
            // Read once each time the sheet is shown. When the preference manager or its
            // preferences are null, the animation defaults to on.
            mutableStateOf(
                UserPreferenceManagerHolder.instance?.getPreferences()?.showStreakLevelUpAnimation ?: true,
            )
        }

    // The black background covers the whole screen behind the list, so any area the list leaves
    // empty stays black.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape)) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // CalendarListContent's result is invoked straight away with this LazyListScope, which
            // adds the sheet's items. All arguments are positional, so their order must follow its
            // parameter list exactly.
            CalendarListContent(
                homeViewModel,
                context,
                streakCount,
                challengeTarget,
                onDismiss,
                freezeCount,
                showCompletion,
                finishedCalendarDays,
                frozenCalendarDays,
                challengeStart,
                showStreakLevelUpAnimation,
                milestones,
                achievedBadges,
            ).invoke(this)
        }
    }
}

/**
 * One milestone badge: a 100 dp square image over a label block. dayNumberSize is both the
 * milestone and part of the drawable name. achievedDate, when present, is parsed with the pattern
 * below.
 */
@Composable
fun StreakDayBadge(
    dayNumberSize: Int,
    streakCurrent: Int,
    isCurrentTarget: Boolean,
    achievedDate: String?,
    displayedStreak: Int?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The badge is earned when a date is recorded or the streak has reached the badge size. For
    // example, size 7 with streak 5 and no date is not earned; streak 7 is.
    val isEarned = !(achievedDate == null && streakCurrent < dayNumberSize)
    // displayedStreak overrides streakCurrent when given, and the value is capped at the badge
    // size, so 9 on a 7-day badge shows 7/7.
    val progress = minOf(displayedStreak ?: streakCurrent, dayNumberSize)
    // Earned takes priority over current target. For example, "streak_7_day_streak_active" is used
    // only for an unearned current target.
    val drawableName =
        "streak_" + dayNumberSize +
            when {
                // For size 14 the three names are streak_14_day_streak,
                // streak_14_day_streak_active and streak_14_day_streak_notstarted.
                isEarned -> "_day_streak"
                isCurrentTarget -> "_day_streak_active"
                else -> "_day_streak_notstarted"
            }

    val resId =
        remember(drawableName) {
            // Resolved by name at runtime and cached per name. getIdentifier returns 0 when no
            // drawable has that name, which selects the text tile below instead of failing.
            context.resources.getIdentifier(drawableName, "drawable", context.packageName)
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A height of 100 dp with aspect ratio 1 makes the badge a 100 dp square whatever width
        // the column offers.
        Box(
            modifier =
                Modifier
                    .height(100.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Transparent, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            // Badge icon from drawable resources
            if (resId != 0) {
                Image(
                    painter = painterResource(id = resId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                )
            } else {
                // Fallback: text-based badge if drawable not found
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                if (isEarned) {
                                    // The fallback colour follows the same priority as the
                                    // drawable name: full streak colour when earned, 70% alpha for
                                    // the current target, faint white otherwise.
                                    AppColors.streak
                                } else if (isCurrentTarget) {
                                    AppColors.streak.copy(alpha = 0.7f)
                                } else {
                                    Color.White.copy(alpha = 0.2f)
                                },
                                RectangleShape,
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = dayNumberSize.toString(),
                        color = Color.White,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }

        // Text below badge
        if (isEarned) {
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "$dayNumberSize-Day Streak",
                    color = AppColors.streak,
                    fontSize = 14.sp,
                    fontFamily = displayFontFamily(600),
                    softWrap = false,
                )

                // Achieved date, or "Completed" when it is missing or unreadable
                val statusText =
                    if (achievedDate != null) {
                        // The parse only accepts the exact yyyy-MM-dd'T'HH:mm:ss.SSS shape with
                        // three fraction digits. A string with a zone suffix, a different fraction
                        // length or any other form throws and falls back to "Completed"; a valid
                        // one is shown as MM/dd/yy.
                        try {
                            LocalDateTime
                                .parse(achievedDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"))
                                .format(DateTimeFormatter.ofPattern("MM/dd/yy"))
                        } catch (e: Throwable) {
                            "Completed"
                        }
                    } else {
                        "Completed"
                    }

                // Half-alpha muted colour keeps the date quieter than the streak title above it.
                Text(
                    text = statusText,
                    color = AppColors.muted.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                    fontFamily = bodyFontFamily(400),
                )
            }
        } else if (isCurrentTarget) {
            // Not earned but currently active
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "$dayNumberSize-Day Streak",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = displayFontFamily(600),
                    softWrap = false,
                )
                // The shown count uses the capped progress. A streak of 5 on the 7-day target
                // reads 5/7, and a displayedStreak of 9 still reads 7/7.
                Text(
                    text = "$progress/$dayNumberSize",
                    color = AppColors.muted,
                    fontSize = 12.sp,
                    fontFamily = bodyFontFamily(400),
                )
                Box(
                    modifier =
                        Modifier
                            .width(100.dp)
                            .height(4.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(Color.White.copy(alpha = 0.3f), RectangleShape),
                ) {
                    // The fill fraction is progress over the size: 5 of 7 fills about 71% of the
                    // 100 dp track, roughly 71 dp. The cap on progress keeps the fill within the
                    // track.
                    Box(
                        modifier =
                            Modifier
                                .fillMaxHeight()
                                .fillMaxWidth(progress.toFloat() / dayNumberSize)
                                .clip(RoundedCornerShape(2.dp))
                                .background(AppColors.streak, RectangleShape),
                    )
                }
            }
        } else {
            // Not earned
            Text(
                text = "$dayNumberSize-Day Streak",
                color = Color.White.copy(alpha = 0.5f),
                fontSize = 14.sp,
                fontFamily = displayFontFamily(600),
                softWrap = false,
            )
        }
    }
}

/**
 * Displays freezeDisplay and reports taps. The card itself never changes the freeze count.
 */
@Composable
fun StreakFreezeCard(
    expanded: Boolean,
    onUnlockFreeze: () -> Unit,
    freezeDisplay: Int,
) {
    val context = LocalContext.current
    // Number of slots drawn. The "/2" in the label below repeats this number, so both must change
    // together.
    val maxFreezes = 2
    // The screen width in dp from the current configuration, used only for the expanded card's
    // width.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val outline = AppColors.outline
    // Read on each recomposition and used only in the footer sentence.
    val streakThreshold = FreezeRules.minTasksForStreak()

    // Looked up once for the card's lifetime. A result of 0 means the drawable is missing, and
    // that slot is left out.
    val freezePathDrawable =
        remember {
            context.resources.getIdentifier(
                "streak_freeze_active",
                "drawable",
                context.packageName,
            )
        }
    val inactivePathDrawable =
        remember {
            context.resources.getIdentifier(
                "streak_freeze_inactive",
                "drawable",
                context.packageName,
            )
        }
    // An unkeyed remember keeps the first onUnlockFreeze it saw. A different lambda passed on a
    // later recomposition is not used.
    val onCardClick = remember { { onUnlockFreeze() } }

    // In both layouts the whole card is a single click target.
    Column(
        modifier = Modifier.clickable(onClick = onCardClick),
        horizontalAlignment = Alignment.End,
    ) {
        if (expanded) {
            // The header takes the top corners and the footer the bottom ones. Each is clipped and
            // bordered with its own shape, so the two stacked boxes read as one card rounded at 10
            // dp.
            val topShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            val bottomShape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
            // 65% of the screen width; for example, a 400.dp screen gives 260.dp.
            Column(modifier = Modifier.width((0.65f * screenWidth).dp)) {
                // Header row: title + slots
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clip(topShape)
                            .background(CardColors.freezeHeader, RectangleShape)
                            .border(1.dp, outline, topShape)
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1 gives the title block the leftover width, so the divider and the
                    // slot column keep their natural size at the end.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = "Streak Freeze",
                            color = Color.White,
                            fontSize = 14.sp,
                            fontFamily = displayFontFamily(600),
                        )
                        Text(
                            text = "Protect your streak when\nyou lost a day",
                            color = Color.White.copy(alpha = 0.9f),
                            fontSize = 11.sp,
                            fontFamily = bodyFontFamily(400),
                        )
                    }
                    // A 1 dp vertical rule. The padding comes before background, so the line is
                    // drawn 40 dp tall inside its 48 dp slot.
                    Box(
                        modifier =
                            Modifier
                                .width(1.dp)
                                .height(48.dp)
                                .padding(vertical = 4.dp)
                                .background(outline, RectangleShape),
                    )
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Freeze slots
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            for (i in 0 until maxFreezes) {
                                // Slot i is filled when i < freezeDisplay. A value of 1 fills the
                                // first slot, 0 or less fills none, and anything over 2 fills
                                // both.
                                val iconRes = if (i < freezeDisplay) freezePathDrawable else inactivePathDrawable
                                if (iconRes != 0) {
                                    Image(
                                        painter = painterResource(id = iconRes),
                                        contentDescription = null,
                                        modifier = Modifier.size(24.dp),
                                        contentScale = ContentScale.Fit,
                                    )
                                }
                            }
                        }
                        Text(
                            text = "$freezeDisplay/2 on hand",
                            color = Color.White.copy(alpha = 0.9f),
                            fontSize = 11.sp,
                            fontFamily = bodyFontFamily(500),
                        )
                    }
                }
                // The footer reuses the header's horizontal and vertical padding, so their
                // contents line up.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clip(bottomShape)
                            .background(CardColors.freezeFooter, RectangleShape)
                            .border(1.dp, outline, bottomShape)
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Three spans make one sentence, and only "tasks in a day" is full white at
                    // weight 600. With a threshold of 3 it reads "Complete 3 tasks in a day and
                    // earn 1 freeze."
                    val description =
                        buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = Color.White.copy(alpha = 0.9f),
                                    fontSize = 12.sp,
                                    fontFamily = bodyFontFamily(400),
                                ),
                            ) {
                                // The count comes from FreezeRules, so the text follows the rule's
                                // current value.
                                append("Complete $streakThreshold ")
                            }
                            withStyle(
                                SpanStyle(
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontFamily = bodyFontFamily(600),
                                ),
                            ) {
                                append("tasks in a day")
                            }
                            withStyle(
                                SpanStyle(
                                    color = Color.White.copy(alpha = 0.9f),
                                    fontSize = 12.sp,
                                    fontFamily = bodyFontFamily(400),
                                ),
                            ) {
                                append(" and earn 1 freeze.")
                            }
                        }
                    Text(
                        text = description,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        } else {
            // Compact card: title and slots in one row
            Row(
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(CardColors.freezeHeader, RectangleShape)
                        .border(1.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(20.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The compact pill shows only the title and 20 dp slots. It has no description,
                // count label or rule text.
                Text(
                    text = "Streak Freeze",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = displayFontFamily(600),
                )

                // Freeze slots
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    for (i in 0 until maxFreezes) {
                        // Uses the same fill rule as the expanded slots. A missing drawable (id 0)
                        // drops that slot, so the row can show fewer than two icons.
                        val iconRes = if (i < freezeDisplay) freezePathDrawable else inactivePathDrawable
                        if (iconRes != 0) {
                            Image(
                                painter = painterResource(id = iconRes),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                contentScale = ContentScale.Fit,
                            )
                        }
                    }
                }
            }
        }
    }
}
