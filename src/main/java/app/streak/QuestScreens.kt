/*
 * Shows the seven-day activation quest as a full-screen dialog driven by the state flow of an
 * ActivationQuestManager. ActivationQuestDialog collects that state, works out days left and
 * expiry, and passes them to a hero with a progress ring, a timeline of day rows and a footer.
 * QuestTimeline gives each day a QuestDayStatus by checking the state's claimed, completed and
 * missed sets in a fixed priority. Every row, node, card, badge and reward preview then styles
 * itself from that one status. Claims flow back up as day numbers through onClaimReward, and
 * tapping a wallpaper reward opens a nested preview dialog held in local state.
 */
package app.streak

import accents.FinalePrimary
import accents.FinaleSecondary
import app.progress.ActivationQuestManager
import app.progress.ActivationQuestReward
import app.progress.ActivationQuestState
import app.progress.CosmeticKind as ActivationRewardType
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import build.designand.cyvaro.R
import components.GradientText
import controls.BackButton
import app.analytics3.MasteryLevelManager
import app.theme.AccentGradientStart
import app.theme.CompletedShade
import app.theme.CompletedText
import app.theme.EpicColor
import app.theme.EpicGradientEnd
import app.theme.EpicGradientStart
import app.theme.FinaleHighlight
import app.theme.FinaleShade
import app.theme.LegendaryAccent
import app.theme.RareColor
import app.theme.RareGradientMid
import app.theme.AccentColor
import app.theme.AccentDeep
import app.theme.AccentHighlight
import app.theme.CompletedColor
import app.theme.HeadingGradientEnd
import app.theme.OnAccentColor
import app.theme.RewardGradientMid
import app.theme.RewardGradientStart
import app.theme.SubheadingGradientEnd
import app.theme.TrophyColor
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as displayFontFamily
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Screen-local names for theme colors, so every quest composable draws from one palette. Only
 * QuestCardBorder is defined here: a faint white used as the default card border for days that are
 * neither completed, today nor the finale.
 */
val QuestAccent = AccentColor
val QuestAccentStart = AccentGradientStart
val QuestHeroTop = AccentHighlight
val QuestFinaleShade = FinaleShade
val QuestFinaleColor = FinalePrimary
val QuestFinaleGlow = FinaleSecondary
val QuestCompletedColor = CompletedColor
val QuestCompletedShade = CompletedShade
val QuestOnAccent = OnAccentColor
val QuestCardBorder = Color.White.copy(alpha = 0.06f)

/**
 * Hosts the whole quest screen. It reads the manager's state, turns the expiry epoch day into a
 * days-left count, optionally auto-claims one pending day, and wires the timeline's claim and
 * preview callbacks. A claim is forwarded as the reward's day number, and a preview stores the
 * reward so the wallpaper dialog appears above the screen. Nothing in this composable changes the
 * manager directly; dismissing only calls onDismiss or clears the preview.
 */
