package app.compose.lambdas

import app.fonts.AppFonts as FontFamilies
import androidx.compose.runtime.Composer
import libbridge.ColorBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge

/** Button content that shows the "Let's Go" label. */
object LetsGoButton : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(rowScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
    val composer = composerArg as Composer
    val changed = (changedArg as Number).toInt()
    // Only when bit 0x10 of changed is set and bit 0x01 is clear (16 or 48, say) and skipping is
    // true does it take the skipToGroupEnd() branch and skip the label.
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val fontSize = TextUnitKtBridge.getSp(16)
      val fontFamily = FontFamilies.loadSohne(700, 2, composer, false)
      TextKtBridge.Text(
        "Let's Go", null, ColorBridge.getWhite(), fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
        composer, 3462, 0, 130994
      )
    }
    return Unit
  }
}
