package app.ui2

/** Body paragraph text block. */
data class Paragraph(val text: String) : ScreenBase()
