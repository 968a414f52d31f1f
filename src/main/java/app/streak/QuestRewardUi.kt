/*
 * Shows a full-screen dialog announcing a quest day's reward in one of three looks chosen from the
 * reward: legendary for day 7, epic when a cosmetic kind is set, and common otherwise.
 * showQuestRewardDialog works out the tier once and passes it to each child composable. Each child
 * then maps the tier to its own texts, colors and sizes. The reward card appears only for rewards
 * with a cosmetic kind. A local claimed flag disables the button after its first tap, before the
 * dialog calls onDismiss.
 */
package app.streak

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as displayFontFamily
import app.home.ColorTokens
import app.progress.ActivationQuestReward
import app.progress.CosmeticKind as Callback
import app.progress.QuestSoundPlayer
import app.theme.ThemeColors
import app.ui.streak.StreakColors
import build.designand.cyvaro.R

// Tier colors of the quest reward dialog.
val colorCommon = ThemeColors.commonAccent
/**
 * Used only as the text color of the common pill in MilestoneHeader.
 */
val colorDailyTitle = ColorTokens.dailyTitle
/**
 * Used only for the legendary subtitle tint in RewardItemCard.
 */
val colorLegendaryGlow = ColorTokens.legendaryGlow
val colorLegendary = StreakColors.legendary
/**
 * Fills both the legendary medallion and the legendary button.
 */
val colorLegendaryAccent = StreakColors.legendaryAccent
val colorEpic = ColorTokens.epic
val colorEpicAccent = ColorTokens.epicAccent

// Full-screen dialog showing the reward of a quest day; the tier follows from the reward.
@Composable
fun showQuestRewardDialog(
    reward: ActivationQuestReward,
    dayNumber: Int,
    totalDays: Int,
    soundPlayer: QuestSoundPlayer,
    onDismiss: () -> Unit
) {
    // The day check runs first, so day 7 is LEGENDARY even without a cosmetic. For example, day 3
    // with a cosmetic gives EPIC and day 2 without one gives COMMON. Keyed on reward, so the tier
    // is recomputed only when a different reward arrives. The tier reads reward.day, while the
    // DayTitle texts read the separate dayNumber parameter.
    val tier = remember(reward) {
        when {
            reward.day == 7 -> RewardTier.LEGENDARY
            reward.cosmeticKind != null -> RewardTier.EPIC
            else -> RewardTier.COMMON
        }
    }
    // Remembered across recompositions, so the button stays disabled once tapped for as long as
    // this dialog stays composed.
    var claimed by remember { mutableStateOf(false) }

    // The empty onDismissRequest ignores back presses and outside taps, so the continue button is
    // the way out. Turning off the platform width lets the column span the screen minus its 28dp
    // side padding.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // Children stack top to bottom with 14dp gaps: pill, medallion, texts, optional card,
            // button.
            MilestoneHeader(tier)
            IconShowcase(tier)
            DayTitle(tier, dayNumber)
            // The card appears only when cosmeticKind is non-null, so a day-7 reward without one
            // shows the legendary texts but no card.
            reward.cosmeticKind?.let { RewardItemCard(reward, it, tier) }
            // The flag is set before onDismiss runs, so the button is already rendered disabled if
            // the caller keeps the dialog up.
            RewardContinueButton(tier, enabled = !claimed) {
                claimed = true
                onDismiss()
            }
        }
    }
}

// Pill-shaped tier label.
@Composable
fun MilestoneHeader(tier: RewardTier) {
    // The fill is the tier color at low alpha and the label uses a stronger color. For example,
    // EPIC fills with colorEpic at 22% and writes in colorEpicAccent.
    val (tag, textColor, pillColor) = when (tier) {
        RewardTier.COMMON -> Triple("DAILY MILESTONE", colorDailyTitle, colorCommon.copy(alpha = 0.15f))
        RewardTier.EPIC -> Triple("EPIC REWARD", colorEpicAccent, colorEpic.copy(alpha = 0.22f))
        RewardTier.LEGENDARY -> Triple("GRAND FINALE", colorLegendary, colorLegendary.copy(alpha = 0.22f))
    }
    // The border repeats the tier color at a higher alpha than the fill (35%, 50%, 60%), so the
    // pill keeps a visible edge.
    val borderColor = when (tier) {
        RewardTier.COMMON -> colorCommon.copy(alpha = 0.35f)
        RewardTier.EPIC -> colorEpic.copy(alpha = 0.5f)
        RewardTier.LEGENDARY -> colorLegendary.copy(alpha = 0.6f)
    }

    // The 100dp radius exceeds half the pill's height, and Compose clamps corners to half the
    // smaller side, so both ends are fully round. Clip and border use the same shape so they line
    // up.
    Box(
        modifier = Modifier.clip(RoundedCornerShape(100.dp)).background(pillColor)
            .border(1.dp, borderColor, RoundedCornerShape(100.dp)).padding(horizontal = 14.dp, vertical = 6.dp)
    ) {
        Text(
            tag, color = textColor, fontSize = 10.sp, fontFamily = displayFontFamily(900), letterSpacing = 2.sp
        )
    }
}

