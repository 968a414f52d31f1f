/*
 * Runs Glance's Text through a handle, forwarding the text, modifier, style, maxLines, Composer
 * and both flag ints.
 */
package libbridge

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.text.TextStyle
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.VOID

/** androidx.glance.text.TextKt.Text run with the caller's Composer and flags. */
object GlanceTextKtBridge {
    /**
     * The INT after TextStyle is maxLines, and the last two INTs are the changed flags and the
     * default mask.
     */
    private val text = LibraryHandles.static(
        "androidx.glance.text.TextKt", "Text", VOID, String::class.java, GlanceModifier::class.java, TextStyle::class.java,
        INT, COMPOSER, INT, INT,
    )

    /**
     * this.text names the handle, because the String parameter of the same name shadows it.
     */
    @JvmStatic
    fun Text(text: String, modifier: GlanceModifier?, style: TextStyle?, maxLines: Int, composer: Composer, changed: Int, default: Int) {
        this.text.invoke(text, modifier, style, maxLines, composer, changed, default)
    }
}
