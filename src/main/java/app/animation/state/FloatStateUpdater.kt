package app.animation.state

import geometry.PackedOffset
import metrics.LayoutMetrics
import app.background.ChangeEvent
import runtime.FloatStateHolder

class FloatStateUpdater(
    val state: FloatStateHolder,
    val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p0: Any?, p1: Any?) {

        when (kind) {

            // Kind 0 adds the delta to the current value, so repeated events add up.
            0 -> {
                p0 as ChangeEvent
                val d = p1 as Float

                state.update(
                    state.currentValue() + d
                )
            }

            3 -> {
                val a = p0 as ChangeEvent
                val b = p1 as PackedOffset

                a.consume()

                val baseOffset = LayoutMetrics.baseOffset

                // Horizontal component sits in the high 32 bits
                val x =
                    b.packedValue shr 32

                // Reads the 32 bits as a Float, so the horizontal offset keeps its sign and
                // fraction.
                val v =
                    Float.fromBits(x.toInt())

                state.update(
                    state.currentValue() + v
                )
            }

            // These kinds overwrite the state with p0. p1 is still cast, so it must be a Float.
            1, 2, 4, 5, 6, 7, 8, 9 -> {
                val b = p1 as Float
                state.update(p0 as Float)
            }

            else -> {
                val c = p1 as Float
                state.update(p0 as Float)
            }
        }
    }
}
