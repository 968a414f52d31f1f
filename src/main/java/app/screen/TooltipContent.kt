package app.screen

import app.ui2.IconPainter
import app.calendar.TooltipPosition
import com.google.android.gms.internal.measurement.e6_2
import h4.j
import i3.p_2
import ui.frame.n1_2
import jn.ComposeRecompose
import nr.k_2
import nr.o_2
import app.habit2.ComposeUtils
import u1.j1_2
import u1.q_2
import u1.u_2
import w2.m_2
import w2.r_2
import yq.c0_2
import yv.CompareUtil

/**
 * Places a tooltip bubble plus arrow next to anchorBounds, on the side given by position, and
 * keeps it inside the incoming constraints.
 */
class TooltipContent(
    @JvmField val anchorBounds: o3.c_2,
    @JvmField val position: TooltipPosition,
    @JvmField val bubbleW: Float,
    @JvmField val arrowSize: Float,
    @JvmField val stepCount: Int,
    @JvmField val selectedIndex: Int,
    @JvmField val label: String,
    @JvmField val ratio: Float,
) : o_2 {
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.layout.c_2
        val composer = p2 as r_2
        val changed = (p3 as Number).toInt()
        val centerHorizontally = i3.c_2.s0
        val centerVertically = i3.c_2.p0
        val constraints = scope.b
        // When the caller has not already marked the scope parameter, its changed bits come from
        // comparing the scope: 4 if changed, 2 if not.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
        // Follows the Compose convention for changed flags: when the checked bits equal 18 and
        // composer.F() is true, the body is skipped.
        if ((dirty and 0x13) == 18 && composer.F()) {
            composer.W()
        } else {
            val density = (composer.k(n1_2.h) as e5.c_2).density
            val wPx = e5.a_2.h(constraints).toFloat()
            val hPx = e5.a_2.g(constraints).toFloat()
            val arrowGapPx = arrowSize * density
            val bubbleWPx = bubbleW * density
            // The bubble height is fixed at 100 dp, not measured, so taller content is not allowed
            // for in the clamping below.
            val bubbleHPx = density * 100.0f

            // The margin is in raw pixels. Unlike the gap and the bubble size, it is not
            // multiplied by density.
            val margin = 12f
            // This is floored at margin, so a bubble wider than the space is pinned rather than
            // pushed negative. For example, with wPx = 300 and bubbleWPx = 320, the value 300 -
            // 320 - 12 = -32 becomes 12.
            val maxLeft = (wPx - bubbleWPx - margin).let { if (it < margin) margin else it }
            val maxTop = (hPx - bubbleHPx - margin).let { if (it < margin) margin else it }

            // bubble position packed as x in the high and y in the low 32 bits
            val offset = when (position.ordinal) {
                0 -> {
                    // The horizontal centre of the bubble is aligned to the x value in the high 32
                    // bits of anchorBounds.b().
                    val left = CompareUtil.clampToEdge(Float.fromBits((anchorBounds.b() shr 32).toInt()) - bubbleWPx / 2, maxLeft)
                    // The bubble sits above anchorBounds.b, clear of the arrow gap plus 8 px. For
                    // example, with density 2 and arrowSize 6, a gap of 12 and b = 400 give 400 -
                    // 12 - 8 - 200 = 180, floored at margin.
                    val y = (anchorBounds.b - arrowGapPx - 8 - bubbleHPx).let { if (it < margin) margin else it }
                    (left.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                }
                1 -> {
                    val left = CompareUtil.clampToEdge(Float.fromBits((anchorBounds.b() shr 32).toInt()) - bubbleWPx / 2, maxLeft)
                    // The bubble goes past anchorBounds.d by the gap plus 8 px, capped at maxTop
                    // so it stays on screen.
                    val y = (anchorBounds.d + arrowGapPx + 8).let { if (it > maxTop) maxTop else it }
                    (left.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                }
                2 -> {
                    // The bubble sits fully before anchorBounds.a, floored at margin.
                    val x = (anchorBounds.a - arrowGapPx - 8 - bubbleWPx).let { if (it < margin) margin else it }
                    // The vertical centre comes from the low 32 bits of anchorBounds.b().
                    val top = CompareUtil.clampToEdge(Float.fromBits((anchorBounds.b() and 0xffffffffL).toInt()) - bubbleHPx / 2, maxTop)
                    (x.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                }
                3 -> {
                    // The bubble starts after anchorBounds.c, capped at maxLeft.
                    val x = (anchorBounds.c + arrowGapPx + 8).let { if (it > maxLeft) maxLeft else it }
                    val top = CompareUtil.clampToEdge(Float.fromBits((anchorBounds.b() and 0xffffffffL).toInt()) - bubbleHPx / 2, maxTop)
                    (x.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                }
                else -> throw e6_2()
            }

            composer.d0(1056672410)
            val offsetChanged = composer.f(offset)
            var placement = composer.Q()
            // The placement object is rebuilt only when the packed offset changes or the slot
            // holds m_2.a. Otherwise the stored instance is reused.
            if (offsetChanged || placement == m_2.a) {
                placement = IconPainter(9, offset)
                composer.o0(placement)
            }
            val placementBlock = placement as k_2
            composer.q(false)

            val modifierCompanion = p_2.a
            val boxModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, placementBlock)
            val boxPolicy = q_2.d(i3.c_2.I, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.m()
            val boxMaterialized = i3.a_2.c(boxModifier, composer)
            val constructor = j.b
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            val setMeasurePolicy = j.g
            w2.b_2.E(boxPolicy, setMeasurePolicy, composer)
            val setLocalMap = j.f
            w2.b_2.E(boxLocals, setLocalMap, composer)
            val setCompositeHash = j.j
            if (composer.S || composer.Q() != boxHash) {
                ComposeRecompose.updateCompositeKeyHash(boxHash, composer, boxHash, setCompositeHash)
            }
            val setModifier = j.d
            w2.b_2.E(boxMaterialized, setModifier, composer)

            // bubble and arrow, laid out in a column above/below or a row beside the anchor
            when (position.ordinal) {
                0 -> {
                    composer.d0(312991913)
                    val columnPolicy = u_2.a(u1.m_2.c, centerHorizontally, composer, 48)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = i3.a_2.c(modifierCompanion, composer)
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    w2.b_2.E(columnPolicy, setMeasurePolicy, composer)
                    w2.b_2.E(columnLocals, setLocalMap, composer)
                    if (composer.S || composer.Q() != columnHash) {
                        ComposeRecompose.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeHash)
                    }
                    w2.b_2.E(columnModifier, setModifier, composer)
                    CompareUtil.TooltipLabel(stepCount, selectedIndex, label, ratio, composer, 3072)
                    CompareUtil.TooltipArrow(position, arrowSize, composer, 48)
                    composer.q(true)
                    composer.q(false)
                }
                1 -> {
                    composer.d0(313000329)
                    val columnPolicy = u_2.a(u1.m_2.c, centerHorizontally, composer, 48)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = i3.a_2.c(modifierCompanion, composer)
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    w2.b_2.E(columnPolicy, setMeasurePolicy, composer)
                    w2.b_2.E(columnLocals, setLocalMap, composer)
                    if (composer.S || composer.Q() != columnHash) {
                        ComposeRecompose.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeHash)
                    }
                    w2.b_2.E(columnModifier, setModifier, composer)
                    CompareUtil.TooltipArrow(position, arrowSize, composer, 48)
                    CompareUtil.TooltipLabel(stepCount, selectedIndex, label, ratio, composer, 3072)
                    composer.q(true)
                    composer.q(false)
                }
                2 -> {
                    composer.d0(313008674)
                    val rowPolicy = j1_2.a(u1.m_2.a, centerVertically, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = i3.a_2.c(modifierCompanion, composer)
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    w2.b_2.E(rowPolicy, setMeasurePolicy, composer)
                    w2.b_2.E(rowLocals, setLocalMap, composer)
                    if (composer.S || composer.Q() != rowHash) {
                        ComposeRecompose.updateCompositeKeyHash(rowHash, composer, rowHash, setCompositeHash)
                    }
                    w2.b_2.E(rowModifier, setModifier, composer)
                    CompareUtil.TooltipLabel(stepCount, selectedIndex, label, ratio, composer, 3072)
                    CompareUtil.TooltipArrow(position, arrowSize, composer, 48)
                    composer.q(true)
                    composer.q(false)
                }
                3 -> {
                    composer.d0(313016834)
                    val rowPolicy = j1_2.a(u1.m_2.a, centerVertically, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = i3.a_2.c(modifierCompanion, composer)
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    w2.b_2.E(rowPolicy, setMeasurePolicy, composer)
                    w2.b_2.E(rowLocals, setLocalMap, composer)
                    if (composer.S || composer.Q() != rowHash) {
                        ComposeRecompose.updateCompositeKeyHash(rowHash, composer, rowHash, setCompositeHash)
                    }
                    w2.b_2.E(rowModifier, setModifier, composer)
                    CompareUtil.TooltipArrow(position, arrowSize, composer, 48)
                    CompareUtil.TooltipLabel(stepCount, selectedIndex, label, ratio, composer, 3072)
                    composer.q(true)
                    composer.q(false)
                }
                else -> throw ComposeUtils.unmatchedBranch(312990684, composer, false)
            }
            composer.q(true)
        }
        return c0_2.a
    }
}
