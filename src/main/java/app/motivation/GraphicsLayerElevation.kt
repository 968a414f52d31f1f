package app.motivation

import e5.c_2
import p3.m0_2
import w2.m2_2

/** graphicsLayer block: passes the current [elevation] value to i and 8 times the density to c. */
class GraphicsLayerElevation(
    private val density: c_2,
    private val elevation: m2_2<Float>,
    private val kind: Int
) : (m0_2) -> Unit {

    override fun invoke(graphicsLayerScope: m0_2) {
        // Both branches are identical. The c value is 8 times the density, so density 2.75 gives
        // 22.
        when (kind) {
            0 -> {
                graphicsLayerScope.i(elevation.value)
                graphicsLayerScope.c(density.density * 8f)
            }
            else -> {
                graphicsLayerScope.i(elevation.value)
                graphicsLayerScope.c(density.density * 8f)
            }
        }
    }
}
