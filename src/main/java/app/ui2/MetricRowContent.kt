/*
 * Draws one chapter as a round badge showing its number, as a composable lambda that takes an
 * index, the item, a composer and change flags. It builds a circle modifier whose fill, border and
 * text style depend on whether variant is 0. It then emits a layout node by hand: it opens a
 * reusable node, creates or reuses it, sets the measure policy, composition locals, key hash and
 * modifier, emits the text, and closes the node. When the flags and composer allow it, the whole
 * body is skipped.
 */
package app.ui2

import app.fonts.AppFonts as FontFamilies
import app.cyvaro.ui.SemanticColorsV6
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import libbridge.BoxKtBridge
import libbridge.ComposablesKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.ComposedModifierKtBridge
import libbridge.BorderKtBridge

class MetricRowContent(
    private val palette: SemanticColorsV6,
    private val variant: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(index: Any?, item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The item must be a DemoChapter; any other type throws ClassCastException.
        val chapter = item as DemoChapter
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Skip when the chapter is unchanged and the composer allows skipping
        val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(chapter)) 32 else 16) else changed
        // 0x91 masked to 144 means bits 0x80 and 0x10 are set and bit 0x01 is clear. Only then,
        // with skipping true, is drawing skipped.
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Variant 0 gets activeFill, a 2 dp accent border and 18 sp Black (900) text. Every
            // other variant gets inactiveFill, a 1 dp inactiveBorder and 16 sp Bold (700) text.
            val highlighted = variant == 0
            // The badge is an 84 dp circle, and clipping to the same shape keeps the background
            // inside it.
            val size = 84f
            val shape = CircleShape
            val clipped = Modifier.size(Dp(size)).clip(shape)
            // The background is applied first and the border after it, both on the clipped circle,
            // so the border is drawn over the fill.
            val containerModifier = BorderKtBridge.border(BackgroundKtBridge.background(clipped, (if (highlighted) palette.activeFill else palette.inactiveFill).value.toLong(), RectangleShape), if (highlighted) 2f else 1f, (if (highlighted) palette.accent else palette.inactiveBorder).value.toLong(), shape)
            // Centres the badge's text inside the box.
            val measurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val keyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            // The modifier is materialized against this composer before the node opens so that the
            // result can be set on the node below.
            val materialized = ComposedModifierKtBridge.materializeModifier(composer, containerModifier)
            val factory = ComposeUiNodeBridge.getConstructor()
            // startReusableNode() here is paired with endNode() at the end. Every emit of the node's content must
            // stay between them.
            composer.startReusableNode()
            // New nodes come from factory during insertion. On recomposition the existing node is
            // reused in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash setter runs on first creation, or when rememberedValue() no longer matches keyHash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
            // The label is chapter.n as a string, always drawn in the accent colour.
            TextKtBridge.Text(
                chapter.n.toString(),
                null,
                palette.accent.value.toLong(),
                TextUnitKtBridge.getSp(if (highlighted) 18 else 16),
                null,
                if (highlighted) FontWeight.Black else FontWeight.Bold,
                FontFamilies.forWeight(if (highlighted) 900 else 700, 2, composer, false),
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                199680,
                0,
                130962
            )
            // Closes the node opened by startReusableNode(); the text emitted above becomes its
            // child.
            composer.endNode()
        }
        return Unit
    }
}
