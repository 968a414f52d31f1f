/*
 * Shows a deck of suggestion cards one at a time, with a scaled placeholder peeking out behind the
 * front card and a footer once every card has been used. InsightCardStack keeps three pieces of
 * state: the front card's index, the swipe direction `out` and the flag `sug`. Accepting or
 * dismissing a card sets `out`, which drives three 320 ms animations: rotation, horizontal offset
 * and opacity. An effect keyed on `out` waits the same 320 ms, then advances the index and clears
 * the state. Past the last card it calls onSwipe and shows ResetDeckFooter, whose reset action
 * puts the index back to 0.
 */
package app.ui2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.AppTheme.lightColors as LocalSemanticColors
import app.cyvaro.ui.Palette
import app.cyvaro.ui.ThemeStyle
import app.fonts.FontFamilies.loadSohne as brandFontFamily
import kotlinx.coroutines.delay

/** Sample cards shown in the insight deck. */
private val insightCards: List<TaskSuggestionCardData> = listOf(
    TaskSuggestionCardData(
        CardTint.Crimson, "120g", "protein / day",
        listOf(
            TaskSuggestionReason(BulletIcon.Run, "You run + lift 6x/wk now"),
            TaskSuggestionReason(BulletIcon.Science, "Muscle load 45% over base")
        )
    ),
    TaskSuggestionCardData(
        CardTint.Sky, "7 km", "long run · was 5 km",
        listOf(
            TaskSuggestionReason(BulletIcon.Trend, "Pace held under 5:30 for 4 weeks"),
            TaskSuggestionReason(BulletIcon.Science, "VO₂ ceiling needs more load")
        )
    ),
    TaskSuggestionCardData(
        CardTint.Gold, "10 min", "mobility · daily",
        listOf(
            TaskSuggestionReason(BulletIcon.Clock, "Hip stiffness flagged 3 sessions"),
            TaskSuggestionReason(BulletIcon.Science, "Range loss raises injury risk")
        )
    ),
    TaskSuggestionCardData(
        CardTint.Sage, "+1 hr", "sleep cycle · 7 → 8 h",
        listOf(
            TaskSuggestionReason(BulletIcon.Moon, "Avg sleep dipped 38 min this wk"),
            TaskSuggestionReason(BulletIcon.Science, "Recovery markers down 12%")
        )
    ),
    TaskSuggestionCardData(
        CardTint.Indigo, "2 L", "water / day",
        listOf(
            TaskSuggestionReason(BulletIcon.Drop, "Logged 1.1 L avg over 7 days"),
            TaskSuggestionReason(BulletIcon.Science, "Output 30% over intake")
        )
    )
)

/**
 * Card-styled panel shown in place of the deck after the last card. It uses the same 14 dp shape,
 * faint shadow and border as CardPlaceholder. Its only interactive part is the bordered box that
 * calls onReset.
 */
@Composable
fun ResetDeckFooter(onReset: () -> Unit) {
    val colors = LocalSemanticColors.current
    val shape = RoundedCornerShape(14.dp)
    val shadowColor = Palette.Ink
    // Modifier order matters here. The shadow comes before the clip, with clip = false, so it is
    // drawn outside the rounded bounds. The clip comes before the background so the surface fills
    // only the rounded shape.
    Column(
        Modifier.fillMaxWidth()
            .shadow(
                4.dp,
                shape,
                clip = false,
                ambientColor = shadowColor.copy(alpha = 0.05f),
                spotColor = shadowColor.copy(alpha = 0.05f)
            )
            .clip(shape)
            .background(colors.surface)
            .border(Dimens.BorderWidth, colors.onSurface.copy(alpha = 0.12f), shape)
            .padding(horizontal = 16.dp, vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "DONE",
            color = colors.onSurface.copy(alpha = 0.5f),
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = brandFontFamily(700),
            letterSpacing = 1.2.em
        )
        Text(
            "You're all caught up",
            color = colors.onSurface,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = brandFontFamily(600)
        )
        // Clipping before clickable makes the click area follow the 7 dp rounded shape, and
        // placing padding after clickable makes the padded area clickable too.
        Box(
            Modifier.clip(RoundedCornerShape(7.dp))
                .border(1.dp, colors.onSurface.copy(alpha = 0.18f), RoundedCornerShape(7.dp))
                .clickable { onReset() }
                .padding(horizontal = 10.dp, vertical = 6.dp)
        ) {
            Text(
                "RESET DECK",
                color = colors.onSurface.copy(alpha = 0.6f),
                fontSize = 10.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily.Monospace,
                letterSpacing = 0.5.em
            )
        }
    }
}

/** Empty card shown behind the current one. */
@Composable
private fun CardPlaceholder(modifier: Modifier) {
    val colors = LocalSemanticColors.current
    val shape = RoundedCornerShape(14.dp)
    val shadowColor = Palette.Ink
    // The height is fixed at 180 dp whatever the front card holds. The caller supplies the width,
    // offset and scale.
    Box(
        modifier
            .shadow(
                4.dp,
                shape,
                clip = false,
                ambientColor = shadowColor.copy(alpha = 0.05f),
                spotColor = shadowColor.copy(alpha = 0.05f)
            )
            .clip(shape)
            .background(colors.surface)
            .border(Dimens.BorderWidth, colors.onSurface.copy(alpha = 0.12f), shape)
            .height(180.dp)
    )
}

