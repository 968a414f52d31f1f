/*
 * Builds the quest activation screen pieces as Compose functions: a full-width dialog holding the
 * begin button, an unlock preview of four reward cards, an animated crest, a "day one complete"
 * pill and a seven-day progress track. The pieces share the top-level color values declared below,
 * so changing one of them recolors every piece that reads it. Only three call each other: the
 * dialog places the button, the preview builds its cards through rewardCard, and the track builds
 * its circles through dayMarker. The only state held here is the crest's infinite transition;
 * behavior comes in through the dialog's and button's lambdas. The JvmName annotation sets the
 * Java class name that holds these top-level functions.
 */
@file:JvmName("QuestActivationUi")

package app.streak

import accent.AccentColors
import androidx.compose.animation.core.EaseInOut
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import build.designand.cyvaro.R
import app.fonts.AppFonts as FontFamilies
import androidx.compose.ui.window.Dialog
import app.theme.ThemeColors
import app.theme.ThemeColors as ThemeColors2
import tokens.ColorTokens

/**
 * Top-level aliases of theme and token colors. Kotlin evaluates each initializer once, when this
 * file's class is first loaded, and every function below reads these values rather than the
 * sources.
 */
val cGold           = ThemeColors.gold
val cPurple         = ColorTokens.purple
val cLegendary      = AccentColors.legendary
val cLegendaryDeep  = AccentColors.legendaryDeep
/**
 * ThemeColors2 is only an import alias of ThemeColors, so cSurface and cGold are read from the
 * same object.
 */
val cSurface        = ThemeColors2.surface
val cSurfaceEnd     = ColorTokens.surfaceEnd
val cRare           = ColorTokens.rare
val cEpic           = ColorTokens.epic
val cIconTint       = ThemeColors.onAccent

/**
 * Quest activation dialog hosting the "Begin Quest" button.
 */
@Composable
fun showQuestDialog(onBeginQuest: () -> Unit, onDismiss: () -> Unit) {
    // usePlatformDefaultWidth = false drops the platform's dialog width limit, and
    // decorFitsSystemWindows = false lets content draw behind the system bars. Back presses and
    // outside taps call onDismiss. onBeginQuest is passed straight to the button and is not
    // combined with onDismiss, so the dialog stays open after a tap unless the caller closes it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        // Since the dialog no longer caps width, the button's fillMaxWidth stretches it across the
        // whole window.
        beginQuestButton(onBeginQuest)
    }
}

/**
 * Modifier order matters here. clip comes before background, so the gold fill is rounded.
 * clickable follows clip, so the ripple stays inside the rounded shape. Padding comes after
 * clickable, so the 14dp above and below the text is part of the touch target. The test tag is
 * attached to this row.
 */
@Composable
fun beginQuestButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(cGold)
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp)
            .testTag("activation-quest-enroll-begin"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 800 is passed as a number to the font helper, as everywhere in this file.
        Text(
            text = "Begin Quest",
            color = Color.White,
            fontFamily = FontFamilies.instrumentSans(800),
            fontSize = 15.sp
        )
    }
}

/**
 * Unlock preview.
 *
 *  - "WHAT YOU'LL UNLOCK" header with a "\u2605 +1,800 XP" pill
 *  - 4 reward cards: Anime Silhouette (day 3), Cosmic Earth (day 5),
 *    App Icon (day 6), Conqueror's Frame (day 7, highlighted)
 */
