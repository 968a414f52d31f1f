/*
 * Draws a bottom sheet body as one full-size layout node filled with backgroundColor, holding one
 * of two screens that each receive onDismiss. The body follows the Compose node steps in a fixed
 * order. It starts a reusable node, creates it on first insertion or reuses it otherwise, then
 * pushes the measure policy, composition locals, key hash and modifier into it. It emits the
 * chosen child screen and ends the node. Whether to skip is decided from the changed mask before
 * any of this runs.
 */
package app.home

import nodes.ComposeRecompose
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import libbridge.BoxKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import libbridge.BackgroundKtBridge
import libbridge.ComposedModifierKtBridge

/**
 * kind picks the child screen: 0 selects the first call in the when below, and any other value
 * shows RatingScreen.
 */
internal class BottomSheetContent(
    private val kind: Int,
    private val backgroundColor: Long,
    private val onDismiss: () -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        composer as Composer
        // Runs the body unless the 0x11 bits of changed equal exactly 16 and the composer reports
        // it may skip; in that case skipToGroupEnd keeps the previous output.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            val modifier = BackgroundKtBridge.background(Modifier.fillMaxSize(), backgroundColor, RectangleShape)
            val measurePolicy =
                BoxKtBridge.maybeCachedBoxMeasurePolicy(
                    Alignment.TopStart,
                    false
                )
            val hash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized =
                ComposedModifierKtBridge.materializeModifier(composer, modifier)
            val factory: Function0<Any?> = ComposeUiNodeBridge.getConstructor()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setKeyHash: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash is pushed only on first insertion or when the remembered value differs
            // from the current hash.
            if (composer.inserting || composer.rememberedValue() != hash) {
                ComposeRecompose.applyKeyHash(hash, composer, hash, setKeyHash)
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
            when (kind) {
                0 -> com.google.android.gms.internal.play_billing.a0_2.f(
                    null,
                    null,
                    onDismiss,
                    composer,
                    0
                )
                else -> app.login.LoginScreenKt.RatingScreen(null, null, onDismiss, composer, 0)
            }
            // Pairs with startReusableNode above and comes after the child screen, so the chosen
            // screen becomes this node's child.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
