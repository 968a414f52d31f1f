package app.identity

import app.fonts.AppFonts
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.RowScope
import libbridge.ColorBridge
import libbridge.TextKtBridge
import androidx.compose.runtime.Composer
import libbridge.TextUnitKtBridge

data object IdentityButton : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(receiver: RowScope, composer: Composer, changed: Int) {
        // Only bits 0x01 and 0x10 are tested. When just 0x10 is set and the composer may skip, the
        // text is not emitted again and the earlier output stays.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val fontFamily = AppFonts.primary(700, 2, composer, false)
            val fontSize = TextUnitKtBridge.getSp(18)

            TextKtBridge.Text("I want to fix my life", null, ColorBridge.getWhite(), fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 130994)
        }
    }
}
