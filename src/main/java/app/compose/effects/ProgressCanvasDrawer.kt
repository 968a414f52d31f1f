package app.compose.effects

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Fills the canvas with the color, using the state's value as alpha; kind 0 clamps it to 0..1.
class ProgressCanvasDrawer(
    val color: Color,
    val progress: State<Float>,
    val kind: Int
) : (DrawScope) -> Unit {
    /**
     * Kind 0 clamps the value so an overshooting progress still gives an alpha in 0..1; other
     * kinds pass it unchanged.
     */
    override fun invoke(drawScope: DrawScope) {
        when (kind) {
            0 -> drawScope.drawCircle(
                color.copy(alpha = progress.value.coerceIn(0.0f, 1.0f))
            )
            else -> drawScope.drawCircle(
                color.copy(alpha = progress.value)
            )
        }
    }
}
