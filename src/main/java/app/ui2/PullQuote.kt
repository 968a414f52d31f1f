package app.ui2

/** Pull quote text block. */
data class PullQuote(val text: String) : ScreenBase()