@Composable
fun unlockPreview() {
    // Stacks the header row above the row of cards.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) takes all width the pill does not need, pushing the XP pill to the right
            // edge.
            Text(
                "WHAT YOU'LL UNLOCK",
                modifier = Modifier.weight(1f),
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 10.sp,
                fontFamily = FontFamilies.instrumentSans(800),
                letterSpacing = 1.5.sp,
            )
            // A 100dp corner radius is more than half the pill's height, so both ends become full
            // semicircles. The border uses the same shape so the outline follows the clip.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(100.dp))
                    .background(
                        Brush.linearGradient(
                            listOf(cLegendary.copy(alpha = 0.15f), cLegendaryDeep.copy(alpha = 0.15f))
                        )
                    )
                    .border(1.dp, cLegendary.copy(alpha = 0.35f), RoundedCornerShape(100.dp))
                    .padding(horizontal = 8.dp, vertical = 3.dp)
            ) {
                // The XP figure is fixed text and is not computed from the cards below.
                Text(
                    "\u2605 +1,800 XP",
                    color = cLegendary,
                    fontSize = 10.sp,
                    fontFamily = FontFamilies.instrumentSans(800),
                )
            }
        }
        // Every card gets weight(1f), so the four cards split the width left after three 8dp gaps
        // evenly. For example, a 360dp row gives each card (360 − 24) / 4 = 84dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The style strings must match the keys of rewardCard's when; any other key falls back
            // to the default gradient. The "\n" forces a two-line name, which the name Text allows
            // with maxLines = 2.
            rewardCard(3, "\u25c6 Rare", cRare, "Anime\nSilhouette", "anime", Modifier.weight(1f))
            rewardCard(5, "\u2605 Epic", cEpic, "Cosmic Earth", "cosmic", Modifier.weight(1f))
            rewardCard(6, "\u2605 Epic", cEpic, "App Icon", "icon", Modifier.weight(1f))
            // This is the only card with isHighlight, which gives it the legendary border whatever
            // its rarity prefix.
            rewardCard(7, "\u2726 Legendary", cLegendary, "Conqueror's\nFrame", "frame", Modifier.weight(1f), isHighlight = true)
        }
    }
}

/**
 * Quest crest: a pulsing gold glow behind a rounded gradient tile
 * holding a shield with a star.
 */
@Composable
fun crestIcon() {
    // One transition drives both values below with the same 3000ms EaseInOut reversing spec. The
    // glow therefore brightens exactly as it grows, and one full grow-and-shrink cycle takes 6
    // seconds.
    val transition = rememberInfiniteTransition(label = "crest")
    val pulse by transition.animateFloat(
        initialValue = 0.45f,
        targetValue = 0.75f,
        animationSpec = infiniteRepeatable(tween(3000, easing = EaseInOut), RepeatMode.Reverse),
        label = "pulse",
    )
    // Runs from 1x to 1.12x. scale is drawn in a graphics layer and does not change layout, so the
    // pulse never moves the tile.
    val pulseScale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.12f,
        animationSpec = infiniteRepeatable(tween(3000, easing = EaseInOut), RepeatMode.Reverse),
        label = "pulseScale",
    )
    // Children of the Box are drawn in order, so the glow is painted first and the tile sits on
    // top of it.
    Box(
        modifier = Modifier.size(140.dp),
        contentAlignment = Alignment.Center,
    ) {
        // pulsing glow
        Box(
            modifier = Modifier
                .size(160.dp)
                .scale(pulseScale)
                .alpha(pulse)
                .background(
                    brush = Brush.radialGradient(
                        0f to cGold.copy(alpha = 0.55f),
                        0.45f to cGold.copy(alpha = 0.18f),
                        1f to Color.Transparent,
                    ),
                    shape = CircleShape,
                )
        )
        // Clipping before the background rounds the three-stop vertical gradient; the 2dp border
        // reuses the same 22dp shape.
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(Brush.verticalGradient(listOf(cPurple, cGold, ThemeColors.accentDeep)))
                .border(2.dp, Color.White.copy(alpha = 0.35f), RoundedCornerShape(22.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // contentDescription = null marks both images as decorative, so accessibility services
            // skip them.
            Image(
                painter = painterResource(R.drawable.shield),
                contentDescription = null,
                modifier = Modifier.size(44.dp),
                colorFilter = ColorFilter.tint(Color.White),
            )
            // Drawn after the shield, so the star appears over it, centered and nudged 1dp down.
            Image(
                painter = painterResource(R.drawable.star),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .offset(y = 1.dp),
                colorFilter = ColorFilter.tint(cGold),
            )
        }
    }
}

/**
 * Reward card: gradient preview with a day badge, above the rarity label and name.
 */
