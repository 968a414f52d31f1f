package libbridge

import androidx.compose.ui.unit.TextUnit
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/**
 * androidx.glance.text.TextStyle built as the callers do: colour, packed font size, weight (400, 500
 * or 700) and alignment, with the `$default` mask of the constructor (bit set = left to its default).
 */
object GlanceTextStyleBridge {
    private val fontSize = LibraryHandles.static("androidx.compose.ui.unit.TextUnit", "box-impl", TextUnit::class.java, LibraryHandles.LONG)
    private val fontWeight = LibraryHandles.static("androidx.glance.text.FontWeight", "box-impl", FontWeight::class.java, LibraryHandles.INT)

    @JvmStatic
    @JvmName("TextStyle")
    fun TextStyle(color: ColorProvider, fontSize: Long, fontWeight: Int, textAlign: TextAlign?, mask: Int): TextStyle =
        TextStyle(
            color = color,
            fontSize = if (mask and 2 != 0) null else this.fontSize.invoke(fontSize) as TextUnit,
            fontWeight = if (mask and 4 != 0) null else this.fontWeight.invoke(fontWeight) as FontWeight,
            textAlign = if (mask and 16 != 0) null else textAlign,
        )
}
