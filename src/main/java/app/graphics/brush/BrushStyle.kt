/*
 * Implements BreathStep by returning the held value as brush and ColorBridge's unspecified value
 * as intrinsic size.
 */
package app.graphics.brush

import p3.n0_2
import p3.p_2
import libbridge.ColorBridge

data class BrushStyle(val value: n0_2, override val alpha: Float) : BreathStep {
    override val intrinsicSize: Long
        get() = ColorBridge.getUnspecified()

    override val brush: p_2
        get() = value
}