// Round tier medallion with a star or trophy.
@Composable
fun IconShowcase(tier: RewardTier) {
    // Only LEGENDARY swaps the star for a trophy and uses onLegendary as the tint instead of
    // white.
    val (icon, background, tint) = when (tier) {
        RewardTier.COMMON -> Triple(R.drawable.star, colorCommon, Color.White)
        RewardTier.EPIC -> Triple(R.drawable.star, colorEpic, Color.White)
        RewardTier.LEGENDARY -> Triple(R.drawable.ic_trophy, colorLegendaryAccent, ThemeColors.onLegendary)
    }

    // A 72dp box with 36dp corners is a circle, edged by a translucent white ring.
    Box(
        modifier = Modifier.size(72.dp).clip(RoundedCornerShape(36.dp)).background(background)
            .border(2.dp, Color.White.copy(alpha = 0.35f), RoundedCornerShape(36.dp)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(if (tier == RewardTier.LEGENDARY) 34.dp else 30.dp),
            tint = tint
        )
    }
}

// Three lines: day caption, headline and body text.
@Composable
fun DayTitle(tier: RewardTier, dayNumber: Int) {
    // COMMON and EPIC print dayNumber; LEGENDARY ignores it and always reads seven days.
    val line1 = when (tier) {
        RewardTier.COMMON -> "DAY $dayNumber COMPLETE"
        RewardTier.EPIC -> "DAY $dayNumber CONQUERED"
        RewardTier.LEGENDARY -> "7 DAYS · CONQUERED"
    }
    // Only the legendary caption is colored; the other tiers use half-transparent white.
    val line1Color = if (tier == RewardTier.LEGENDARY) colorLegendary else Color.White.copy(alpha = 0.5f)
    val line2 = when (tier) {
        // Common texts branch on day one. dayNumber 1 gives "Welcome aboard", and dayNumber 4
        // gives "Keep the streak".
        RewardTier.COMMON -> if (dayNumber == 1) "Welcome aboard" else "Keep the streak"
        RewardTier.EPIC -> "Cosmic Unlock"
        RewardTier.LEGENDARY -> "You did it."
    }
    val line2Color = when (tier) {
        RewardTier.COMMON -> Color.White
        RewardTier.EPIC -> colorEpicAccent
        RewardTier.LEGENDARY -> colorLegendary
    }
    val line3 = when (tier) {
        RewardTier.COMMON -> if (dayNumber == 1) "Come back tomorrow for Day 2." else "You're holding the streak."
        RewardTier.EPIC -> "Your reward awaits below."
        RewardTier.LEGENDARY -> "The full week is yours. Claim your legendary reward."
    }

    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            line1, color = line1Color, fontSize = 11.sp, fontFamily = displayFontFamily(700), letterSpacing = 2.sp
        )
        // The legendary headline is 2sp larger than the others.
        Text(
            line2, color = line2Color, fontSize = if (tier == RewardTier.LEGENDARY) 26.sp else 24.sp,
            fontFamily = displayFontFamily(900), textAlign = TextAlign.Center
        )
        Text(
            line3, color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp, fontFamily = bodyFontFamily(500),
            textAlign = TextAlign.Center
        )
    }
}