@Composable
fun ActivationQuestDialog(
    manager: ActivationQuestManager,
    masteryLevelManager: MasteryLevelManager,
    onDismiss: () -> Unit,
    onClaimReward: (Int) -> Unit,
    pendingClaimDay: Int?,
) {
    // Collected with lifecycle awareness, so the dialog follows the flow only while its lifecycle
    // is at least started. Each new state value recomposes and re-keys the remembered values
    // below.
    val questState by manager.questStateFlow.collectAsStateWithLifecycle()
    // Whole days left until the quest expires, never negative.
    val daysLeft = remember(questState) {
        // Reads the expiry from the flow's current value, and the current date is read only when
        // questState changes, since that is the remember key. Example: an expiry three days after
        // today gives DAYS.between = 3, and an expiry equal to today gives 0. A today past the
        // expiry, or a null expiry, falls into the branches that return 0, so the hero chip never
        // shows a negative count.
        val expiresOnEpochDay = manager.questStateFlow.value.expiresAtEpochDay
        if (expiresOnEpochDay != null) {
            val expiryDate = LocalDate.ofEpochDay(expiresOnEpochDay)
            val today = LocalDate.now()
            if (!today.isAfter(expiryDate)) {
                ChronoUnit.DAYS.between(today, expiryDate).toInt().coerceAtLeast(0)
            } else {
                0
            }
        } else {
            0
        }
    }
    // Cached per state value, so isExpired follows whatever the state itself reports rather than
    // comparing against today's date here.
    val isExpired = remember(questState) { questState.isExpired }
    // Non-null while the wallpaper preview dialog is showing. The timeline's preview callback sets
    // it, and the preview's dismiss clears it.
    var previewReward by remember { mutableStateOf<ActivationQuestReward?>(null) }
    // Guards the auto-claim below. It is remembered for the life of this dialog and never reset,
    // so at most one pending day is claimed automatically per showing.
    var pendingClaimHandled by remember { mutableStateOf(false) }

    // Keyed on pendingClaimDay, so the effect reruns whenever that value changes, but the flag
    // limits it to the first non-null value. Passing 3 and later 4 claims only day 3, and a null
    // value does nothing.
    LaunchedEffect(pendingClaimDay) {
        if (pendingClaimDay != null && !pendingClaimHandled) {
            pendingClaimHandled = true
            onClaimReward(pendingClaimDay)
        }
    }

    // usePlatformDefaultWidth = false lets the dialog span the full screen width, and
    // decorFitsSystemWindows = false lets its content extend behind the system bars, so the
    // backdrop glows can reach the edges.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        // The backdrop is emitted first inside the same Box, so the scrolling column paints on top
        // of it.
        Box(Modifier.fillMaxSize()) {
            QuestBackdrop()
            // Vertical scrolling lets the header, hero, seven day rows and footer exceed the
            // screen height.
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                QuestHeader(onBack = onDismiss)
                QuestHero(currentDay = questState.currentDay(), daysLeft = daysLeft)
                JourneyDivider()
                // The claim callback drops null rewards, so a day with no entry in questRewards
                // never reaches onClaimReward. Otherwise the reward's own day number is forwarded.
                QuestTimeline(
                    state = questState,
                    isExpired = isExpired,
                    onClaimReward = { reward -> reward?.let { onClaimReward(it.day) } },
                    onPreviewWallpaper = { reward -> previewReward = reward },
                )
                StreakReminderFooter()
            }
        }
        // Emitted inside the quest dialog's content, so the preview stacks above the timeline.
        // Dismissing it clears previewReward and returns to the quest screen.
        previewReward?.let { reward ->
            WallpaperPreviewDialog(reward = reward, onDismiss = { previewReward = null })
        }
    }
}

/**
 * Draws two soft radial glows behind the quest content. The first has no alignment, so it starts
 * at the top-start corner and is offset up and to the right. The second is aligned to the
 * bottom-start corner before its offset, which pushes it further down and left, partly off screen.
 */
@Composable
fun QuestBackdrop() {
    Box(Modifier.fillMaxSize()) {
        Box(
            Modifier
                .size(360.dp)
                .offset(100.dp, (-140).dp)
                .alpha(0.45f)
                .background(
                    Brush.radialGradient(
                        0f to QuestAccent.copy(alpha = 0.4f),
                        0.5f to QuestAccent.copy(alpha = 0.12f),
                        1f to Color.Transparent,
                    ),
                    CircleShape,
                )
        )
        // Has no alpha layer, so its fade comes only from the gradient stops. The first glow's
        // stops are further dimmed by its 0.45 alpha.
        Box(
            Modifier
                .size(460.dp)
                .align(Alignment.BottomStart)
                .offset((-160).dp, 120.dp)
                .background(
                    Brush.radialGradient(
                        0f to QuestFinaleGlow.copy(alpha = 0.2f),
                        0.5f to QuestFinaleGlow.copy(alpha = 0.06f),
                        1f to Color.Transparent,
                    ),
                    CircleShape,
                )
        )
    }
}

/**
 * Static reminder line at the bottom of the scroll content; it takes no state.
 */
@Composable
fun StreakReminderFooter() {
    Text(
        text = "Complete today's task to keep your streak alive",
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 20.dp),
        color = Color.White.copy(alpha = 0.3f),
        fontSize = 11.sp,
        fontFamily = bodyFontFamily(500),
        textAlign = TextAlign.Center,
    )
}

/**
 * Full-width button shown on a card whose day is completed but unclaimed. Clip comes before
 * background and clickable, so both the fill and the ripple keep the rounded shape. The inner
 * vertical padding comes after clickable, so the padded area is part of the tap target. The test
 * tag lets UI tests find the button.
 */