/**
 * Renders the stack with the sample cards under AppTheme, passing true as its first argument. The
 * next preview differs only in passing false.
 */
@Composable
fun PreviewBrutalistTheme() {
    AppTheme(true, ThemeStyle.Brutalist) {
        InsightCardStack(insightCards, modifier = Modifier)
    }
}

@Composable
fun PreviewBrutalistAltTheme() {
    AppTheme(false, ThemeStyle.Brutalist) {
        InsightCardStack(insightCards, modifier = Modifier)
    }
}

/**
 * Takes the same arguments as PreviewBrutalistTheme.
 */
@Composable
fun PreviewBrutalistSecondTheme() {
    AppTheme(true, ThemeStyle.Brutalist) {
        InsightCardStack(insightCards, modifier = Modifier)
    }
}

/**
 * onDismiss and onAccept receive the card and its 0-based index before its fly-out starts. onSwipe
 * fires once, after the last card's fly-out ends. A null total leaves every card unlocked.
 */
@Composable
fun InsightCardStack(
    cards: List<TaskSuggestionCardData>,
    tone: ThemeStyle = ThemeStyle.Brutalist,
    total: Int? = null,
    onDismiss: (TaskSuggestionCardData, Int) -> Unit = { _, _ -> },
    onAccept: (TaskSuggestionCardData, Int) -> Unit = { _, _ -> },
    onSwipe: () -> Unit = {},
    modifier: Modifier,
) {
    // Runs from 0 to cards.size, and the value cards.size means the footer is showing.
    var index by remember { mutableStateOf(0) }
    // Null while idle. While a swipe is in flight it holds the direction, and the tap handlers use
    // that to ignore further taps.
    var out by remember { mutableStateOf<SwipeDirection?>(null) }
    // True from the moment a card is acted on until the effect advances. It lifts the
    // placeholder's peek offset from 4 dp to 0.
    var sug by remember { mutableStateOf(false) }

    val sw = LocalConfiguration.current.screenWidthDp.dp
    // A single 320 ms spec is shared by every animation. The effect's delay uses the same length,
    // so the index changes only after the fly-out has finished.
    val spec = tween<Float>(320)
    // A resting card tilts -2 degrees, an accepted card turns to 8 and a dismissed one to -12.
    val rotation = animateFloatAsState(
        when (out) {
            null -> -2f
            SwipeDirection.Right -> 8f
            SwipeDirection.Left -> -12f
        },
        spec,
        label = "rotation"
    )
    // A swiped card flies a bit past the screen edge.
    val flyOut = with(LocalDensity.current) { sw.toPx() } * 1.2f
    // For example, a screen 400 dp wide at density 2 is 800 px, so flyOut is 960 px: an accept
    // slides the card to +960 px and a dismiss slides it to -960 px.
    val offsetX = animateFloatAsState(
        when (out) {
            null -> 0f
            SwipeDirection.Right -> flyOut
            SwipeDirection.Left -> -flyOut
        },
        spec,
        label = "offsetX"
    )
    // Fades to 0 while a swipe is in flight.
    val opacity = animateFloatAsState(if (out != null) 0f else 1f, spec, label = "opacity")
    val peekY = animateFloatAsState(if (!sug) 4f else 0f, spec, label = "peekY")

    // Once the swipe animation has run, move on to the next card.
    LaunchedEffect(out) {
        // The effect runs again when out is reset to null, and this check makes that second run do
        // nothing.
        if (out != null) {
            delay(320)
            // The animated values are not snapped, so the next card animates from the fly-out
            // values back to rest over 320 ms.
            index += 1
            out = null
            sug = false
            // With the five sample cards, the fifth swipe moves index from 4 to 5, which equals
            // cards.size, so onSwipe fires.
            if (index >= cards.size) onSwipe()
        }
    }

    Box(modifier) {
        // An empty list also shows the footer straight away, and onSwipe is never called for it.
        if (index >= cards.size) {
            ResetDeckFooter(
                onReset = {
                    index = 0
                    out = null
                    sug = false
                }
            )
        } else {
            // Drawn first so it sits beneath the front card in the Box. It is shrunk to 92% and
            // shifted down by peekY.
            CardPlaceholder(
                Modifier.fillMaxWidth()
                    .graphicsLayer { translationY = peekY.value.dp.toPx() }
                    .scale(0.92f)
            )
            val card = cards[index]
            // Cards at or past the given position are shown locked.
            val locked = if (total != null) index >= total else false
            // The rotation, offset and opacity are applied to this whole wrapper around
            // InsightCard.
            Box(
                Modifier.fillMaxWidth().graphicsLayer {
                    rotationZ = rotation.value
                    translationX = offsetX.value
                    alpha = opacity.value
                }
            ) {
                // Receives a 1-based position and the deck size, so index 1 of the five sample
                // cards passes 2 and 5.
                InsightCard(
                    tone,
                    index + 1,
                    cards.size,
                    card.tint,
                    card.value,
                    card.label,
                    card.reasons,
                    locked = locked,
                    onDismiss = {
                        if (out == null) {
                            // The callback fires first, while index still points at the card being
                            // acted on. Only then does the fly-out start.
                            onDismiss(card, index)
                            sug = true
                            out = SwipeDirection.Left
                        }
                    },
                    onAccept = {
                        if (out == null) {
                            onAccept(card, index)
                            sug = true
                            out = SwipeDirection.Right
                        }
                    },
                )
            }
        }
    }
}
