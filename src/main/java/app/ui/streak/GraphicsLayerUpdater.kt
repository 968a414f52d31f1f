/*
 * Configures a graphics layer in one of two ways, and constructor argument order picks which:
 * density first sets variant 0, the floats first set variant 1.
 */
package app.ui.streak

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density

class GraphicsLayerUpdater : (GraphicsLayerScope) -> Unit {
    val variant: Int
    val idleX: Float
    val idleY: Float
    val density: Density

    constructor(idleX: Float, idleY: Float, density: Density) {
        variant = 1
        this.idleX = idleX
        this.idleY = idleY
        this.density = density
    }

    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        // Variant 0 hands idleX + idleY through density.h0 to x; variant 1 passes each float
        // separately plus density × 12, so a density of 2.0 gives 24.
        when (variant) {
            0 -> {
                val state = idleX + idleY
                graphicsLayerScope.x(density.h0(state))
            }
            else -> {
                graphicsLayerScope.h(idleX)
                graphicsLayerScope.i(idleY)
                graphicsLayerScope.c(density.density * 12)
            }
        }
    }

    constructor(density: Density, idleX: Float, idleY: Float) {
        variant = 0
        this.density = density
        this.idleX = idleX
        this.idleY = idleY
    }
}