@Composable
fun ClaimRewardButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Brush.linearGradient(listOf(QuestAccentStart, QuestAccent)))
            .clickable(onClick = onClick)
            .padding(vertical = 11.dp)
            .testTag("activation-quest-claim"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.star),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = OnAccentColor,
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = "Claim Reward",
            color = OnAccentColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = displayFontFamily(800),
        )
    }
}

/**
 * Card to the right of a day's node. It is a RowScope extension because it uses weight(1f) to take
 * all the width left beside the fixed 48 dp node column. Background, border color and title style
 * come from status, and highlighted days (today and finale) get a thicker border and more padding.
 * A claim button appears only for completed-but-unclaimed days, and a reward preview row only when
 * the reward has both a cosmetic title and a kind.
 */
@Composable
fun RowScope.QuestDayCard(
    day: Int,
    reward: ActivationQuestReward?,
    status: QuestDayStatus,
    onClaim: () -> Unit,
    onPreviewWallpaper: () -> Unit,
) {
    // Destructures a Pair of brush and border color. Claimed and completed-unclaimed share the
    // completed palette, and the else branch covers locked, missed and any other status.
    val (cardBrush, borderColor) = when (status) {
        QuestDayStatus.CLAIMED, QuestDayStatus.COMPLETED_UNCLAIMED -> Brush.linearGradient(
            listOf(QuestCompletedColor.copy(alpha = 0.1f), QuestCompletedColor.copy(alpha = 0.02f))
        ) to QuestCompletedColor.copy(alpha = 0.25f)
        QuestDayStatus.TODAY -> Brush.linearGradient(
            listOf(QuestAccent.copy(alpha = 0.18f), QuestAccent.copy(alpha = 0.04f))
        ) to QuestAccent.copy(alpha = 0.5f)
        QuestDayStatus.FINALE -> Brush.linearGradient(
            listOf(QuestFinaleColor.copy(alpha = 0.12f), QuestFinaleShade.copy(alpha = 0.06f))
        ) to QuestFinaleColor.copy(alpha = 0.35f)
        else -> Brush.linearGradient(
            listOf(Color.White.copy(alpha = 0.04f), Color.White.copy(alpha = 0.01f))
        ) to QuestCardBorder
    }
    val isHighlighted = status == QuestDayStatus.TODAY || status == QuestDayStatus.FINALE

    Column(
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(14.dp))
            .background(cardBrush)
            .border(if (isHighlighted) 1.5.dp else 1.dp, borderColor, RoundedCornerShape(14.dp))
            .padding(if (isHighlighted) 14.dp else 12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Day " + day + if (status == QuestDayStatus.CLAIMED) " \u00b7 Claimed" else "",
                        color = when (status) {
                            QuestDayStatus.CLAIMED -> Color.White.copy(alpha = 0.6f)
                            QuestDayStatus.LOCKED, QuestDayStatus.MISSED -> Color.White.copy(alpha = 0.7f)
                            QuestDayStatus.FINALE -> QuestFinaleColor
                            else -> Color.White
                        },
                        fontSize = if (status == QuestDayStatus.FINALE) 16.sp else 15.sp,
                        fontFamily = displayFontFamily(800),
                    )
                    // Only today and finale carry a badge next to the title.
                    when (status) {
                        QuestDayStatus.TODAY -> TodayBadge()
                        QuestDayStatus.FINALE -> GrandFinaleBadge()
                        else -> {}
                    }
                }
                // Subtitles are literals chosen by status and day number, not read from reward, so
                // the XP figures here do not depend on the reward.xp shown in the badge. The else
                // branch covers every status not listed, including locked and completed-unclaimed.
                // For example, day 5 there reads "Over halfway there", while days outside 3 to 6
                // read "Locked".
                val subtitle = when (status) {
                    QuestDayStatus.CLAIMED -> when (day) {
                        1 -> "Welcome aboard \u2014 +50 XP secured"
                        2 -> "+100 XP secured"
                        3 -> "+200 XP + Anime Silhouette"
                        4 -> "+250 XP secured"
                        5 -> "+300 XP + Cosmic Earth"
                        6 -> "+400 XP + App Icon"
                        7 -> "+500 XP + Conqueror's Dawn"
                        else -> "Claimed"
                    }
                    QuestDayStatus.TODAY -> "Complete 1 task to claim your reward"
                    QuestDayStatus.MISSED -> "Missed \u2014 keep going"
                    QuestDayStatus.FINALE -> "Complete the quest to claim legendary rewards"
                    else -> when (day) {
                        3 -> "Keep the fire going"
                        4 -> "You're building momentum"
                        5 -> "Over halfway there"
                        6 -> "One day from glory"
                        else -> "Locked"
                    }
                }
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 2.dp),
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                    fontFamily = bodyFontFamily(500),
                )
            }
            // A day with no reward gets no XP badge.
            if (reward != null) {
                XpBadge(reward.xp, status)
            }
        }
        if (status == QuestDayStatus.COMPLETED_UNCLAIMED) {
            ClaimRewardButton(onClick = onClaim)
        }
        if (reward != null) {
            // Both fields must be present for a preview row. Only wallpaper rewards pass a click
            // handler, so other cosmetics render a non-clickable row.
            if (reward.cosmeticTitle != null && reward.cosmeticKind != null) {
                RewardPreviewRow(
                    reward = reward,
                    status = status,
                    onClick = if (reward.cosmeticKind == ActivationRewardType.WALLPAPER) onPreviewWallpaper else null,
                )
            }
        }
    }
}

