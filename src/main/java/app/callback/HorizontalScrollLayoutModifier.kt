/*
 * Measures a single child for horizontal scrolling. The child may be measured wider than the
 * incoming maximum width, while the reported width stays within that maximum. Placement is handed
 * to SwitchCallback case 0, which reads all four properties to update scroll1 and shift the child
 * by its offset. equals and hashCode both cover all four properties.
 */
package app.callback

import input.DisplayText
import layout.MeasureHost
import layout.MeasureModifier
import layout.MeasureOutcome
import layout.MeasureTarget
import units.BoxLimits
import kotlin.math.min

class HorizontalScrollLayoutModifier(
    val scroll1: TextLayoutState,
    val scroll: Int,
    val scrollerPosition: DisplayText,
    val textLayoutResultProvider: Function0<LayoutResultHolder?>
) : MeasureModifier {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalScrollLayoutModifier) return false

        if (scroll1 != other.scroll1) return false
        if (scroll != other.scroll) return false
        if (scrollerPosition != other.scrollerPosition) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }


    override fun measure(
        measure: MeasureHost,
        measurable: MeasureTarget,
        constraints1: Long
    ): MeasureOutcome {
        // The incoming constraints are kept only when the child's intrinsic max width at the max
        // height is below the max width; otherwise the width limit is lifted. Example: a max width
        // of 200 and an intrinsic width of 350 measure the child unbounded, and min(350, 200) =
        // 200 is reported.
        val constraints = if (measurable.maxWidthFor(BoxLimits.maxHeight(constraints1)) < BoxLimits.maxWidth(constraints1)) constraints1
        else BoxLimits.copy(constraints1, maxWidth = Int.MAX_VALUE)
        val placeable = measurable.measure(constraints)
        val width = min(placeable.width, BoxLimits.maxWidth(constraints1))
        // The reported width becomes SwitchCallback's index, which case 0 passes to the scroller
        // alongside the child's full width.
        return measure.layout(
            width, placeable.height, emptyMap(),
            SwitchCallback(width, 0, this, measure, placeable)
        )
    }

    override fun hashCode(): Int {
        var result = scroll1.hashCode()
        result = 31 * result + scroll
        result = 31 * result + scrollerPosition.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "HorizontalScrollLayoutModifier(scrollerPosition=$scroll1, cursorOffset=$scroll, transformedText=$scrollerPosition, textLayoutResultProvider=$textLayoutResultProvider)"
    }
}