// Full-width 48dp button whose label and colors follow the tier.
@Composable
fun RewardContinueButton(tier: RewardTier, enabled: Boolean, onClick: () -> Unit) {
    // Label, text color and fill follow the tier. The disabled colors reuse the same tier colors
    // at lower alpha, so a claimed button keeps its tint.
    val btnLabel = when (tier) {
        RewardTier.COMMON -> "Continue"
        RewardTier.EPIC -> "Claim Reward"
        RewardTier.LEGENDARY -> "Claim Legendary Reward"
    }
    val textColor = if (tier == RewardTier.LEGENDARY) ThemeColors.onLegendary else Color.White
    val bgColor = when (tier) {
        RewardTier.COMMON -> colorCommon
        RewardTier.EPIC -> colorEpic
        RewardTier.LEGENDARY -> colorLegendaryAccent
    }
    // The test tag lets UI tests find and tap this button.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(48.dp).testTag("activation-quest-reward-continue"),
        enabled = enabled,
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = bgColor,
            contentColor = textColor,
            disabledContainerColor = bgColor.copy(alpha = 0.35f),
            disabledContentColor = textColor.copy(alpha = 0.45f)
        )
    ) {
        // One line only, so the longest label, "Claim Legendary Reward", is clipped instead of
        // wrapping on narrow screens.
        Text(
            btnLabel,
            fontSize = 14.sp,
            fontWeight = FontWeight.Black,
            maxLines = 1
        )
    }
}

// Star row, gradient preview card and name of the unlocked reward.
@Composable
fun RewardItemCard(
    reward: ActivationQuestReward,
    callback: Callback,
    tier: RewardTier
) {
    // Reached from showQuestRewardDialog only when cosmeticKind is set, so the tier here is EPIC
    // or LEGENDARY, never COMMON.
    val day = reward.day
    val accent = if (tier == RewardTier.LEGENDARY) colorLegendary else colorEpicAccent
    // Day 7 takes precedence, so a day-7 APP_ICON reward still reads as the legendary wallpaper.
    // Other days split on APP_ICON versus any other kind.
    val subtitle = if (day == 7) "Legendary wallpaper · 1 of 1 unlock"
    else if (callback == Callback.APP_ICON) "Exclusive app icon" else "Quest-exclusive wallpaper"
    // LEGENDARY shows five stars and EPIC shows four, each tinted with the tier accent.
    val starCount = if (tier == RewardTier.LEGENDARY) 5 else 4

    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            repeat(starCount) {
                Icon(
                    painter = painterResource(id = R.drawable.star),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = if (tier == RewardTier.LEGENDARY) colorLegendary else colorEpicAccent
                )
            }
        }

        // Each quest day has its own preview gradient.
        val brush = when (day) {
            // Days 3, 5, 6 and 7 have their own palettes; every other day, such as 1, 2 or 4,
            // falls to the two-stop default.
            3 -> Brush.radialGradient(listOf(ThemeColors.gradientAccent, ColorTokens.gradientBright, ThemeColors.onLegendary))
            5 -> Brush.radialGradient(listOf(ColorTokens.gradientWarm, ColorTokens.gradientMid, ThemeColors.gradientEnd))
            6 -> Brush.linearGradient(listOf(ThemeColors.gradientAccent, ThemeColors.gradientDeep))
            7 -> Brush.radialGradient(
                listOf(StreakColors.legendary, ThemeColors.gradientAccent, ColorTokens.gradientGlow, ThemeColors.onLegendary)
            )
            else -> Brush.radialGradient(listOf(ThemeColors.gradientStart, ThemeColors.gradientEnd))
        }
        // The 168 by 208dp card shows the day's gradient. For APP_ICON the gift image is cropped
        // to fill the card and covers the gradient; other kinds leave it plain.
        Box(
            modifier = Modifier.size(168.dp, 208.dp).clip(RoundedCornerShape(12.dp)).background(brush),
            contentAlignment = Alignment.Center
        ) {
            if (callback == Callback.APP_ICON) {
                Image(
                    painter = painterResource(id = R.drawable.gift_special_icon),
                    contentDescription = reward.cosmeticTitle,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }

        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // A null cosmeticTitle renders as empty text, so the subtitle keeps its position under
            // the card.
            Text(
                reward.cosmeticTitle ?: "", color = accent, fontSize = 15.sp, fontFamily = displayFontFamily(800),
                textAlign = TextAlign.Center
            )
            // Legendary subtitles use the glow color at 70% alpha; epic ones use white at 55%.
            Text(
                subtitle,
                color = (if (tier == RewardTier.LEGENDARY) colorLegendaryGlow else Color.White)
                    .copy(alpha = if (tier == RewardTier.LEGENDARY) 0.7f else 0.55f),
                fontSize = 11.sp,
                fontFamily = bodyFontFamily(500),
                textAlign = TextAlign.Center
            )
        }
    }
}
