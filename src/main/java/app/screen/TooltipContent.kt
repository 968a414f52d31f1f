/*
 * Places a tooltip bubble with its arrow next to an anchor rectangle, as the content lambda of a
 * BoxWithConstraints. invoke reads density and the box constraints and works out one pixel offset
 * for the bubble for each TooltipPosition. It packs that offset into a Long and remembers an
 * offset lambda keyed on it. It then emits an outer Box carrying that offset. Inside the Box it
 * puts a Column for ordinals 0 and 1, or a Row for 2 and 3, holding the label and the arrow. Every
 * start and end call on the composer must stay paired in the order shown, or the slot table falls
 * out of step.
 */
package app.screen

import androidx.compose.foundation.layout.offset
import app.ui2.IconPainter
import app.calendar.TooltipPosition
import androidx.compose.ui.Modifier
import ui.frame.n1_2
import app.habit2.ComposeUtils
import androidx.compose.runtime.Composer
import yv.CompareUtil
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import libbridge.BoxKtBridge
import libbridge.ColumnKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.RowKtBridge
import libbridge.UpdaterBridge
import libbridge.ComposedModifierKtBridge
import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * invoke scales bubbleW and arrowSize by density, but it combines anchorBounds with those pixel
 * values as it stands.
 */
class TooltipContent(
    @JvmField val anchorBounds: Rect,
    @JvmField val position: TooltipPosition,
    @JvmField val bubbleW: Float,
    @JvmField val arrowSize: Float,
    @JvmField val stepCount: Int,
    @JvmField val selectedIndex: Int,
    @JvmField val label: String,
    @JvmField val ratio: Float,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.layout.BoxWithConstraintsScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val centerHorizontally = Alignment.CenterHorizontally
        val centerVertically = Alignment.CenterVertically
        val constraints = scope.constraints
        // When bits 1 and 2 of changed (mask 6) are clear, the caller has not said whether the
        // scope changed. The composer is asked, and the result is recorded as 4 for changed or 2
        // for the same.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // The body is skipped only if bit 16 and bit 2 are set, bit 1 is clear and the composer
        // allows skipping. Example: changed 16 with an unchanged scope gives dirty 18, so the
        // whole group is skipped.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The value consumed here is cast to Density, and only its density factor is used to
            // turn the sizes into pixels.
            val density = (composer.consume(n1_2.h) as Density).density
            val wPx = Constraints.h(constraints).toFloat()
            val hPx = Constraints.g(constraints).toFloat()
            val arrowGapPx = arrowSize * density
            val bubbleWPx = bubbleW * density
            // The bubble height is fixed at 100 times density rather than measured. maxTop and
            // vertical centring use this figure whatever the label's real height.
            val bubbleHPx = density * 100.0f

            // This margin is in raw pixels and is not multiplied by density.
            val margin = 12f
            // Example: wPx 1080 and bubbleWPx 600 give 1080 - 600 - 12 = 468. If the container is
            // narrower than the bubble, the negative result is raised to the margin of 12.
            val maxLeft = (wPx - bubbleWPx - margin).let { if (it < margin) margin else it }
            val maxTop = (hPx - bubbleHPx - margin).let { if (it < margin) margin else it }

            // bubble position packed as x in the high and y in the low 32 bits
            val offset = when (position.ordinal) {
                0 -> {
                    // The high 32 bits of anchorBounds.b() are read as a float, and half the
                    // bubble width is subtracted to centre the bubble on it. Example: 540 - 300 =
                    // 240. That value and maxLeft then go to clampToEdge.
                    val left = CompareUtil.clampToEdge(Float.fromBits((anchorBounds.b() shr 32).toInt()) - bubbleWPx / 2, maxLeft)
                    // Example: b 400, arrowSize 8 at density 3 (24 px) and bubbleHPx 300 give 400
                    // - 24 - 8 - 300 = 68, which is kept. With b 200 the result is -132, which
                    // becomes 12.
                    val y = (anchorBounds.b - arrowGapPx - 8 - bubbleHPx).let { if (it < margin) margin else it }
                    (left.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                }
                1 -> {
                    val left = CompareUtil.clampToEdge(Float.fromBits((anchorBounds.b() shr 32).toInt()) - bubbleWPx / 2, maxLeft)
                    // This branch only caps the value at maxTop and applies no floor, while branch
                    // 0 only applies the floor of margin.
                    val y = (anchorBounds.d + arrowGapPx + 8).let { if (it > maxTop) maxTop else it }
                    (left.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                }
                2 -> {
                    // Subtracting the full bubble width puts the bubble's right edge arrowGapPx
                    // plus 8 px short of anchorBounds.a. Only the lower bound of margin is
                    // applied.
                    val x = (anchorBounds.a - arrowGapPx - 8 - bubbleWPx).let { if (it < margin) margin else it }
                    // In these side cases the low 32 bits of anchorBounds.b() are read instead,
                    // centring the bubble vertically on that value using the fixed height.
                    val top = CompareUtil.clampToEdge(Float.fromBits((anchorBounds.b() and 0xffffffffL).toInt()) - bubbleHPx / 2, maxTop)
                    (x.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                }
                3 -> {
                    // Here only the upper cap at maxLeft applies, so a small c stays as it is.
                    val x = (anchorBounds.c + arrowGapPx + 8).let { if (it > maxLeft) maxLeft else it }
                    val top = CompareUtil.clampToEdge(Float.fromBits((anchorBounds.b() and 0xffffffffL).toInt()) - bubbleHPx / 2, maxTop)
                    (x.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // The fixed key keeps the remembered slot for the offset lambda in the same place on
            // every recomposition.
            composer.startReplaceGroup(1056672410)
            val offsetChanged = composer.changed(offset)
            var placement = composer.rememberedValue()
            // The placement object is rebuilt only when the packed offset changes or the slot
            // holds Composer.Empty. Otherwise the stored instance is reused.
            if (offsetChanged || placement == Composer.Empty) {
                placement = IconPainter(9, offset)
                composer.updateRememberedValue(placement)
            }
            val placementBlock = placement as Function1<Any?, Any?>
            composer.endReplaceGroup()

            val modifierCompanion = Modifier
            // With the lambda form of offset, the offset is read when the Box is placed rather
            // than when it is composed.
            val boxModifier = modifierCompanion.offset(placementBlock as androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset)
            val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = ComposedModifierKtBridge.materializeModifier(composer, boxModifier)
            val constructor = ComposeUiNodeBridge.getConstructor()
            // The outer Box node stays open until the final endNode below, so both the Column or
            // Row and their children become its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(composer, boxLocals, setLocalMap)
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The composite hash is written only on first insert or when it differs from the
            // stored one, which avoids a redundant apply on each recomposition.
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setCompositeHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(composer, boxMaterialized, setModifier)

            // bubble and arrow, laid out in a column above/below or a row beside the anchor
            when (position.ordinal) {
                // The Column emits the label first and the arrow second, so the arrow sits at the
                // bottom of the bubble.
                0 -> {
                    // Each branch uses its own group key, so a change of position replaces the old
                    // Column or Row instead of reusing its slots for a different layout.
                    composer.startReplaceGroup(312991913)
                    val columnPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifierKtBridge.materializeModifier(composer, modifierCompanion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer, columnLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash); composer.apply(columnHash, setCompositeHash)
                    }
                    UpdaterBridge.set(composer, columnModifier, setModifier)
                    CompareUtil.TooltipLabel(stepCount, selectedIndex, label, ratio, composer, 3072)
                    CompareUtil.TooltipArrow(position, arrowSize, composer, 48)
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                // Same Column as branch 0, but the arrow is emitted first, so it sits on top.
                1 -> {
                    composer.startReplaceGroup(313000329)
                    val columnPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifierKtBridge.materializeModifier(composer, modifierCompanion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer, columnLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash); composer.apply(columnHash, setCompositeHash)
                    }
                    UpdaterBridge.set(composer, columnModifier, setModifier)
                    CompareUtil.TooltipArrow(position, arrowSize, composer, 48)
                    CompareUtil.TooltipLabel(stepCount, selectedIndex, label, ratio, composer, 3072)
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                // In a Row, the label and then the arrow put the arrow on the bubble's right end.
                2 -> {
                    composer.startReplaceGroup(313008674)
                    val rowPolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ComposedModifierKtBridge.materializeModifier(composer, modifierCompanion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer, rowLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        composer.updateRememberedValue(rowHash); composer.apply(rowHash, setCompositeHash)
                    }
                    UpdaterBridge.set(composer, rowModifier, setModifier)
                    CompareUtil.TooltipLabel(stepCount, selectedIndex, label, ratio, composer, 3072)
                    CompareUtil.TooltipArrow(position, arrowSize, composer, 48)
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                // The arrow comes first here, so it sits on the left end of the bubble.
                3 -> {
                    composer.startReplaceGroup(313016834)
                    val rowPolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ComposedModifierKtBridge.materializeModifier(composer, modifierCompanion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer, rowLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        composer.updateRememberedValue(rowHash); composer.apply(rowHash, setCompositeHash)
                    }
                    UpdaterBridge.set(composer, rowModifier, setModifier)
                    CompareUtil.TooltipArrow(position, arrowSize, composer, 48)
                    CompareUtil.TooltipLabel(stepCount, selectedIndex, label, ratio, composer, 3072)
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                else -> throw ComposeUtils.unmatchedBranch(312990684, composer, false)
            }
            // Closes the outer Box node opened before the branch. Every successful branch must
            // have closed its own node first.
            composer.endNode()
        }
        return Unit
    }
}
