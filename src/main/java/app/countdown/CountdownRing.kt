/*
 * Renders a circular countdown timer. CountdownRing animates the incoming progress fraction and
 * passes the animated State to ProgressRingDrawer, which paints the ring on a Canvas. On top of
 * the ring, a centered column stacks an optional uppercased status label, the large gradient time
 * text and an optional total label. The three preview composables place the ring on the shared
 * ringBrush background with different progress values and label combinations.
 */
package app.countdown

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as displayFontFamily
import java.util.Locale

@Composable
fun previewFocusing() {
    Box(
        modifier = Modifier.fillMaxSize().background(ringBrush),
        contentAlignment = Alignment.Center,
    ) {
        CountdownRing(progress = 0.42f, timeText = "10:34", subLabel = "Focusing", totalLabel = "of 25:00")
    }
}

@Composable
fun previewBreak() {
    Box(
        modifier = Modifier.fillMaxSize().background(ringBrush),
        contentAlignment = Alignment.Center,
    ) {
        // With both labels null and a smaller 260 dp box, only the time text is drawn inside the
        // ring.
        CountdownRing(progress = 0.93f, timeText = "23:18", subLabel = null, totalLabel = null, sizeDp = 260.dp)
    }
}

@Composable
fun previewPaused() {
    Box(
        modifier = Modifier.fillMaxSize().background(ringBrush),
        contentAlignment = Alignment.Center,
    ) {
        CountdownRing(progress = 0.08f, timeText = "01:55", subLabel = "Paused", totalLabel = "of 25:00")
    }
}

@Composable
fun CountdownRing(
    progress: Float,
    timeText: String,
    subLabel: String?,
    totalLabel: String?,
    sizeDp: Dp = 338.dp,
    ringStrokeDp: Dp = 4.dp,
    modifier: Modifier = Modifier,
) {
    // Progress is clamped before animating, so 1.3f animates to 1f (a full circle) and -0.2f to
    // 0f. The 120 ms linear tween makes each new value glide toward the target instead of jumping.
    val displayedProgress = animateFloatAsState(
        targetValue = progress.coerceIn(0f, 1f),
        animationSpec = tween(
            durationMillis = 120,
            easing = LinearEasing,
        ),
        label = "countdownRingProgress",
    )

    Box(
        modifier = modifier
            .size(sizeDp)
            .shadow(elevation = 18.dp),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = remember(ringStrokeDp, displayedProgress) {
                ProgressRingDrawer(strokeDp = ringStrokeDp, progress = displayedProgress)
            },
        )
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null or blank label skips both the text and its spacer, so the time text stays
            // vertically centered.
            if (subLabel != null && !subLabel.isBlank()) {
                Text(
                    text = subLabel.uppercase(Locale.ROOT),
                    style = TextStyle(
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 8.5.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = displayFontFamily(900),
                        letterSpacing = 1.8.sp,
                        textAlign = TextAlign.Center,
                    ),
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
            // The gradient keeps the digits pure white for the top 80% of their height, then
            // shifts to a warm off-white at the bottom. The 66.5 sp line height is slightly below
            // the 70 sp font size, which tightens the vertical box.
            BasicText(
                text = timeText,
                style = TextStyle(
                    brush = Brush.verticalGradient(
                        0f to Color.White,
                        0.8f to Color.White,
                        1f to Color(0xFFF7F4ED),
                    ),
                    fontSize = 70.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = displayFontFamily(900),
                    letterSpacing = (-1.4).sp,
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.22f),
                        offset = Offset(0f, 1f),
                        blurRadius = 6f,
                    ),
                    textAlign = TextAlign.Center,
                    lineHeight = 66.5f.sp,
                ),
            )
            // The spacer sits inside the condition, ahead of the label, so no gap is left under
            // the time when the total label is absent.
            if (totalLabel != null && !totalLabel.isBlank()) {
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = totalLabel,
                    style = TextStyle(
                        color = Color.White.copy(alpha = 0.55f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = bodyFontFamily(500),
                        letterSpacing = 0.4.sp,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }
}

/**
 * Dark backdrop used by the previews, going from 62% opacity at the top to 90% at the bottom.
 */
val ringBrush = Brush.verticalGradient(
    listOf(
        Color(8, 12, 16).copy(alpha = 0.62f),
        Color(8, 12, 16).copy(alpha = 0.9f),
    ),
)
