package app.ui2

import app.composables2.ComposeHelpers
import app.fonts.AppFonts as FontFamilies
import app.cyvaro.ui.Palette
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ComposablesKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.ComposedModifierKtBridge

object HeaderContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(indexArg: Any?, chArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        (indexArg as Number).toInt()
        val ch = chArg as DemoChapter
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Skip when the chapter is unchanged and the composer allows skipping.
        val dirty = if ((changed and 0x30) == 0) {
            // Chapter flag: 32 when changed(ch) is true, 16 when false. A caller-supplied value in bits
            // 0x30 is kept.
            changed or (if (composer.changed(ch)) 32 else 16)
        } else {
            changed
        }
        // Skipping needs 0x80 and 0x10 set and 0x01 clear, for example 144. skipping is consulted only
        // then.
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val size = 84f
            val circleModifier = BackgroundKtBridge.background(Modifier.size(Dp(size)).clip(CircleShape), Palette.badgeBackground.value.toLong(), RectangleShape)
            val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val keyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
            val locals = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifierKtBridge.materializeModifier(composer, circleModifier)
            val constructor = ComposeUiNodeBridge.getConstructor()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            UpdaterBridge.set(composer, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(composer, locals, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash is written when inserting is set or when rememberedValue() differs from keyHash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, boxModifier, ComposeUiNodeBridge.getSetModifier())
            TextKtBridge.Text(
                ch.n.toString(), null, ColorBridge.getWhite(), TextUnitKtBridge.getSp(18), null, FontWeight.Black,
                FontFamilies.instantiate(900, 2, composer, false),
                0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 130962,
            )
            // This pairs with startReusableNode() above, so the number text must be emitted before it.
            composer.endNode()
        }

        return Unit
    }
}
