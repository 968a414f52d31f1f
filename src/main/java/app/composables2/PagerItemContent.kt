/*
 * Draws one pager page as a day card that shrinks and fades when it is away from the centred page.
 * The page's distance from the pager position sets target scale and alpha values, which are
 * animated. A graphics-layer block is remembered against those two values and applied as the
 * modifier of a box layout node. The day card for the page is emitted inside that node. Each
 * composer group or node opened here is closed before returning.
 */
package app.composables2

import android.graphics.Bitmap
import libbridge.ComposedModifierKtBridge
import androidx.compose.ui.Modifier
import animation.AnimateAsState
import boxes.BoxLayout2
import common.DayCards
import composeutil.CompositeKeys
import days.DayData
import kotlin.math.abs
import app.ui2.GraphicsLayerLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import runtime.FloatStateHolder
import units.Dimension
import libbridge.UpdaterBridge
import libbridge.ComposeUiNodeBridge
import androidx.compose.ui.graphics.graphicsLayer

class PagerItemContent(
    val pagerState: DefaultPagerState,
    val pageList: List<*>,
    val currentPage: Int,
    val pageItems: List<Any>,
    val placeholder: Bitmap?,
    val decorations: List<Any>,
    val overlays: List<Any>,
    val startSpacing: Float,
    val endSpacing: Float
) : (PagerScope, Int, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PagerScope, index: Int, composer: Composer, changed: Int) {

        // Adding the pager's offset fraction gives a continuous distance in pages. For example,
        // current page 3, index 2 and fraction 0.3 give |0.3 + 1| = 1.3, so the page uses scale
        // 0.9 and alpha 0.6. Current page 3, index 3 and fraction -0.2 give 0.2, so the page stays
        // at full size and opacity.
        val distance = (pagerState.currentPage() - index).toFloat()
        val pageOffset =
            abs(
                (pagerState.scrollPosition.offsetFractionState as FloatStateHolder).currentValue() +
                        distance
            )

        // The target switches at half a page: under 0.5 the page is full size, otherwise it is
        // 0.9. The animation eases between the two values rather than jumping.
        val scale = AnimateAsState.animateFloat(
            if (pageOffset < 0.5f) 1.0f else 0.9f,
            null,
            "scale",
            null,
            composer,
            3072,
            22
        )

        // Uses the same half-page threshold, fading pages away from the centre to 0.6 opacity.
        val alpha = AnimateAsState.animateFloat(
            if (pageOffset < 0.5f) 1.0f else 0.6f,
            null,
            "alpha",
            null,
            composer,
            3072,
            22
        )

        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(169331600)
        // The non-short-circuit `or` runs both changed calls, so each value is recorded in the
        // composer even when the first has already changed.
        val invalid = composerImpl.changed(scale) or composerImpl.changed(alpha)
        var layerBlock = composerImpl.rememberedValue()
        // The block is rebuilt when either animated value changed, or on first composition, when
        // the slot still holds the EMPTY marker. Otherwise the stored lambda is reused.
        if (invalid || layerBlock === ComposerCompanion.EMPTY) {
            layerBlock = GraphicsLayerLambda(scale, alpha, 3)
            composerImpl.updateRememberedValue(layerBlock)
        }
        val block = layerBlock as (Any?) -> Unit
        // Closes the replace group opened for the remembered layer block; the start and end calls
        // must stay paired.
        composerImpl.end(false)

        val modifier = Modifier.graphicsLayer(block)

        // Emit the box layout node holding the card
        val measurePolicy = BoxLayout2.measurePolicy(Alignment.TopStart, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val locals = composerImpl.currentCompositionLocals()
        val materialized = ComposedModifierKtBridge.materializeModifier(composerImpl, modifier)
        // On first composition a new layout node is created; on recomposition the existing node is
        // reused and its properties are updated below.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(ComposeUiNodeBridge.getConstructor())
        } else {
            composerImpl.useNode()
        }
        UpdaterBridge.set(composerImpl, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
        UpdaterBridge.set(composerImpl, locals, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
        val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
        // The composite key hash is written only on insert or when the stored value differs, which
        // avoids redundant node updates.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            CompositeKeys.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        UpdaterBridge.set(composerImpl, materialized, ComposeUiNodeBridge.getSetModifier())

        // Each pager index maps to the element at the same position in pageList, and that element
        // must be a DayData.
        val day = pageList[index] as DayData

        DayCards.DayCard(
            currentPage,
            pageItems,
            0.0f,
            0,
            false,
            placeholder,
            day,
            decorations,
            overlays,
            Dimension(startSpacing),
            Dimension(endSpacing),
            null,
            composerImpl,
            3072,
            0,
            8212
        )

        // Ends the reusable node opened before the card was emitted.
        composerImpl.end(true)
    }
}