/**
 * Circular marker for one day in the timeline. Both pulse animations run for every node, but only
 * today scales with pulse (1 to 1.08 over 2000 ms, reversing) and only the finale with finalePulse
 * (1 to 1.05 over 2500 ms). The transition label includes the day number, so each node's
 * transition carries its own label.
 */
@Composable
fun QuestDayNode(day: Int, status: QuestDayStatus) {
    val transition = rememberInfiniteTransition(label = "node-$day")
    val pulse by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.08f,
        animationSpec = infiniteRepeatable(tween(2000, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "pulse",
    )
    val finalePulse by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.05f,
        animationSpec = infiniteRepeatable(tween(2500, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "finPulse",
    )

    // Locked and missed nodes get a flat, near-transparent fill. A gradient brush needs at least
    // two colors, so the flat fill repeats the same color.
    val nodeBrush = when (status) {
        QuestDayStatus.CLAIMED, QuestDayStatus.COMPLETED_UNCLAIMED ->
            Brush.linearGradient(listOf(QuestCompletedColor, QuestCompletedShade))
        QuestDayStatus.TODAY -> Brush.linearGradient(listOf(QuestAccentStart, QuestAccent))
        QuestDayStatus.FINALE -> Brush.linearGradient(listOf(QuestFinaleColor, QuestFinaleGlow, FinaleHighlight))
        else -> Brush.linearGradient(listOf(Color.White.copy(alpha = 0.05f), Color.White.copy(alpha = 0.05f)))
    }
    val scaleModifier = when (status) {
        QuestDayStatus.TODAY -> Modifier.scale(pulse)
        QuestDayStatus.FINALE -> Modifier.scale(finalePulse)
        else -> Modifier
    }
    val borderModifier = when (status) {
        QuestDayStatus.LOCKED, QuestDayStatus.MISSED ->
            Modifier.border(2.dp, Color.White.copy(alpha = 0.08f), CircleShape)
        else -> Modifier
    }

    // The scale modifier comes first, so the pulse enlarges the clipped, filled circle as a whole.
    // The border is applied after clip and background, so it draws on the circle's edge.
    Box(
        modifier = scaleModifier
            .size(36.dp)
            .clip(CircleShape)
            .background(nodeBrush)
            .then(borderModifier),
        contentAlignment = Alignment.Center,
    ) {
        // Completed states show a check, today a star, and the finale a trophy. Every other status
        // shows the day number, brighter for missed (0.5 alpha) than for locked (0.3).
        when (status) {
            QuestDayStatus.CLAIMED, QuestDayStatus.COMPLETED_UNCLAIMED -> Icon(
                painter = painterResource(R.drawable.check_white),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = OnAccentColor,
            )
            QuestDayStatus.TODAY -> Icon(
                painter = painterResource(R.drawable.star),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = Color.White,
            )
            QuestDayStatus.FINALE -> Icon(
                painter = painterResource(R.drawable.ic_trophy),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = TrophyColor,
            )
            else -> Text(
                text = day.toString(),
                color = Color.White.copy(alpha = if (status == QuestDayStatus.MISSED) 0.5f else 0.3f),
                fontSize = 13.sp,
                fontFamily = displayFontFamily(800),
                lineHeight = 14.sp,
            )
        }
    }
}

/**
 * One timeline entry: a 48 dp column holding the node and, except on the last day, a connector
 * down toward the next node, followed by the weighted card.
 */
@Composable
fun QuestDayRow(
    day: Int,
    reward: ActivationQuestReward?,
    status: QuestDayStatus,
    isLast: Boolean,
    onClaim: () -> Unit,
    onPreviewWallpaper: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.width(48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            QuestDayNode(day, status)
            // Connector line down to the next day's node.
            if (!isLast) {
                // The connector uses the completed-to-accent gradient when this day is claimed or
                // completed-unclaimed, and a fading white otherwise. It is fixed at 40 dp high, so
                // it does not stretch to match the card's height.
                val connectorBrush = if (status != QuestDayStatus.CLAIMED && status != QuestDayStatus.COMPLETED_UNCLAIMED) {
                    Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.12f), Color.White.copy(alpha = 0.06f)))
                } else {
                    Brush.verticalGradient(listOf(QuestCompletedColor, QuestAccent))
                }
                Box(Modifier.width(3.dp).height(40.dp).background(connectorBrush))
            }
        }
        QuestDayCard(day, reward, status, onClaim, onPreviewWallpaper)
    }
}

