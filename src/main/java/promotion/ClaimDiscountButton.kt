package promotion

import build.designand.cyvaro.R
import i3.ComposedModifiers
import jn.ComposeSupport
import kotlin.jvm.internal.Lambda
import p3.Color2
import app.fonts.AppFonts as FontFamilies
import app.coroutines.tasks.IconComposable
import u1.Arrangements
import u1.RowLayouts
import u1.Spacers
import w2.ComposerHandle
import w2.ComposerState
import app.leaderboard.Localization
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import libbridge.ComposeUiNodeBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp

/**
 * The class is stateless, so the single INSTANCE is shared.
 */
class ClaimDiscountButton : Lambda<Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposerHandle
        val changed = (changedArg as Number).toInt()
        // Nothing changed and the composer allows skipping: reuse the previous content
        if ((changed and 0x11) == 16 && (composer as ComposerState).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // The row centres its children both ways, and they are laid out as icon, spacer, then
            // label.
            val measurePolicy = RowLayouts.measurePolicy(
                Arrangements.CENTER, Alignment.CenterVertically, composer, 54,
            )
            val state = composer as ComposerState
            val keyHash = state.compoundKeyHash.hashCode()
            val localMap = state.currentLocalMap()
            val modifier = Modifier
            val materialized = ComposedModifiers.materialize(modifier, composer)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()

            // Emit the row layout node holding the icon and the label
            state.startReusableNode()
            // The first composition creates the node. Later ones reuse the node already in the
            // slot table.
            if (state.inserting) {
                state.createNode(nodeFactory)
            } else {
                state.useNode()
            }
            UpdaterBridge.update(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.update(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids a redundant update.
            if (state.inserting || state.rememberedValue() != keyHash) {
                ComposeSupport.updateKeyHash(keyHash, state, keyHash, setKeyHash)
            }
            UpdaterBridge.update(composer, materialized, ComposeUiNodeBridge.getSetModifier())

            // The icon is 20 wide and tinted with the same light colour as the label.
            val iconPainter = PainterResources_androidKtBridge.painterResource(R.drawable.gift_fill_white, composer, 0)
            val iconModifier = modifier.size(Dp(20f))
            val contentColor = Color2.LIGHT
            IconComposable.show(iconPainter, null, iconModifier, contentColor, composer, 3504)
            // A 10-unit gap separates the icon from the text.
            Spacers.spacer(modifier.width(Dp(10f)), composer)

            val text = Localization.translate("Claim Limited Discount")
            val fontFamily = FontFamilies.forWeight(700, 2, composer, false)
            TextKtBridge.Text(
                text, null, contentColor, TextUnitKtBridge.getSp(16), null, null, fontFamily,
                0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130994,
            )
            // This must pair with startReusableNode above. The icon, spacer and text emitted in
            // between become this row's children.
            state.finishNode(true)
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE: ClaimDiscountButton = ClaimDiscountButton()
    }
}
