/*
 * Implements a single one-argument function whose integer kind picks which body invoke runs, using
 * the two captured values cast to whatever that body expects. The bodies draw particles, a clipped
 * cutout, a ring indicator and a clock-style selector, fill semantics configurations, set
 * graphics-layer transforms, and write layout or inset values into state. Kind 14 builds a new
 * kind-13 dispatcher around an outline it computes, so those two bodies run in sequence. A kind
 * paired with captured values of the wrong types fails with ClassCastException.
 */
package app.compose.draw

import android.view.View
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.unit.Dp
import e5.j
import f4.a1_2
import f4.b1_2
import f4.j1_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutNodeDrawScope
import app.lifereset.ui.m_2
import ui.frame.j2_2
import kotlin.jvm.internal.Lambda
import app.animation2.z1_2
import ov.b_2
import p3.l0_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import p3.q0_2
import androidx.compose.ui.semantics.SemanticsActions
import drawing.c_2
import drawing.e_2
import drawing.h_2
import app.coroutines.tasks.a4_2
import app.coroutines.tasks.d3_2
import app.coroutines.tasks.e6_2
import app.coroutines.tasks.n3_2
import app.coroutines.tasks.o3_2
import app.coroutines.tasks.q5
import app.coroutines.tasks.r4_2
import app.coroutines.tasks.v1_2
import app.coroutines.tasks.x6_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import u2.n0_2
import u6.y
import app.ui.shared.j0_2
import v2.o_2
import v2.u_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import wi.s_2
import app.login2.q_2
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.AccessibilityAction
import libbridge.ColorBridge
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex

/**
 * Function object whose [kind] selects which body [invoke] runs.
 */
class LambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Every branch returns Unit except kinds 1, 4 and 14, which return the result of the call they
     * delegate to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val unit = Unit
        // Kinds 0 through 14 have their own bodies; any other value reaches the else branch, which
        // reads arg as a result object.
        when (kind) {
            0 -> {
                val drawScope = arg as e_2
                // The list is read from the state on each call, so each pass draws the particles
                // held at that moment.
                val particles = (captured as MutableState<*>).value as Iterable<*>
                val imageStore = extra as pv.a_2
                for (item in particles) {
                    val particle = item as mv.a_2
                    val drawContext: m_2 = drawScope.k0()
                    // The size kept here is written back by D(previousSize) at the end of the loop
                    // body, and j().f() pairs with j().s(), so each particle's rotation and scale
                    // stay within its own iteration.
                    val previousSize = drawContext.q()
                    drawContext.j().f()
                    val transform = drawContext.V as c_2
                    val rotation = particle.f
                    val top = particle.b
                    val width = particle.c
                    val left = particle.a
                    // With left 10 and width 20, centerX is 20.
                    val centerX = width / 2f + left
                    // Rotation pivots on the particle's centre; with top 5 and d 30 the pivot y is
                    // 20.
                    transform.n(rotation, j0_2.k(centerX, particle.d / 2f + top))
                    // Scaling uses g on x only, with y fixed at 1.0, about the top-centre point.
                    transform.u(particle.g, 1.0f, j0_2.k(centerX, top))

                    val shape = particle.h
                    val y = particle.b
                    val x = particle.a
                    val color = particle.e
                    val size = particle.c
                    // Shape a draws a circle of radius size/2 centred at (x+r, y+r), filling the
                    // square whose top-left is (x, y); size 8 at (0, 0) gives centre (4, 4). Shape
                    // b draws a rectangle of c by d, and any other shape draws nothing.
                    if (shape == b_2.a) {
                        val radius = size / 2
                        e_2.z(drawScope, ColorBridge.Color(color), radius, j0_2.k(x + radius, y + radius), null, 0, 120)
                    } else if (shape == b_2.b) {
                        e_2.j0(drawScope, ColorBridge.Color(color), j0_2.k(x, y), xi.k_2.u(size, particle.d), 0.0f, null, null, 120)
                    }

                    drawContext.j().s()
                    drawContext.D(previousSize)
                }
                return unit
            }
            1 -> {
                val index = (arg as Number).toInt()
                // arg is an index into the extra list; an index out of range throws
                // IndexOutOfBoundsException.
                return (captured as z1_2).invoke((extra as ArrayList<*>)[index])
            }
            2 -> {
                a1_2.o(arg as a1_2, captured as b1_2, 0, 0, (extra as p3.n_2).t0, 4)
                return unit
            }
            3 -> {
                // Same call as kind 2, differing only in which object supplies the last value.
                a1_2.o(arg as a1_2, captured as b1_2, 0, 0, (extra as q0_2).H0, 4)
                return unit
            }
            4 -> {
                val listener = v1_2(captured as View, extra as Function0<*>)
                return d.b_2(11, listener)
            }
            5 -> {
                val configuration = arg as SemanticsConfiguration
                // The action is built from both captured values and registered under
                // SemanticsActions.b with no label.
                configuration.role = Role.DropdownList
                val action = s2.a_2(captured as ba.m_2, extra as j2_2)
                configuration.h(SemanticsActions.b, AccessibilityAction(null, action))
                return unit
            }
            6 -> {
                val layerScope = arg as GraphicsLayerScope
                val offsetValue = (captured as r4_2).b.j.k()
                val layerHeight = Size.b(layerScope.w0)
                // Skips all three transforms when either value is NaN or the height is zero, which
                // keeps the division below from dividing by zero.
                if (!offsetValue.isNaN() && !layerHeight.isNaN() && layerHeight != 0.0f) {
                    val progress = ((extra as Animatable<*, *>).d() as Number).toFloat()
                    layerScope.l(d3_2.d(layerScope, progress))
                    layerScope.o(d3_2.e(layerScope, progress))
                    // The origin's y fraction is (offset + height) / height; offset -50 with
                    // height 200 gives 0.75, and x stays centred.
                    layerScope.v(TransformOrigin(0.5f, (offsetValue + layerHeight) / layerHeight))
                }
                return unit
            }
            7 -> {
                val configuration = arg as SemanticsConfiguration
                // A traversal index of 1.0 places this node after siblings left at the default of
                // 0.
                configuration.traversalIndex = 1.0f
                configuration.contentDescription = captured as String
                val action = ei.b_2(2, extra as Function0<*>)
                configuration.h(SemanticsActions.b, AccessibilityAction(null, action))
                return unit
            }
            8 -> {
                val drawScope = arg as LayoutNodeDrawScope
                val cutoutSize = ((captured as n0_2).get() as Size).a
                val cutoutWidth = Size.d(cutoutSize)
                // When the width is not positive, drawScope.a() runs with no clip.
                if (cutoutWidth > 0.0f) {
                    val cutoutPadding = drawScope.h0(o3_2.a)
                    val canvasScope: r3.b_2 = drawScope.I
                    // The start padding converted by h0, minus the extra padding; start 16 and
                    // padding 4 give 12.
                    val cutoutStart = drawScope.h0((extra as PaddingValues).b(drawScope.layoutDirection)) - cutoutPadding
                    // right = start + width + 2 × padding; with start 12, width 100 and padding 4
                    // this is 120.
                    var right = cutoutPadding * 2 + (cutoutWidth + cutoutStart)
                    val layoutDirection = drawScope.layoutDirection
                    val directionMap = n3_2.`$SwitchMap$e5$m_2`
                    // Switch entry 1 mirrors the rectangle horizontally, measuring from the canvas
                    // width; otherwise left is the start clamped at 0. On a 400-wide canvas the
                    // mirrored left is 400 - 120 = 280.
                    val left = when (directionMap[layoutDirection.ordinal]) {
                        1 -> Size.d(canvasScope.f()) - right
                        else -> if (cutoutStart < 0.0f) 0.0f else cutoutStart
                    }
                    when (directionMap[drawScope.layoutDirection.ordinal]) {
                        // In the mirrored case right becomes canvas width minus the clamped start,
                        // 400 - 12 = 388 in the example above.
                        1 -> right = Size.d(canvasScope.f()) - (if (!(cutoutStart < 0.0f)) cutoutStart else 0.0f)
                        else -> {}
                    }
                    val cutoutHeight = Size.b(cutoutSize)
                    // The vertical bounds are centred on y = 0, reaching half the height above and
                    // below it.
                    val top = -cutoutHeight / 2
                    val bottom = cutoutHeight / 2
                    val drawContext: m_2 = canvasScope.V
                    val previousSize = drawContext.q()
                    drawContext.j().f()
                    // The finally block restores the canvas and the size even if drawing throws.
                    try {
                        ((drawContext.V as c_2).V as m_2).j().q(left, top, right, bottom, 0)
                        drawScope.a()
                    } finally {
                        drawContext.canvas.restore(); drawContext.size = previousSize
                    }
                } else {
                    drawScope.a()
                }
                return unit
            }
            9 -> {
                val drawScope = arg as e_2
                val strokeWidth = drawScope.h0(a4_2.c)
                val colorState = captured as State<*>
                val color = (colorState.value as Color).a
                val iconSize = o_2.a
                // The radius is half of o_2.a, converted by h0, and the ring is drawn at that
                // radius minus half the stroke width; 24 px with a 2 px stroke gives 11.
                val outerRadius = drawScope.h0(iconSize / 2)
                val halfStroke = strokeWidth / 2
                val stroke = Stroke(strokeWidth, 0.0f, 0, 0, null, 30)
                e_2.z(drawScope, color, outerRadius - halfStroke, 0L, stroke, 0, 108)
                val dotRadiusState = extra as State<*>
                // The inner dot is drawn only for a positive Dp, with its radius also reduced by
                // half the stroke.
                if ((dotRadiusState.value as Dp).value.compareTo(0f) > 0) {
                    e_2.z(drawScope, (colorState.value as Color).a, drawScope.h0((dotRadiusState.value as Dp).value) - halfStroke, 0L, h_2.a, 0, 108)
                }
                return unit
            }
            10 -> {
                val insets = arg as WindowInsets
                val state = captured as u2.j0_2
                val consumedInsets = extra as WindowInsets
                // Both inset values are combined by u1.c0_2 and stored, replacing the previous
                // value on each call.
                val combined = u1.c0_2(consumedInsets, insets)
                state.a.value = combined
                return unit
            }
            11 -> {
                val coordinates = arg as LayoutCoordinates
                val parentSizeState = captured as MutableState<Any?>
                val parentCoordinates = coordinates.h()
                // With no parent, 0L is stored in place of a converted parent size.
                val parentSize = if (parentCoordinates != null) pr.a_2.z0(parentCoordinates.p()) else 0L
                parentSizeState.value = j(parentSize)
                val offsetState = extra as MutableState<Any?>
                val offset = j1_2.e(coordinates).b()
                offsetState.value = Offset(offset)
                return unit
            }
            12 -> {
                val drawScope = arg as LayoutNodeDrawScope
                val clockState = captured as t2.m_2
                // x6_2.q returns a Long packing two floats: bits 32 to 63 hold x and bits 0 to 31
                // hold y, and each passes through h0.
                val selectorCenter = j0_2.k(
                    drawScope.h0(Float.fromBits((x6_2.q(clockState) shr 32).toInt())),
                    drawScope.h0(Float.fromBits((x6_2.q(clockState) and 0xffffffffL).toInt()))
                )
                val handleSize = drawScope.h0(u_2.c)
                val handleRadius = handleSize / 2
                val colors = extra as e6_2
                val selectorColor = colors.b
                // The black circle is drawn beneath drawScope.a(); the selector circle with mode
                // 11 is drawn after it, so this order sets what ends up on top.
                e_2.z(drawScope, ColorBridge.getBlack(), handleRadius, selectorCenter, null, 0, 56)
                drawScope.a()
                e_2.z(drawScope, selectorColor, handleRadius, selectorCenter, null, 11, 56)
                val trackWidth = drawScope.h0(u_2.d)
                // The end point is the centre plus (r·cos θ, r·sin θ), with θ in radians; θ = 0
                // gives the centre plus (r, 0).
                val lineEnd = Offset.h(
                    selectorCenter,
                    j0_2.k(
                        handleRadius * Math.cos((clockState.d.d() as Number).toFloat().toDouble()).toFloat(),
                        Math.sin((clockState.d.d() as Number).toFloat().toDouble()).toFloat() * handleRadius
                    )
                )
                val canvasScope: e_2 = drawScope.I
                // The line runs from the canvas centre to lineEnd, and a dot is drawn at that
                // centre.
                e_2.w0(drawScope, selectorColor, xi.k_2.H(canvasScope.f()), lineEnd, trackWidth, 0, null, 240)
                e_2.z(drawScope, selectorColor, drawScope.h0(u_2.b) / 2, xi.k_2.H(canvasScope.f()), null, 0, 120)
                // The circle in colors.e is drawn last, over the line.
                e_2.z(drawScope, colors.e, handleRadius, selectorCenter, null, 4, 56)
                return unit
            }
            13 -> {
                l0_2.n(arg as e_2, captured as l0_2, (extra as q5).a())
                return unit
            }
            14 -> {
                val cacheScope = arg as m3.e_2
                // The outline is computed from the current size and layout direction when the
                // cache is built, then handed to a kind-13 dispatcher for drawing.
                val outline: l0_2 = (captured as Shape).a(cacheScope.I.f(), cacheScope.I.layoutDirection, cacheScope)
                val drawOutline = LambdaDispatcher(outline, 13, extra as q5)
                return cacheScope.a(k1.j0_2(drawOutline, 4))
            }
            else -> {
                val result = arg as f.a_2
                val resultCode = result.I
                // -1 is Activity.RESULT_OK; that code forwards the result data to the handler, and
                // any other code finishes y.
                if (resultCode == -1) {
                    val handler: yj.p_2 = (captured as q_2).M()
                    s_2.a
                    qj.e_2.m()
                    handler.l(s_2.i, resultCode, result.V)
                } else {
                    (extra as y).finish()
                }
                return unit
            }
        }
    }

    /**
     * Discards the first four arguments and always selects kind 5 with target and controller.
     */
    constructor(
        enabled: Boolean,
        title: String?,
        subtitle: String?,
        tag: String?,
        target: ba.m_2?,
        controller: j2_2?
    ) : this(target, 5, controller)
}
