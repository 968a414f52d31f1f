/*
 * Renders a grid of achievement tiles in Compose, plus two sample lists and three preview
 * functions that wrap the grid in AppTheme. AchievementGrid shows EmptyAchievements for an empty
 * list and otherwise lays out one AchievementCard per item in four fixed columns. Each card
 * derives its fill, border, shadow, label and accent outline from the item's locked flag and tier.
 * Theme-dependent colors come from LocalAppColors.current, and tier colors come from Palette.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadSohne as fontFamilyFor
import app.cyvaro.ui.AppDimens
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.AppTheme.lightColors as LocalAppColors
import app.cyvaro.ui.Palette
import app.cyvaro.ui.Rarity
import app.cyvaro.ui.SpacingScale
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.TypeStyles
import app.cyvaro.ui.textStyleOf

// Demo data (12 items).
val defaultAchievements: List<AchievementItemV6> = listOf(
    AchievementItemV6("d-1", "First Win", false, Rarity.Common),
    AchievementItemV6("d-2", "Morning Three", false, Rarity.Common),
    AchievementItemV6("d-3", "Quiet Hour", false, Rarity.Rare),
    AchievementItemV6("s-1", "7-Day Flame", false, Rarity.Rare),
    AchievementItemV6("s-2", "30-Day Lock", false, Rarity.Xrare),
    AchievementItemV6("s-3", "Centurion", true, Rarity.Master),
    AchievementItemV6("p-1", "Iron Will", false, Rarity.Rare),
    AchievementItemV6("p-2", "Reader", false, Rarity.Common),
    AchievementItemV6("p-3", "Stillness", false, Rarity.Rare),
    AchievementItemV6("se-1", "Bronze Climber", false, Rarity.Common),
    AchievementItemV6("se-2", "Gold Threshold", false, Rarity.Xrare),
    AchievementItemV6("se-3", "Legend Whisper", true, Rarity.Master),
)

/**
 * Twelve entries with four per id prefix (d, s, p) and no se entries; none of the previews in this
 * file use this list.
 */
val allAchievements: List<AchievementItemV6> = listOf(
    AchievementItemV6("d-1", "First Win", false, Rarity.Common),
    AchievementItemV6("d-2", "Morning Three", true, Rarity.Common),
    AchievementItemV6("d-3", "Quiet Hour", true, Rarity.Rare),
    AchievementItemV6("d-4", "Cold Start", true, Rarity.Rare),
    AchievementItemV6("s-1", "3-Day Flame", false, Rarity.Common),
    AchievementItemV6("s-2", "7-Day Flame", true, Rarity.Rare),
    AchievementItemV6("s-3", "30-Day Lock", true, Rarity.Xrare),
    AchievementItemV6("s-4", "Centurion", true, Rarity.Master),
    AchievementItemV6("p-1", "Reader", false, Rarity.Common),
    AchievementItemV6("p-2", "Iron Will", true, Rarity.Rare),
    AchievementItemV6("p-3", "Stillness", true, Rarity.Rare),
    AchievementItemV6("p-4", "Sage", true, Rarity.Master),
)

/**
 * The three previews differ only in the arguments to AppTheme: the first argument is true for the
 * Dark-named previews and false for the Light one, and the second is the style. All three show
 * defaultAchievements.
 */
@Composable
fun AchievementsBrutalistDarkPreview() {
    AppTheme(true, ThemeStyle.Brutalist) {
        AchievementGrid(achievements = defaultAchievements)
    }
}

@Composable
fun AchievementsBrutalistLightPreview() {
    AppTheme(false, ThemeStyle.Brutalist) {
        AchievementGrid(achievements = defaultAchievements)
    }
}

@Composable
fun AchievementsSemiDarkPreview() {
    AppTheme(true, ThemeStyle.Semi) {
        AchievementGrid(achievements = defaultAchievements)
    }
}

/**
 * The achievements argument has no default, so every caller must pass a list; modifier reaches
 * only the grid and never the empty-state box.
 */
@Composable
fun AchievementGrid(
    theme: ThemeStyle = ThemeStyle.Brutalist,
    achievements: List<AchievementItemV6>,
    modifier: Modifier = Modifier,
) {
    // An empty list composes the placeholder and returns early, so no grid is built and the
    // caller's modifier is dropped.
    if (achievements.isEmpty()) {
        EmptyAchievements()
        return
    }
    // Fixed 4-column grid with 10dp gaps in both directions.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Items keep list order and fill rows left to right, so the twelve demo items make three
        // full rows of four.
        items(achievements) { item ->
            AchievementCard(item)
        }
    }
}

