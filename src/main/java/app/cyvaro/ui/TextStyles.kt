package app.cyvaro.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** The Compose style of a V6 type spec; the same as spec.toTextStyle(). */
fun textStyleOf(spec: TypeStyleSpec): TextStyle = spec.toTextStyle()

/**
 * A style for emoji glyphs at the given size: the platform font (the bundled families have no
 * emoji), with the line height equal to the size so the glyph sits centred in its box.
 */
fun emojiTextStyle(size: TextUnit): TextStyle = TextStyle(fontSize = size, lineHeight = size)
