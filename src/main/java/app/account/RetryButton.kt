package app.account

import app.fonts.AppFonts as FontFamilies
import androidx.compose.runtime.Composer
import libbridge.ColorBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge

object RetryButton : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val parentComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        // Masking with 0x11 keeps bits 0x10 and 0x01; a result of 16 means 0x10 is set and 0x01
        // clear, and only then can skipping lead to skipToGroupEnd() instead of drawing.
        if ((changedFlags and 0x11) == 16 && parentComposer.skipping) {
            parentComposer.skipToGroupEnd()
        } else {
            val fontFamily = FontFamilies.loadSohne(700, 2, parentComposer, false)
            val fontSize = TextUnitKtBridge.getSp(14)
            TextKtBridge.Text(
                "Retry", null, ColorBridge.getWhite(), fontSize, null, null, fontFamily, 0L,
                null, null, 0L, 0, false, 0, 0, null, parentComposer, 3462, 0, 130994
            )
        }
        return Unit
    }
}
