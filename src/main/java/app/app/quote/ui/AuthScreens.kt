package app.quote.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.MotivationalQuoteCardData

import kotlinx.serialization.internal.CacheEntry

import components.GradientText

import palette.QuoteAttributionText
import palette.QuoteGradientEnd
import palette.QuoteGradientStart

import app.cyvaro.ui.AppTheme

import kotlin.math.cos
import kotlin.math.sin

@JvmField
var cacheEntry: CacheEntry<Any?>? = null

@JvmField
var cachedIcon: ImageVector? = null

@JvmField
var cachedIconVariant: ImageVector? = null

/**
 * Thin rounded progress bar: a faint full-width track with a filled part
 * covering [fraction] of the width.
 */
@Composable
fun drawQuoteDot(
    fraction: Float,
    color: Color
) {
    // The theme color is used only for the faint track. The filled part uses the color that is
    // passed in.
    val colors = AppTheme.lightColors.current
    Box(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .height(3.dp)
            .clip(CircleShape)
            .background(colors.primary.copy(alpha = 0.08f))
    ) {
        // The fraction is meant to be in 0..1, so 0.5 fills half the track.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction)
                .height(3.dp)
                .clip(CircleShape)
                .background(color)
        )
    }
}

// ── Quote Card ────────────────────────────────────────────────────────────
@Composable
fun QuoteCard(
    data: MotivationalQuoteCardData,
    iconSize: Dp,
    textSize: Dp,
    horizontalPadding: Dp,
    verticalOffset: Dp
) {
    // The offset is applied after centering, so it moves the card without changing the space it
    // takes up.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .offset(y = verticalOffset),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Quote icon
            Image(
                painter = painterResource(R.drawable.quote_yellow),
                contentDescription = null,
                modifier = Modifier.size(iconSize)
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Quote text with a horizontal gradient
            GradientText(
                data.content,
                listOf(QuoteGradientStart, QuoteGradientEnd),
                textSize,
                Offset(0.0f, 0.0f),
                Offset(1.0f, 0.0f),
                1.15f * textSize
            )
        }
    }
}

@Composable
fun QuoteAttribution(
    data: MotivationalQuoteCardData,
    fontSize: Float,
    bottomPadding: Dp,
    spacing: Dp,
    lineHeight: Float
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Pushes the attribution to the bottom
        Spacer(modifier = Modifier.weight(1.0f))

        // The spacing sets the gap between the source line and the author line.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = bottomPadding),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Source label
            Text(
                text = data.source,
                color = QuoteAttributionText,
                fontSize = fontSize.sp,
                fontStyle = FontStyle.Italic,
                lineHeight = lineHeight.sp
            )

            // Author
            Text(
                text = data.author,
                color = QuoteAttributionText,
                fontSize = fontSize.sp,
                lineHeight = lineHeight.sp
            )
        }
    }
}

@Composable
fun ScoreHexagon(
    size: Dp,
    score1: Float,
    score2: Float,
    score3: Float,
    score4: Float,
    score5: Float,
    score6: Float,
    color: Color,
    fillColor: Color?,
    modifier: Modifier = Modifier,
    animDurationMs: Int = 500,
    labels: List<@Composable () -> Unit>
) {
    // Animated values for each vertex
    val anim1 = animateFloatAsState(targetValue = score1, animationSpec = tween(durationMillis = animDurationMs), label = "score1")
    val anim2 = animateFloatAsState(targetValue = score2, animationSpec = tween(durationMillis = animDurationMs), label = "score2")
    val anim3 = animateFloatAsState(targetValue = score3, animationSpec = tween(durationMillis = animDurationMs), label = "score3")
    val anim4 = animateFloatAsState(targetValue = score4, animationSpec = tween(durationMillis = animDurationMs), label = "score4")
    val anim5 = animateFloatAsState(targetValue = score5, animationSpec = tween(durationMillis = animDurationMs), label = "score5")
    val anim6 = animateFloatAsState(targetValue = score6, animationSpec = tween(durationMillis = animDurationMs), label = "score6")

    // Convert Dp to Px for Canvas calculations
    val density = LocalDensity.current
    val sizePx = with(density) { size.toPx() }
    // This width only enlarges the box. The label content itself is not constrained to it.
    val labelWidthPx = with(density) { 80.dp.toPx() }

    // Labels sit 30% beyond the outline so they clear the hexagon. For example, 100px gives a
    // 130px label radius.
    val labelRadiusPx = 1.3f * sizePx

    // Enough to fit the label radius on both sides plus the label width
    val boxSize = with(density) { (2 * labelRadiusPx + labelWidthPx).toDp() }

    // 60 degree steps, starting at the top
    val vertexAngles = (0 until 6).map { i -> i * Math.PI.toFloat() / 3.0f }

    Box(modifier = modifier.size(boxSize)) {

        // 1. Draw the hexagon in the center of the layout
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Reading the animated values inside the draw block makes each animation frame redraw
            // the shape.
            val values = listOf(anim1.value, anim2.value, anim3.value, anim4.value, anim5.value, anim6.value)
            val outline = Path()
            val scoreShape = Path()
            vertexAngles.forEachIndexed { index, angle ->
                val outerX = center.x + sizePx * sin(angle)
                // Screen y grows downward, so y is subtracted. Angle 0 lands at the top, and later
                // indices go clockwise: index 1 is upper right and index 3 is the bottom.
                val outerY = center.y - sizePx * cos(angle)
                // A score of 1.0 puts the vertex on the outline and 0 puts it at the center.
                // Values above 1 reach past the outline, and negative values cross to the opposite
                // side.
                val scoreRadius = sizePx * values[index]
                val scoreX = center.x + scoreRadius * sin(angle)
                val scoreY = center.y - scoreRadius * cos(angle)
                if (index == 0) {
                    outline.moveTo(outerX, outerY)
                    scoreShape.moveTo(scoreX, scoreY)
                } else {
                    outline.lineTo(outerX, outerY)
                    scoreShape.lineTo(scoreX, scoreY)
                }
            }
            outline.close()
            scoreShape.close()
            drawPath(outline, color = color.copy(alpha = 0.3f), style = Stroke(width = 1.dp.toPx()))
            // The fill is drawn before the score stroke so the stroke stays visible on top. A null
            // fillColor falls back to the outline's 30% alpha.
            drawPath(scoreShape, color = fillColor ?: color.copy(alpha = 0.3f))
            drawPath(scoreShape, color = color, style = Stroke(width = 2.dp.toPx()))
        }

        // 2. Place labels at each vertex
        if (labels.size == 6) {
            labels.forEachIndexed { index, labelComposable ->
                val angle = vertexAngles[index]
                val xOffset = sin(angle) * labelRadiusPx
                val yOffset = -labelRadiusPx * cos(angle)

                // Align(Center) puts every label at the box center first. The offset then moves it
                // out along its vertex direction by labelRadiusPx.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .offset(
                            x = with(density) { xOffset.toDp() },
                            y = with(density) { yOffset.toDp() }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    labelComposable()
                }
            }
        }
    }
}