/**
 * Badge shown beside the title of the finale card.
 */
@Composable
fun GrandFinaleBadge() {
    Box(
        Modifier
            .clip(RoundedCornerShape(100.dp))
            .background(Brush.linearGradient(listOf(QuestFinaleColor, QuestFinaleGlow)))
            .padding(horizontal = 8.dp, vertical = 2.dp)
    ) {
        Text(
            text = "GRAND FINALE",
            color = TrophyColor,
            fontSize = 9.sp,
            fontFamily = displayFontFamily(900),
            letterSpacing = 1.sp,
        )
    }
}

/**
 * The title is centered in the Box, and the Row drawn on top spans the full width with the back
 * button at the start and a weighted spacer filling the rest. Because of this, the title's
 * position does not depend on the back button's width. The two test tags locate the header and the
 * back button in UI tests.
 */
@Composable
fun QuestHeader(onBack: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 12.dp)
            .testTag("activation-quest-header"),
        contentAlignment = Alignment.Center,
    ) {
        GradientText("ACTIVATION QUEST", listOf(Color.White, HeadingGradientEnd), 15, 800, letterSpacing = 3)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.testTag("activation-quest-back")) {
                BackButton(onClick = onBack)
            }
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Pill-shaped label used for the expiry and daily-task chips in the hero.
 */
@Composable
fun InfoChip(text: String) {
    Box(
        Modifier
            .clip(RoundedCornerShape(100.dp))
            .background(Color.White.copy(alpha = 0.05f))
            .border(1.dp, Color.White.copy(alpha = 0.08f), RoundedCornerShape(100.dp))
            .padding(horizontal = 13.dp, vertical = 7.dp)
    ) {
        Text(
            text = text,
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 12.sp,
            fontFamily = bodyFontFamily(500),
        )
    }
}

/**
 * Section label between the hero and the timeline. The two side lines are weighted equally, and
 * each fades from transparent through faint white back to transparent.
 */
@Composable
fun JourneyDivider() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .padding(top = 28.dp, bottom = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .weight(1f)
                .height(1.dp)
                .background(
                    Brush.horizontalGradient(
                        listOf(Color.Transparent, Color.White.copy(alpha = 0.08f), Color.Transparent)
                    )
                )
        )
        Text(
            text = "YOUR JOURNEY",
            modifier = Modifier.padding(horizontal = 10.dp),
            color = Color.White.copy(alpha = 0.5f),
            fontSize = 11.sp,
            fontFamily = displayFontFamily(800),
            letterSpacing = 2.sp,
        )
        Box(
            Modifier
                .weight(1f)
                .height(1.dp)
                .background(
                    Brush.horizontalGradient(
                        listOf(Color.Transparent, Color.White.copy(alpha = 0.08f), Color.Transparent)
                    )
                )
        )
    }
}

