package app.graphics.brush

import p3.n0_2
import p3.p_2
import p3.t_2

/**
 * Wraps a fixed value; the brush getter returns that same object.
 */
data class BrushStyle(val value: n0_2, override val alpha: Float) : BreathStep {
    override val intrinsicSize: Long
        get() = t_2.k

    override val brush: p_2
        get() = value
}
