/*
 * Runs Glance's Box layout through a handle, passing the modifier, alignment, content, Composer
 * and both flag ints exactly as received.
 */
package libbridge

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.VOID

/** androidx.glance.layout.BoxKt.Box run with the caller's Composer and flags. */
object GlanceBoxKtBridge {
    /**
     * The return type is VOID, and the last two INTs are the changed flags and the default mask.
     */
    private val box = LibraryHandles.static(
        "androidx.glance.layout.BoxKt", "Box", VOID, GlanceModifier::class.java, Alignment::class.java,
        Function2::class.java, COMPOSER, INT, INT,
    )

    /**
     * A null modifier or alignment is passed on as null, and the default mask tells the library
     * which ones to fill in.
     */
    @JvmStatic
    fun Box(modifier: GlanceModifier?, contentAlignment: Alignment?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) {
        box.invoke(modifier, contentAlignment, content, composer, changed, default)
    }
}