/**
 * Lays out days 1 to 7 and decides each day's status. Rewards are looked up by day number from
 * questRewards on ActivationQuestManager. The per-day claim and preview lambdas are remembered, so
 * rows get the same callback instances across recompositions.
 */
@Composable
fun QuestTimeline(
    state: ActivationQuestState,
    isExpired: Boolean,
    onClaimReward: (ActivationQuestReward?) -> Unit,
    onPreviewWallpaper: (ActivationQuestReward?) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        for (day in 1 until 8) {
            val reward = ActivationQuestManager.questRewards[day]
            // First match wins. A claimed day is CLAIMED even if it is also in completedDays, and
            // day 7 completed but not claimed shows COMPLETED_UNCLAIMED rather than FINALE. Day 7
            // as the current day of an open, unexpired quest shows TODAY. In any other case day 7
            // is FINALE, and the remaining days are LOCKED.
            val status = when {
                state.claimedRewards.contains(day) -> QuestDayStatus.CLAIMED
                state.completedDays.contains(day) -> QuestDayStatus.COMPLETED_UNCLAIMED
                state.missedDays.contains(day) -> QuestDayStatus.MISSED
                // Today is marked only while the quest is neither completed nor expired, so an
                // expired quest has no TODAY row.
                day == state.currentDay() && !state.isCompleted && !isExpired -> QuestDayStatus.TODAY
                day == 7 -> QuestDayStatus.FINALE
                else -> QuestDayStatus.LOCKED
            }
            val isLast = day == 7
            // The loop always runs seven times, so each remember call keeps its own slot by
            // position.
            val onClaim = remember(reward, onClaimReward) { { onClaimReward(reward) } }
            val onPreview = remember(reward) { { onPreviewWallpaper(reward) } }
            QuestDayRow(day, reward, status, isLast, onClaim, onPreview)
        }
    }
}

/**
 * Badge shown beside the title of the current day's card.
 */
@Composable
fun TodayBadge() {
    Box(
        Modifier
            .clip(RoundedCornerShape(100.dp))
            .background(QuestAccent)
            .padding(horizontal = 7.dp, vertical = 2.dp)
    ) {
        Text(
            text = "TODAY",
            color = OnAccentColor,
            fontSize = 9.sp,
            fontFamily = displayFontFamily(900),
            letterSpacing = 1.sp,
        )
    }
}

/**
 * Full-screen view of a wallpaper reward. The cosmetic id selects a bundled drawable. An id
 * outside the known set yields null, and the dialog then shows no image, only a full-screen tap
 * area. Tapping anywhere, or the system dismiss request, calls onDismiss.
 */
