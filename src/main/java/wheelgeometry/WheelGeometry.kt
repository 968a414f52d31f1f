package wheelgeometry

import kotlin.math.cos
import kotlin.math.sin

/** Points on the life wheel, measured from its center with angle 0 along the x axis. */
object WheelGeometry {

    /**
     * The point [radius] px from ([centerX], [centerY]) at [angle] radians, packed like an Offset:
     * x's float bits in the high 32 bits, y's in the low 32. Angles grow clockwise on screen, so
     * pi / 2 points straight down.
     */
    fun pointAt(centerX: Float, centerY: Float, angle: Double, radius: Float): Long {
        val x = centerX + radius * cos(angle).toFloat()
        val y = centerY + radius * sin(angle).toFloat()
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
