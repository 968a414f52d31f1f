/*
 * Draws a centered row with a 20 dp gift icon, a 10 dp gap and the bold white localized label
 * "Claim Limited Discount" at 16 sp. It does this by driving the Compose Composer directly through
 * bridge helpers. The row node is created on first insertion and reused on later passes, and its
 * measure policy, composition locals, key hash and modifier are pushed through updaters. The icon
 * and text are emitted as children before the node is closed. The content is stateless, so one
 * shared instance serves every caller.
 */
package promotion

import build.designand.cyvaro.R
import app.fonts.AppFonts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import app.strings.LocalizedStrings
import androidx.compose.ui.graphics.Color
import libbridge.ComposablesKtBridge
import libbridge.ComposedModifierKtBridge
import libbridge.IconKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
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

@OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)
class ClaimDiscountButton : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The scope argument is unused. The change bits decide between skipping and re-emitting the
     * whole row.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Nothing changed and the composer allows skipping: reuse the previous content
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val measurePolicy = RowKtBridge.rowMeasurePolicy(
                Arrangement.Center, Alignment.CenterVertically, composer, 54,
            )
            // The composite key hash identifies this node's position in the composition and is
            // stored on the node below.
            val keyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val modifier = Modifier
            val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()

            // Emit the row layout node holding the icon and the label
            composer.startReusableNode()
            // The node is created only while the composer is inserting new content. Otherwise the
            // existing node at this slot is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            UpdaterBridge.update(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.update(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The hash is written to the node only on insertion or when it differs from the
            // remembered one, which avoids redundant node updates.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            UpdaterBridge.update(composer, materialized, ComposeUiNodeBridge.getSetModifier())

            val iconPainter = PainterResources_androidKtBridge.painterResource(R.drawable.gift_fill_white, composer, 0)
            val iconModifier = modifier.size(Dp(20f))
            // The packed color bits of white are passed as a raw Long and shared by the icon tint
            // and the text color.
            val contentColor = Color.White.value.toLong()
            IconKtBridge.Icon(iconPainter, null, iconModifier, contentColor, composer, 3504)
            SpacerKtBridge.Spacer(modifier.width(Dp(10f)), composer, 6)

            val text = LocalizedStrings.format("Claim Limited Discount")
            // Weight 700 gives the bold face used for the label.
            val fontFamily = AppFonts.forWeight(700, 2, composer, false)
            TextKtBridge.Text(
                text, null, contentColor, TextUnitKtBridge.getSp(16), null, null, fontFamily,
                0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130994,
            )
            // This closes the node opened by startReusableNode. The two calls must stay paired, or
            // the composer's group structure breaks.
            composer.endNode()
        }
        return Unit
    }

    /**
     * The class holds no state, so callers share this single instance.
     */
    companion object {
        @JvmField
        val INSTANCE: ClaimDiscountButton = ClaimDiscountButton()
    }
}
