/*
 * Paints a full-width, fixed-height bar with 4dp rounded corners, filled by a horizontal
 * startColor–endColor–startColor gradient that follows a progress State owned by the caller.
 * Invoking the instance inside a BoxWithConstraintsScope turns the scope's maximum width into
 * pixels and shifts the gradient by progress times that width.
 */
package app.books

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ConstrainedGradientBox(
    val startColor: Color,
    val endColor: Color,
    val height: Dp,
    val progress: State<Float>,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Offsets are in pixels, so maxWidth is converted with the current density. Progress is
        // read during composition, so each change to the State recomposes and rebuilds the brush.
        val containerWidth = with(LocalDensity.current) {
            scope.maxWidth.toPx()
        }

        // The gradient spans one container width and slides along x with the progress value.
        val brush = Brush.linearGradient(
            colors = listOf(
                startColor,
                endColor,
                startColor
            ),
            start = Offset(progress.value * containerWidth, 0f),
            end = Offset((progress.value + 1f) * containerWidth, 0f)
        )

        // Outside its start and end the gradient clamps to the edge colour, startColor. At 400px
        // width and progress 0.5 it spans x=200 to 600, so the left half is flat startColor and
        // endColor peaks at x=400.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .clip(RoundedCornerShape(4.dp))
                .background(brush = brush)
        )
    }
}