@Composable
fun WallpaperPreviewDialog(reward: ActivationQuestReward, onDismiss: () -> Unit) {
    val wallpaperRes = when (reward.cosmeticId) {
        "rise-wallpaper-1" -> R.drawable.rise_wallpaper_1
        "rise-wallpaper-2" -> R.drawable.rise_wallpaper_2
        "rise-wallpaper-3" -> R.drawable.rise_wallpaper_3
        "rise-wallpaper-4" -> R.drawable.rise_wallpaper_4
        "rise-wallpaper-5" -> R.drawable.rise_wallpaper_5
        "rise-quest-wallpaper-7d" -> R.drawable.rise_quest_wallpaper_7d
        else -> null
    }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        Box(
            modifier = Modifier.fillMaxSize().clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center,
        ) {
            if (wallpaperRes != null) {
                Image(
                    painter = painterResource(wallpaperRes),
                    contentDescription = reward.cosmeticTitle,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * Pill showing the day's XP. Background, border and text colors come from a Triple chosen by
 * status, and the finale uses a slightly larger font (12 sp vs 11 sp).
 */
@Composable
fun XpBadge(xp: Int, status: QuestDayStatus) {
    val (backgroundColor, borderColor, textColor) = when (status) {
        QuestDayStatus.CLAIMED, QuestDayStatus.COMPLETED_UNCLAIMED -> Triple(
            QuestCompletedColor.copy(alpha = 0.1f),
            QuestCompletedColor.copy(alpha = 0.2f),
            CompletedText,
        )
        QuestDayStatus.TODAY -> Triple(
            QuestAccent.copy(alpha = 0.12f),
            QuestAccent.copy(alpha = 0.25f),
            QuestAccentStart,
        )
        QuestDayStatus.FINALE -> Triple(
            QuestFinaleColor.copy(alpha = 0.2f),
            QuestFinaleColor.copy(alpha = 0.4f),
            QuestFinaleColor,
        )
        else -> Triple(
            Color.White.copy(alpha = 0.04f),
            Color.White.copy(alpha = 0.08f),
            Color.White.copy(alpha = 0.4f),
        )
    }
    Box(
        Modifier
            .clip(RoundedCornerShape(100.dp))
            .background(backgroundColor)
            .border(1.dp, borderColor, RoundedCornerShape(100.dp))
            .padding(horizontal = 9.dp, vertical = 3.dp)
    ) {
        Text(
            text = "+$xp XP",
            color = textColor,
            fontSize = if (status == QuestDayStatus.FINALE) 12.sp else 11.sp,
            fontFamily = displayFontFamily(800),
        )
    }
}

/**
 * Background for the reward icon square, chosen by day number rather than cosmetic kind. Days 3,
 * 5, 6 and 7 each get their own gradient, and any other day gets the default radial gradient.
 */
fun rewardIconBrush(reward: ActivationQuestReward): Brush =
    when (reward.day) {
        3 -> Brush.radialGradient(listOf(RewardGradientMid, RareGradientMid, OnAccentColor))
        5 -> Brush.radialGradient(listOf(EpicGradientStart, EpicGradientEnd, TrophyColor))
        6 -> Brush.linearGradient(listOf(RewardGradientMid, AccentDeep))
        7 -> Brush.radialGradient(listOf(QuestFinaleColor, RewardGradientMid, LegendaryAccent, OnAccentColor))
        else -> Brush.radialGradient(listOf(RewardGradientStart, TrophyColor))
    }

/**
 * Top summary of the quest. It shows a pulsing glow, a progress ring with the current day in its
 * middle, a day pill at the bottom of the ring area, a heading with a rocking symbol, and two info
 * chips.
 */
@Composable
fun QuestHero(currentDay: Int, daysLeft: Int) {
    val transition = rememberInfiniteTransition(label = "hero")
    val glowScale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(tween(3000, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "glow",
    )
    val glowAlpha by transition.animateFloat(
        initialValue = 0.4f,
        targetValue = 0.7f,
        animationSpec = infiniteRepeatable(tween(3000, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "glowA",
    )
    val fireRotation by transition.animateFloat(
        initialValue = -8f,
        targetValue = 8f,
        animationSpec = infiniteRepeatable(tween(2500, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "fire",
    )
    // Clamped so an out-of-range day still draws a valid arc. Example: currentDay 3 gives 3/7 ≈
    // 0.429, a sweep of about 154 degrees. Day 9 clamps to 7 for a full circle, and 0 or less
    // draws no arc. The number and pill below still show the unclamped value.
    val progress = currentDay.coerceIn(0, 7).toFloat() / 7

    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(220.dp),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                Modifier
                    .size(260.dp)
                    .scale(glowScale)
                    .alpha(glowAlpha)
                    .background(
                        Brush.radialGradient(
                            0f to QuestAccent.copy(alpha = 0.45f),
                            0.45f to QuestAccent.copy(alpha = 0.16f),
                            1f to Color.Transparent,
                        ),
                        CircleShape,
                    )
            )
            // The draw lambda is remembered per progress value, so drawBehind gets the same
            // instance until progress changes. The dp-to-px conversion happens inside the
            // DrawScope, which supplies the density.
            val drawProgressRing: DrawScope.() -> Unit = remember(progress) {
                {
                    drawCircle(
                        color = Color.White.copy(alpha = 0.08f),
                        style = Stroke(width = 8.dp.toPx()),
                    )
                    // A start angle of -90 puts the arc's start at twelve o'clock, and it sweeps
                    // clockwise over the full track circle drawn first. Both use an 8 dp stroke,
                    // so the arc sits exactly on the track.
                    drawArc(
                        color = QuestAccent,
                        startAngle = -90f,
                        sweepAngle = 360f * progress,
                        useCenter = false,
                        style = Stroke(width = 8.dp.toPx(), cap = StrokeCap.Round),
                    )
                }
            }
            Box(
                modifier = Modifier.size(172.dp).drawBehind(drawProgressRing),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    GradientText(currentDay.toString(), listOf(QuestHeroTop, QuestAccent), 72, 900)
                    Text(
                        text = "OF 7 DAYS",
                        color = Color.White.copy(alpha = 0.5f),
                        fontSize = 11.sp,
                        fontFamily = bodyFontFamily(600),
                        letterSpacing = 1.5.sp,
                        lineHeight = 13.sp,
                    )
                }
            }
            // Aligned to the bottom edge of the 220 dp box, under the centered 172 dp ring.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .offset(0.dp, 0.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .background(Brush.linearGradient(listOf(QuestAccent, AccentDeep)))
                    .padding(horizontal = 10.dp, vertical = 5.dp)
            ) {
                Text(
                    text = "DAY $currentDay",
                    color = Color.White,
                    fontSize = 11.sp,
                    fontFamily = displayFontFamily(800),
                )
            }
        }
        Spacer(Modifier.height(20.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GradientText("Great start!", listOf(Color.White, SubheadingGradientEnd), 26, 800)
            // fireRotation swings between -8 and 8 degrees over 2500 ms, reversing, so the symbol
            // rocks back and forth.
            Text(
                text = "\ud83d\udd25",
                modifier = Modifier.rotate(fireRotation),
                fontSize = 24.sp,
            )
        }
        Spacer(Modifier.height(14.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The singular is used only for exactly one: daysLeft 1 reads "Expires in 1 day",
            // while 0 or 2 read "days".
            InfoChip("Expires in " + daysLeft + " " + (if (daysLeft == 1) "day" else "days"))
            InfoChip("1+ task daily")
        }
    }
}

/**
 * Strip under a day card showing the reward's tier, cosmetic title and a lock icon. The tier comes
 * from the day number. The row is clickable only when onClick is non-null, which the card passes
 * for wallpaper rewards.
 */
@Composable
fun RewardPreviewRow(
    reward: ActivationQuestReward,
    status: QuestDayStatus,
    onClick: (() -> Unit)?,
) {
    // The Triple's third value, a drawable, is discarded; only the label and color are used. Days
    // 5 and 6 share the epic tier and day 7 is legendary, while day 3 and any other day fall back
    // to rare.
    val (tierLabel, tierColor, _) = when (reward.day) {
        3 -> Triple("\u25c6 RARE", RareColor, R.drawable.star)
        5 -> Triple("\u2605 EPIC", EpicColor, R.drawable.star)
        6 -> Triple("\u2605 EPIC", EpicColor, R.drawable.star)
        7 -> Triple("\u2726 LEGENDARY", QuestFinaleColor, R.drawable.ic_trophy)
        else -> Triple("\u25c6 RARE", RareColor, R.drawable.star)
    }
    val cardModifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(10.dp))
        .background(Color.Black.copy(alpha = 0.35f))
        .border(1.dp, Color.White.copy(alpha = 0.05f), RoundedCornerShape(10.dp))
    // clickable is added after clip, background and border, so the ripple stays inside the rounded
    // card. The content padding is added after it, so the padded area is tappable too.
    val clickableModifier = if (onClick != null) cardModifier.clickable(onClick = onClick) else cardModifier

    Row(
        modifier = clickableModifier.padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(rewardIconBrush(reward)),
            contentAlignment = Alignment.Center,
        ) {
            // Only app icon rewards show an image in the square; other kinds show just the
            // gradient from rewardIconBrush.
            if (reward.cosmeticKind == ActivationRewardType.APP_ICON) {
                Image(
                    painter = painterResource(R.drawable.gift_special_icon),
                    contentDescription = reward.cosmeticTitle,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(
                text = tierLabel,
                color = tierColor,
                fontSize = 9.sp,
                fontFamily = displayFontFamily(900),
                letterSpacing = 1.2.sp,
            )
            Text(
                text = reward.cosmeticTitle ?: "",
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = displayFontFamily(700),
            )
        }
        // The lock icon is drawn for every status, tinted with the finale color on the finale card
        // and faint white otherwise.
        Icon(
            painter = painterResource(R.drawable.lock_white),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = if (status == QuestDayStatus.FINALE) QuestFinaleColor.copy(alpha = 0.7f) else Color.White.copy(alpha = 0.4f),
        )
    }
}
