package app.ui2

/** Lede (intro) text block. */
data class Lede(val text: String) : ScreenBase()
