/*
 * Acts as an untyped three-argument callback whose arguments are cast according to mode. Mode 0
 * treats the arguments as a Path and a Size and adds a closed triangle to that path in place, then
 * returns Unit. Every other mode treats them as a MeasureScope, a Measurable and Constraints, and
 * returns the layout result.
 */
package app.ui2

import app.callback.LayoutBlockCallback
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path

// Mode 0 builds a downward triangle path; any other mode lays out the content at 65% of its measured size.
class ShapeLayoutLambda(private val mode: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (mode) {
            0 -> {
                val path = first as Path
                val size = second as Size
                val halfWidth = size.width / 2.0f
                // The apex is at the bottom center and the base runs along the top edge: for a
                // 40x20 size, the points are (20,20), (0,0) and (40,0).
                path.moveTo(halfWidth, size.height)
                path.lineTo(0.0f, 0.0f)
                path.lineTo(size.width, 0.0f)
                path.close()
                return Unit
            }
            else -> {
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                val placeable = measurable.measure(constraints)
                // toInt truncates the scaled values: a 101x50 placeable reports 65x32.
                val width = (placeable.width * 0.65f).toInt()
                val height = (placeable.height * 0.65f).toInt()
                val placement = LayoutBlockCallback(placeable, 3)
                // The reported size is smaller than the measured placeable, so the parent reserves
                // only 65% of the space the content measured.
                return scope.layout(width, height, emptyMap(), placement)
            }
        }
    }
}