@Composable
fun EmptyAchievements() {
    // Both the border and the text color come from the current theme colors, so the placeholder
    // follows the surrounding AppTheme.
    val colors = LocalAppColors.current
    // The first padding spaces the bordered box from its surroundings, and the second padding
    // insets the text from the border because it is applied after border().
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingScale.large)
            .border(
                AppDimens.panelBorder,
                colors.ink.copy(alpha = 0.25f),
                RoundedCornerShape(Dimens.cardRadius)
            )
            .padding(SpacingScale.large),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            "No achievements yet \u2014 start your first day to begin the collection.",
            color = colors.textMuted,
            fontFamily = fontFamilyFor(400),
            style = textStyleOf(TypeStyles.body),
        )
    }
}

/**
 * Achievement tile. Locked: a faint "?". Unlocked: title initials on a tier-tinted background,
 * with an inset outline for tiers above Common.
 */
@Composable
fun AchievementCard(item: AchievementItemV6) {
    // Locked state and tier are read once here and drive every visual choice below.
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(Dimens.cardRadius)
    val locked = item.locked
    val tier = item.tier
    // Locked takes priority over tier, so a locked Master tile gets the same faint ink fill as a
    // locked Common one.
    val bg = if (locked) {
        colors.ink.copy(alpha = 0.18f)
    } else {
        when (tier) {
            // A null tier is treated as Common for the fill, and opacity rises with tier from 0.7
            // for Common to 0.95 for Master.
            null, Rarity.Common -> Palette.TierCommon.copy(alpha = 0.7f)
            Rarity.Rare -> Palette.TierRare.copy(alpha = 0.85f)
            Rarity.Xrare -> Palette.TierXrare.copy(alpha = 0.85f)
            Rarity.Master -> Palette.TierMaster.copy(alpha = 0.95f)
        }
    }
    // Locked tiles are drawn flat, with a thinner translucent ink border, zero elevation and a
    // transparent shadow color.
    val borderWidth = if (locked) AppDimens.lockedBorder else AppDimens.cardBorder
    val borderColor = if (locked) colors.ink.copy(alpha = 0.3f) else colors.border
    val elevation = if (locked) 0.dp else 3.dp
    val shadowColor = if (locked) Color.Transparent else Palette.Shadow
    // The accent applies only to unlocked Rare, Xrare and Master tiles, and a null tier never gets
    // one.
    val showAccent = !locked && tier != null && tier != Rarity.Common
    // Order matters here: the shadow uses clip = false so it draws outside the shape, then clip
    // confines the background, and the border is drawn last so it sits on top of the fill.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .shadow(elevation, shape, clip = false, ambientColor = shadowColor, spotColor = shadowColor)
            .clip(shape)
            .background(bg)
            .border(borderWidth, borderColor, shape),
        contentAlignment = Alignment.Center,
    ) {
        // A locked tile shows only "?" and never reveals its title.
        if (locked) {
            Text(
                "?",
                color = colors.ink.copy(alpha = 0.32f),
                fontSize = 36.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fontFamilyFor(500),
            )
        } else {
            // Initials of the first two words of the title.
            val initials = item.title
                .split(Regex("\\s+"))
                .take(2)
                .mapNotNull { it.firstOrNull()?.toString() }
                .joinToString("")
                .uppercase()
            // Examples: "7-Day Flame" splits into "7-Day" and "Flame", giving "7F"; "Centurion"
            // gives "C". A title with leading whitespace yields an empty first word, which
            // mapNotNull drops, so only one letter remains. An empty title produces an empty
            // label.
            Text(
                initials,
                color = Palette.OnTier,
                fontSize = 22.sp,
                fontWeight = FontWeight.Black,
                fontFamily = fontFamilyFor(900),
                letterSpacing = (-0.01f).em,
            )
        }
        // Tier accent outline, inset from the card edge.
        if (showAccent) {
            // This box is drawn after the text and inset by the card border width, so the tier
            // outline sits just inside the card edge. The tier!! call cannot throw here because
            // showAccent is true only for a non-null tier.
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(AppDimens.cardBorder)
                    .border(1.5.dp, tier!!.color.copy(alpha = 0.85f), shape)
            )
        }
    }
}