@Composable
fun rewardCard(day: Int, rarity: String, rarityColor: Color, name: String, style: String, modifier: Modifier, isHighlight: Boolean = false) {
    val borderColor = if (isHighlight) {
        cLegendary.copy(alpha = 0.55f)
    } else if (rarity.startsWith("\u25c6")) {
        cRare.copy(alpha = 0.5f)
    } else {
        cEpic.copy(alpha = 0.5f)
    }
    // aspectRatio(0.62f) sets height to width / 0.62, and heightIn then caps it at 118dp. An
    // 84dp-wide card would want about 135dp, so it is capped at 118.
    Column(
        modifier = modifier
            .aspectRatio(0.62f)
            .heightIn(max = 118.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.Black)
            .border(1.5.dp, borderColor, RoundedCornerShape(12.dp))
    ) {
        // Chooses the preview gradient from the style key; any unrecognized key uses the plain
        // surface gradient in the else branch.
        val previewBrush = when (style) {
            "cosmic" -> Brush.radialGradient(listOf(ColorTokens.cosmicDeep, ColorTokens.cosmic, ThemeColors.surfaceHigh))
            "icon" -> Brush.linearGradient(listOf(ThemeColors.backdrop, ThemeColors.backdropLight))
            "anime" -> Brush.radialGradient(listOf(ThemeColors.backdrop, ColorTokens.animeAccent, ThemeColors.onAccent))
            "frame" -> Brush.radialGradient(listOf(cLegendary, ThemeColors.backdrop, ColorTokens.frameAccent, ThemeColors.onAccent))
            else -> Brush.radialGradient(listOf(ThemeColors.surfaceLow, ThemeColors.surfaceHigh))
        }
        // This box is the only weighted child in the Column. It receives all the height left after
        // the caption box takes its natural size.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.66f)
                .background(previewBrush),
            contentAlignment = Alignment.Center,
        ) {
            // align(TopStart) overrides the parent's centered alignment for the badge only. The
            // outer 5dp padding offsets it from the corner, and the inner padding spaces the text
            // inside the dark chip.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(5.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.Black.copy(alpha = 0.7f))
                    .padding(horizontal = 5.dp, vertical = 2.dp)
            ) {
                Text(
                    "Day $day",
                    color = Color.White,
                    fontSize = 8.sp,
                    fontFamily = FontFamilies.instrumentSans(800),
                )
            }
            // Only the "icon" and "frame" styles draw a centered glyph; other styles show just
            // their gradient.
            if (style == "icon") {
                Text(
                    "LR",
                    color = Color.White,
                    fontSize = 22.sp,
                    fontFamily = FontFamilies.instrumentSans(900),
                )
            }
            if (style == "frame") {
                Icon(
                    painter = painterResource(R.drawable.ic_trophy),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = cLegendary,
                )
            }
        }
        // The caption strip is measured at its natural height before the preview takes the rest.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.55f))
                .padding(horizontal = 6.dp, vertical = 5.dp)
        ) {
            Column {
                // maxLines = 1 keeps the rarity label on a single line even on narrow cards.
                Text(
                    rarity,
                    color = rarityColor,
                    fontSize = 6.5.sp,
                    fontFamily = FontFamilies.instrumentSans(900),
                    letterSpacing = 0.5.sp,
                    lineHeight = 9.sp,
                    maxLines = 1,
                )
                // Fixed 2dp gap between the rarity label and the name.
                Spacer(modifier = Modifier.height(2.dp))
                // Allows two lines so names split with "\n" are shown in full.
                Text(
                    name,
                    color = Color.White,
                    fontSize = 8.sp,
                    fontFamily = FontFamilies.instrumentSans(700),
                    lineHeight = 10.sp,
                    maxLines = 2,
                )
            }
        }
    }
}

/**
 * Day 1 complete pill.
 *
 *  - Gradient pill with a checkmark
 *  - "Day 1 complete · Your quest has started"
 */
