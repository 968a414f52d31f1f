package app.callback

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

class LayoutBlockCallback(val placeable: Placeable, val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layoutScope: Placeable.PlacementScope) {
        // Kinds without their own case are placed the same way as kinds 1, 2 and 9.
        when (kind) {
            0, 4, 5, 7, 8 -> layoutScope.i(placeable, 0, 0)
            1, 2, 9 -> layoutScope.g(placeable, 0, 0)
            3 -> layoutScope.e(placeable, 0, 0, 0.0f)
            6 -> {
                // Mirrors the horizontal position when the parent is laid out right to left
                if (layoutScope.c() != LayoutDirection.Ltr && layoutScope.d() != 0) {
                    // For example, d() of 300 and a width of 100 give x 200.
                    val position = layoutScope.d() - placeable.width
                    val y = 0
                    layoutScope.a(placeable)
                    // The offset packs x into the high 32 bits and y into the low 32 bits. y is
                    // always 0 here.
                    placeable.c0(
                        IntOffset.d((y.toLong() and 0xffffffffL) or ((position - y).toLong() shl 32), placeable.Z),
                        0.0f,
                        null
                    )
                } else {
                    layoutScope.a(placeable)
                    // Otherwise the placeable sits at offset zero.
                    placeable.c0(IntOffset.d(0L, placeable.Z), 0.0f, null)
                }
            }
            else -> layoutScope.g(placeable, 0, 0)
        }
    }
}
