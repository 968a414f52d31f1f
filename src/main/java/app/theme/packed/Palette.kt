package app.theme.packed

import app.cyvaro.ui.Palette as Tokens

/** V6 palette colours as packed colour longs, for code that passes colours as longs. */
object Palette {
    @JvmField val trackColor: Long = Tokens.trackColor.value.toLong()
}
