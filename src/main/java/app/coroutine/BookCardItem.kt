/*
 * Draws one lazy item, given the item scope, the index into items, the composer and the caller's
 * change flags. Variant 0 renders a book card for the LearningBook at that index. Any other
 * variant renders a clickable, fixed-size quote card inside a Box layout node that it builds by
 * hand. Both branches turn the flags into dirty bits and either draw or call skipToGroupEnd.
 */
package app.coroutine

import app.ui.habit.DayComposables
import libbridge.ComposedModifierKtBridge
import androidx.compose.ui.Alignment
import build.designand.cyvaro.data.learning.LearningBook
import build.designand.cyvaro.data.model.MotivationalQuoteCardData
import effects.LayerLambda
import functions.NullaryFunction
import functions.QuaternaryFunction
import functions.UnaryFunction
import lambdas.ItemClickLambda
import layout.BoxLayout
import lazygrid.GridItemScope
import nodes.NodeHelpers
import quotes.QuoteCards
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import libbridge.ComposeUiNodeBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import libbridge.ClickableKtBridge

// Item content for the book row and the quote card grid
class BookCardItem(
    val items: List<*>,
    val width: Float,
    val height: Float,
    val onClick: UnaryFunction,
    val variant: Int
) : QuaternaryFunction {

    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val itemScope = scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                // If the caller left the scope's status bits unset ((flags and 6) == 0), the scope
                // is checked here and 4 (changed) or 2 (same) is recorded. The index gets 32 or 16
                // the same way.
                var dirty = if ((flags and 6) == 0) {
                    (if ((composer as Composer).changed(itemScope)) 4 else 2) or flags
                } else {
                    flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                // This is false only when the masked bits are exactly 146, meaning bits 128, 16
                // and 2 are set and bit 1 is clear, and bit 128 can only come from flags. Worked
                // case: flags 0 with scope and index unchanged gives dirty 18, and 18 and 0x93 is
                // 18, not 146, so rendering proceeds.
                val shouldRender = (dirty and 0x93) != 146
                val force = dirty and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(force, shouldRender)) {
                    val book = items[index] as LearningBook
                    composerImpl.startGroup(381369884)
                    DayComposables.bookCard(book, width, height, onClick, null, composerImpl, 0)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The grid branch repeats the same dirty-bit logic, but with GridItemScope and
                // MotivationalQuoteCardData elements.
                val gridItemScope = scope as GridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                var dirty = if ((flags and 6) == 0) {
                    (if ((composer as Composer).changed(gridItemScope)) 4 else 2) or flags
                } else {
                    flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val force = dirty and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(force, shouldRender)) {
                    val data = items[index] as MotivationalQuoteCardData
                    composerImpl.startGroup(319764801)
                    val cardWidth = width
                    val cardHeight = height
                    val sized = Modifier.size(Dp(cardWidth), Dp(cardHeight))
                    composerImpl.startGroup(564508603)
                    // ComposerCompanion.empty marks an unfilled slot. The shared layer block is
                    // stored once and reused on later compositions, and group 564508603 keeps that
                    // slot separate from the click slot.
                    var layerBlock = composerImpl.rememberedValue()
                    val empty = ComposerCompanion.empty
                    if (layerBlock === empty) {
                        layerBlock = LayerLambda.shared
                        composerImpl.updateRememberedValue(layerBlock)
                    }
                    val graphicsBlock = layerBlock as UnaryFunction
                    composerImpl.endGroup(false)
                    val layered = sized.graphicsLayer(graphicsBlock)
                    composerImpl.startGroup(564515977)
                    val callback = onClick
                    // The non-short-circuit or runs both changed() calls every time. Each call
                    // takes a slot, so both must run to keep slot positions stable. The click
                    // lambda is rebuilt when either the callback or the card data changes.
                    val inputsChanged = composerImpl.changed(callback) or composerImpl.changed(data)
                    var remembered = composerImpl.rememberedValue()
                    if (inputsChanged || remembered === empty) {
                        remembered = ItemClickLambda(callback, 21, data)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as NullaryFunction
                    composerImpl.endGroup(false)
                    val clickable = ClickableKtBridge.clickable(layered, false, null, clickAction, 15)
                    // Box layout node holding the quote card
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = ComposedModifierKtBridge.materializeModifier(composerImpl, clickable)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    composerImpl.startNode()
                    // After startNode exactly one of these must run: createNode builds the Box on
                    // first insertion, and useNode reuses the existing one.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(composerImpl, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composerImpl, locals, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    // The key hash is pushed only on insertion or when the stored value differs
                    // from the current compound key hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composerImpl, materialized, ComposeUiNodeBridge.getSetModifier())
                    // The card is composed after the node is configured, so its content becomes
                    // the Box's children.
                    QuoteCards.quoteCard(width, height, data, null, false, composerImpl, 24576, 8)
                    // The closes mirror the opens in reverse: first the node from startNode, then
                    // group 319764801.
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
