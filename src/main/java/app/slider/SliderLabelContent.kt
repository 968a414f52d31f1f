/*
 * Builds the heading part of the slider: a centred title near the top and, behind it, a full-size
 * canvas with one bar per entry in labels. The bars come from a TrackCanvasDrawer that is created
 * once per set of inputs and reads offsetState while drawing, so the bars follow the slider
 * position without a new drawer being built.
 */
package app.slider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.sentry.config.dpToSp
import app.fonts.FontFamilies.loadSohne as titleFontFamily
/** Title text above a full-size canvas with the step bars, centered on the middle of the width. */
class SliderLabelContent(
    val density: Density,
    val labelOffset: Float,
    val labels: List<Float>,
    val offsetState: State<Float>,
    val text: String,
    val minDotSize: Dp,
    val maxDotSize: Dp,
    val dotSpacing: Dp,
    val inactiveColor: Color,
    val activeColor: Color
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Half the available width in pixels; the drawer uses it as the x of the bar at the
        // current position, which keeps that bar in the horizontal middle.
        val halfWidthPx = with(density) { (scope.maxWidth / 2).toPx() }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            Text(
                text = text,
                fontFamily = titleFontFamily(700, 2),
                fontSize = dpToSp(16),
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }
        // Every constructor input is a key, so a new drawer is made only when one of them changes;
        // offsetState is keyed by the State object, not by its value, which the drawer reads at
        // draw time.
        val drawer = remember(
            labelOffset, density, labels, offsetState, halfWidthPx,
            minDotSize, maxDotSize, dotSpacing, inactiveColor, activeColor
        ) {
            TrackCanvasDrawer(
                minDotSize,
                maxDotSize,
                dotSpacing,
                labelOffset,
                density,
                labels,
                inactiveColor,
                activeColor,
                halfWidthPx,
                offsetState
            )
        }
        // The drawer implements (DrawScope) -> Unit itself, so it is passed straight in as onDraw.
        Canvas(modifier = Modifier.fillMaxSize(), onDraw = drawer)
    }
}
