/*
 * Builds a drawBehind modifier from three remembered pieces: a paint, a blur filter computed from
 * radius in pixels, and a BlurBehindDrawer that paints the offset shape.
 */
package app.sync3

import android.graphics.BlurMaskFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Creates a [Modifier] that draws a blurred rectangle shadow, rounded when a corner radius is set,
 * behind the content.
 */
class BlurModifierFactory(
    private val radius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val offsetZ: Dp,
    private val color: Color
) {
    @Composable
    fun createModifier(modifier: Modifier): Modifier {
        val density = LocalDensity.current
        val blurRadius = density.run { radius.toPx() }

        // No keys, so one paint is reused across recompositions; the drawer overwrites its filter
        // and color on each draw.
        val paint = remember { Paint() }
        val filter = remember(blurRadius) {
            // A zero blur radius yields no filter, so the shape has hard edges.
            if (blurRadius > 0f) BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) else null
        }

        val drawer = remember(paint, filter, color, offsetX, offsetY, offsetZ) {
            // The drawer's corner radius is offsetZ; radius only sets the blur.
            BlurBehindDrawer(paint, filter, color, offsetX, offsetY, offsetZ)
        }

        return modifier.drawBehind(drawer)
    }
}