@Composable
fun dayOneComplete() {
    // The three gradient stops at 0.15, 0.2 and 0.15 alpha make the pill slightly brighter in the
    // middle than at its ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.horizontalGradient(
                    listOf(cSurface.copy(alpha = 0.15f), cSurface.copy(alpha = 0.2f), cSurface.copy(alpha = 0.15f))
                )
            )
            .border(0.dp, Color.Transparent)
            .padding(horizontal = 20.dp, vertical = 9.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An 18dp circular badge with the checkmark centered in it.
        Box(
            modifier = Modifier
                .size(18.dp)
                .clip(CircleShape)
                .background(Brush.linearGradient(listOf(cSurface, cSurfaceEnd))),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.check_white),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
                tint = ThemeColors.onAccent,
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Builds one Text from two styled spans. The Text's size, font and letter spacing apply to
        // both spans; the first span's bold weight and color override only for "Day 1 complete".
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = cSurface, fontWeight = FontWeight.Bold)) {
                    append("Day 1 complete")
                }
                withStyle(SpanStyle(color = ColorTokens.textMuted)) {
                    // The leading space and the middle dot separate the muted second phrase from
                    // the first.
                    append(" \u00b7 Your quest has started")
                }
            },
            fontSize = 12.sp,
            fontFamily = FontFamilies.instrumentSans(700),
            letterSpacing = 0.5.sp,
        )
    }
}

/**
 * Progress track — 7 day markers joined by lines, with the labels
 * "Done", "D2" … "D6", "Final" underneath.
 */
@Composable
fun progressTrack() {
    // A faint rounded panel holding the marker row above the label row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Color.White.copy(alpha = 0.02f))
            .border(1.dp, Color.White.copy(alpha = 0.08f), RoundedCornerShape(14.dp))
            .padding(horizontal = 6.dp, vertical = 14.dp)
    ) {
        // A connector is added before every marker except the first, giving 7 markers and 6
        // weighted lines. Each marker is a fixed 28dp, so the lines split the rest evenly. For
        // example, a 300dp row leaves (300 − 196) / 6 ≈ 17dp per line.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            (1..7).forEachIndexed { index, day ->
                if (index > 0) {
                    // connector line between markers
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(2.dp)
                            .background(Color.White.copy(alpha = 0.1f))
                    )
                }
                // dayMarker decides the marker's look from the day number alone.
                dayMarker(day)
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Labels are spaced by SpaceBetween on their own row. They line up with the markers only
        // because both rows span the same width, not because they share positions.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Index 0 and index 6 use the surface and legendary colors, matching the done and
            // final marker fills.
            listOf("Done", "D2", "D3", "D4", "D5", "D6", "Final").forEachIndexed { idx, label ->
                Text(
                    label,
                    color = when (idx) { 0 -> cSurface; 6 -> cLegendary; else -> Color.White.copy(alpha = 0.35f) },
                    fontSize = 9.sp,
                    fontFamily = FontFamilies.instrumentSans(700),
                    letterSpacing = 0.5.sp,
                )
            }
        }
    }
}

/**
 * Only day 1 and day 7 are special; every other value, including ones outside 1 to 7, gets the
 * numbered style.
 */
@Composable
fun dayMarker(day: Int) {
    // day 1 = done, day 7 = final reward, rest = numbered
    val isDone = day == 1
    val isFinal = day == 7
    // Plain markers use a two-stop gradient of one color, which gives a solid fill while keeping
    // every branch typed as Brush.
    val fill = if (isDone) {
        Brush.linearGradient(listOf(cSurface, cSurfaceEnd))
    } else if (isFinal) {
        Brush.linearGradient(listOf(cLegendary, cLegendaryDeep))
    } else {
        Brush.linearGradient(listOf(Color.White.copy(alpha = 0.06f), Color.White.copy(alpha = 0.06f)))
    }
    // Only plain markers get the 1.5dp outline; done and final markers get a 0dp border.
    Box(
        modifier = Modifier
            .size(28.dp)
            .clip(CircleShape)
            .background(fill)
            .border(if (!isDone && !isFinal) 1.5.dp else 0.dp, Color.White.copy(alpha = 0.1f), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // Done shows a check, final shows a star, and any other day shows its number in faint
        // text.
        if (isDone) Icon(painterResource(R.drawable.check_white), null, Modifier.size(12.dp), tint = ThemeColors.onAccent)
        else if (isFinal) Icon(painterResource(R.drawable.star), null, Modifier.size(12.dp), tint = ThemeColors.onAccent)
        else Text(
            day.toString(),
            color = Color.White.copy(alpha = 0.4f),
            fontSize = 11.sp,
            fontFamily = FontFamilies.instrumentSans(800),
        )
    }
}
