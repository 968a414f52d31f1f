package app.ui2

/** Heading text block. */
data class Heading(val text: String) : ScreenBase()
