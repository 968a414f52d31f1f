package app.ui2

import app.callback.LayoutBlockCallback
import androidx.compose.ui.unit.Constraints
import f4.n0_2
import f4.q0_2
import androidx.compose.ui.geometry.Size
import p3.i_2

// Mode 0 builds a downward triangle path; any other mode lays out the content at 65% of its measured size.
class ShapeLayoutLambda(private val mode: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (mode) {
            0 -> {
                val path = first as i_2
                val size = second as Size
                // The size packs width float bits in the high 32 bits and height in the low 32.
                val halfWidth = Float.fromBits((size.a shr 32).toInt()) / 2.0f
                val packedSize = size.a
                // The path points are (halfWidth, height), (0, 0) and (width, 0); a 20x10 size
                // gives (10, 10), (0, 0), (20, 0).
                path.i(halfWidth, Float.fromBits((0xFFFFFFFFL and packedSize).toInt()))
                path.h(0.0f, 0.0f)
                path.h(Float.fromBits((packedSize shr 32).toInt()), 0.0f)
                path.e()
                return Unit
            }
            else -> {
                val scope = first as q0_2
                val measurable = second as n0_2
                val constraints = third as Constraints
                val placeable = measurable.B(constraints.a)
                // toInt truncates, so a 101-wide placeable is laid out 65 wide (65.65 rounded
                // down).
                val width = (placeable.I * 0.65f).toInt()
                val height = (placeable.V * 0.65f).toInt()
                val placement = LayoutBlockCallback(placeable, 3)
                return scope.G(width, height, emptyMap(), placement)
            }
        }
    }
}
