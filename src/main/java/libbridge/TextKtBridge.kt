/*
 * Calls the material3 Text for a String through one handle bound to its full JVM signature, which
 * ends in the Composer, two changed words and a default mask. The short overload sorts its one
 * trailing argument by type and sets the default bits for whatever is missing. The long overload
 * passes every argument through unchanged.
 */
package libbridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import libbridge.LibraryHandles.BOOLEAN
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.LONG
import libbridge.LibraryHandles.VOID

/**
 * androidx.compose.material3.TextKt: `Text--4IGK_g` (text: String) run with the caller's Composer and
 * flags. Most callers pass one argument in the place of the last two (onTextLayout, style): a
 * Function1 goes to onTextLayout, a TextStyle to style; whichever is not passed keeps its default.
 */
object TextKtBridge {
    /**
     * The parameter order must match the library exactly. The longs carry the packed colour, font
     * size, letter spacing and line height; the trailing ints are overflow, maxLines and minLines.
     */
    private val text = LibraryHandles.static(
        "androidx.compose.material3.TextKt", "Text--4IGK_g", VOID,
        String::class.java, Modifier::class.java, LONG, LONG, FontStyle::class.java, FontWeight::class.java,
        FontFamily::class.java, LONG, TextDecoration::class.java, TextAlign::class.java, LONG, INT, BOOLEAN, INT, INT,
        Function1::class.java, TextStyle::class.java, COMPOSER, INT, INT, INT,
    )

    @JvmStatic
    @JvmName("Text")
    fun Text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayoutOrStyle: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // An argument that is neither a TextStyle nor a Function1 ends up as null in both slots.
        val style = onTextLayoutOrStyle as? TextStyle
        val onTextLayout = onTextLayoutOrStyle as? Function1<*, *>
        // Starts from the caller's mask and only adds bits, never clearing any.
        var mask = default
        // 0x10000 is bit 16, the default bit for style, so with it set the library ignores the
        // null style.
        if (style == null) mask = mask or 0x10000
        // 0x8000 is bit 15, the default bit for onTextLayout. For example, a TextStyle argument
        // with default 0 gives mask 0x8000, so only onTextLayout takes its default.
        if (onTextLayout == null) mask = mask or 0x8000
        this.text.invoke(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
            changed1, mask,
        )
    }

    /** The full form: onTextLayout and style both passed. */
    @JvmStatic
    @JvmName("Text")
    fun Text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // The caller's mask is used as is, so a null that the mask does not mark as defaulted
        // reaches the library as null.
        this.text.invoke(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
            changed1, default,
        )
    }
}
