/*
 * Draws a small streak badge with a flame icon and a day count, and animates the step from the
 * current count to the next one while animate is true. igniteCard owns seven Animatable values and
 * drives them from one LaunchedEffect keyed on animate. Each animateTo suspends until it finishes,
 * so the steps play strictly one after another. replayIgnitionCard wraps the badge as a tappable
 * demo: a tap holds animate true for 1600 ms and then sets it back to false.
 */
package app.focus

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadInstrumentSans as monoFontFamily
import app.icons.ignitionIconVector
import app.cyvaro.ui.AppTheme
import app.ui.AppTypography
import app.cyvaro.ui.Palette
import app.cyvaro.ui.ThemeStyle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Built on first access and then shared by every badge instance.
 */
val IgnitionIcon: ImageVector by lazy { ignitionIconVector() }

@Preview(showBackground = true)
@Composable
private fun previewIgnition() = AppTheme(true, ThemeStyle.Brutalist) { igniteCard(14, true) }

@Preview(showBackground = true)
@Composable    private fun previewReplay() = AppTheme(true, ThemeStyle.Brutalist) { replayIgnitionCard(0) }

@Composable
fun igniteCard(
    currentDays: Int,
    animate: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // The count always advances by exactly one, so passing 14 shows "14d" leaving and "15d"
    // arriving.
    val nextDays = currentDays + 1
    val digitColor = Color(0xFFFFE3BE)
    val litBorder = Color(0xFFFFB464).copy(alpha = 0.95f)
    val cardScale = remember { Animatable(1f) }
    val flameRotation = remember { Animatable(0f) }
    val flameScale = remember { Animatable(1f) }
    // The resting state has the old count fully shown at offset 0 and the new count hidden 8 px
    // below. translationY is in pixels, not dp.
    val oldAlpha = remember { Animatable(1f) }
    val oldOffset = remember { Animatable(0f) }
    val newAlpha = remember { Animatable(0f) }
    val newOffset = remember { Animatable(8f) }

    // Old day count slides out while the next one slides in from below
    LaunchedEffect(animate) {
        // When animate turns false the previous run is cancelled; the card and flame snap back to
        // rest, while the counts keep the values they had at that moment.
        if (!animate) {
            cardScale.snapTo(1f)
            flameRotation.snapTo(0f)
            flameScale.snapTo(1f)
            return@LaunchedEffect
        }
        // The counts are reset at the start of every run. Without this, a replay would begin from
        // wherever the previous run left them, which could be with "15d" already showing.
        oldAlpha.snapTo(1f)
        oldOffset.snapTo(0f)
        newAlpha.snapTo(0f)
        newOffset.snapTo(8f)
        // Sequence: the flame grows and tilts, the old count fades and then shifts up, the new
        // count fades in and then rises into place, the card pulses to 1.06 and back, and finally
        // the flame settles.
        flameScale.animateTo(1.4f)
        flameRotation.animateTo(-10f)
        oldAlpha.animateTo(0f)
        oldOffset.animateTo(-8f)
        newAlpha.animateTo(1f)
        newOffset.animateTo(0f)
        cardScale.animateTo(1.06f)
        cardScale.animateTo(1f)
        flameRotation.animateTo(0f)
        flameScale.animateTo(1f)
    }

    // Panel opacity and border color follow the animate flag directly. They switch in one frame
    // when the flag flips rather than fading.
    val panelColor = if (animate) Palette.Panel.copy(alpha = 0.92f) else Palette.Panel.copy(alpha = 0.78f)
    val borderColor = if (!animate) Palette.Accent.copy(alpha = 0.55f) else litBorder

    // scale comes before background and border, so the whole card, including its outline, grows
    // during the pulse.
    Row(
        modifier = modifier
            .scale(cardScale.value)
            .background(panelColor, RectangleShape)
            .border(1.dp, borderColor, RectangleShape)
            .padding(start = 6.dp, top = 3.dp, end = 8.dp, bottom = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription the icon is skipped by accessibility services, leaving
        // the count text as the readable content.
        Icon(
            imageVector = IgnitionIcon,
            contentDescription = null,
            modifier = Modifier
                .size(10.8.dp)
                .graphicsLayer {
                    rotationZ = flameRotation.value
                    scaleX = flameScale.value
                    scaleY = flameScale.value
                },
            tint = Palette.Accent,
        )
        // Both counts share one Box and overlap at the start edge, so the new count appears in the
        // old one's place. The minimum width keeps one-digit counts from narrowing the badge.
        Box(modifier = Modifier.widthIn(min = 16.dp), contentAlignment = Alignment.CenterStart) {
            Text(
                text = "${currentDays}d",
                modifier = Modifier
                    .alpha(oldAlpha.value)
                    .graphicsLayer { translationY = oldOffset.value },
                color = digitColor,
                fontFamily = monoFontFamily(400),
                style = AppTypography.label.toTextStyle().copy(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = 0.02.em,
                ),
            )
            Text(
                text = "${nextDays}d",
                modifier = Modifier
                    .alpha(newAlpha.value)
                    .graphicsLayer { translationY = newOffset.value },
                color = digitColor,
                fontFamily = monoFontFamily(400),
                style = AppTypography.label.toTextStyle().copy(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = 0.02.em,
                ),
            )
        }
    }
}

@Composable
fun replayIgnitionCard(
    currentDays: Int,
) {
    // igniting drives two things: the card's animate flag and whether the card accepts taps.
    var igniting by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The card only reacts to taps while no ignition is running
        val cardModifier = if (!igniting) {
            // The coroutine runs in the composition's scope. When igniting turns false after 1600
            // ms, igniteCard's effect restarts with animate false, snaps the card and flame to
            // rest, and cancels any step still running.
            Modifier.clickable {
                scope.launch {
                    igniting = true
                    delay(1600)
                    igniting = false
                }
            }
        } else {
            // While igniting, the modifier has no clickable, so taps are ignored until the delay
            // ends and runs cannot overlap.
            Modifier
        }
        Surface(modifier = cardModifier, color = Color.Transparent) {
            igniteCard(currentDays, animate = igniting)
        }
        // The caption follows the same igniting flag, so it changes in step with the badge.
        Text(
            text = if (igniting) "igniting\u2026" else "tap to replay",
            color = Color.White.copy(alpha = 0.6f),
            fontFamily = monoFontFamily(400),
            style = AppTypography.label.toTextStyle().copy(
                fontSize = 9.sp,
                fontWeight = FontWeight.Medium,
            ),
        )
    }
}
