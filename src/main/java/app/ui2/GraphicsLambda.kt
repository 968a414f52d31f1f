/*
 * Supplies Function1 objects that apply the current value of state to layers, offsets, drawing or
 * stored preferences, with caseIndex choosing the behaviour. state.value is read inside invoke
 * rather than at construction, so each call sees the latest value. Most cases convert that value
 * to a Float or an Int and either pass it to GraphicsLayerScope calls, pack it into an IntOffset,
 * or draw with it. Case 14 instead returns a new UserPreferenceData whose flag is computed from
 * state.
 */
package app.ui2

import build.designand.cyvaro.data.preferences.UserPreferenceData
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.LayoutNodeDrawScope
import libbridge.ColorBridge
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Layer, offset and drawing lambdas driven by [state]; [caseIndex] selects which one runs. */
class GraphicsLambda(
    val state: State<Any?>,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // Any caseIndex outside 0..15 reaches the else branch, which casts arg to DrawScope. Every
        // branch except 14 requires state.value to be a Number or the cast throws.
        return when (caseIndex) {
            0 -> {
                val v = (state.value as Number).toFloat()
                // Packs 0 into the upper 32 bits and v rounded into the lower 32. The mask stops a
                // negative result from sign-extending, so -1 packs to 0x00000000FFFFFFFF.
                IntOffset(0, v.roundToInt())
            }
            1 -> { (arg as GraphicsLayerScope).a((state.value as Number).toFloat()); Unit }
            2 -> {
                val graphicsLayerScope = arg as GraphicsLayerScope
                graphicsLayerScope.j((state.value as Number).toFloat())
                // Cases 2 and 3 differ only in the fixed second value, 0.45 against 0.35.
                graphicsLayerScope.a(0.45f)
                Unit
            }
            3 -> {
                val graphicsLayerScope = arg as GraphicsLayerScope
                graphicsLayerScope.j((state.value as Number).toFloat())
                graphicsLayerScope.a(0.35f)
                Unit
            }
            4 -> {
                val graphicsLayerScope = arg as GraphicsLayerScope
                // The same value goes to both calls, so the two stay in step.
                graphicsLayerScope.l((state.value as Number).toFloat())
                graphicsLayerScope.o((state.value as Number).toFloat())
                Unit
            }
            5 -> { (arg as GraphicsLayerScope).x((state.value as Number).toFloat()); Unit }
            6 -> { (arg as GraphicsLayerScope).j((state.value as Number).toFloat()); Unit }
            7 -> { (arg as GraphicsLayerScope).j((state.value as Number).toFloat()); Unit }
            8 -> {
                val drawScope = arg as LayoutNodeDrawScope
                drawScope.a()
                val canvasScope = drawScope.I
                // Width is stored in the upper 32 bits of the packed size.
                val halfWidth = java.lang.Float.intBitsToFloat((canvasScope.f() shr 32).toInt()) * 0.5f
                val floatValue = (state.value as Number).toFloat()
                // The band starts at width times value and spans half the width, so a width of 200
                // and a value of 0.5 give a gradient from x 100 to x 200.
                val gradientStart = java.lang.Float.intBitsToFloat((canvasScope.f() shr 32).toInt()) * floatValue
                val transparent = ColorBridge.getTransparent()
                // The stops fade from transparent to white at 55% alpha in the middle and back to
                // transparent.
                val stops = arrayOf(
                    Pair(0.0f, Color(transparent.toULong())),
                    Pair(0.5f, Color(ColorBridge.copy(ColorBridge.getWhite(), 0.55f).toULong())),
                    Pair(1.0f, Color(transparent.toULong())),
                )
                // Both halves of the packed top-left are zero, giving the origin, and the size
                // passed is the full canvas size.
                DrawScope.u0(drawScope, Brush.horizontalGradient(*stops, startX = gradientStart, endX = halfWidth + gradientStart), (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 4294967295L), canvasScope.f(), 0.0f, null, 12, 56)
                Unit
            }
            9 -> { (arg as GraphicsLayerScope).a((state.value as Number).toFloat()); Unit }
            10 -> {
                val graphicsLayerScope = arg as GraphicsLayerScope
                graphicsLayerScope.l((state.value as Number).toFloat())
                graphicsLayerScope.o((state.value as Number).toFloat())
                Unit
            }
            // Unlike case 5, the value is truncated with toInt before it is passed.
            11 -> { (arg as GraphicsLayerScope).x((state.value as Number).toInt()); Unit }
            12 -> {
                val v = (state.value as Number).toFloat()
                // The mirror of case 0: v rounded goes into the upper 32 bits and the lower half stays
                // zero.
                IntOffset(v.roundToInt(), 0)
            }
            13 -> {
                val v = (state.value as Number).toFloat()
                // Unlike cases 0 and 15, toInt truncates toward zero, so 2.7 gives 2 instead of 3
                // and -2.7 gives -2.
                IntOffset(0, v.toInt())
            }
            // Only this case returns a new UserPreferenceData instead of Unit or an IntOffset.
            14 -> (arg as UserPreferenceData).copy(temp_hadDailyWidgetReminder = uc.o2_2.c0(state))
            15 -> {
                val v = (state.value as Number).toFloat()
                IntOffset(v.roundToInt(), 0)
            }
            else -> {
                val drawScope = arg as DrawScope
                // The value minus 90 is passed as the first float and 108 as the second, so a
                // state of 90 passes 0 and a state of 0 passes -90.
                DrawScope.E(drawScope, ColorBridge.getWhite(), (state.value as Number).toFloat() - 90.0f, 108.0f, 0L, 0L, Stroke(drawScope.h0(4), 0.0f, 1, 0, null, 26), 880)
                Unit
            }
        }
    }
}
