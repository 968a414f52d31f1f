/*
 * Runs Glance's Row through a handle, with both alignments passed as raw ints and the content
 * given as a three-argument function.
 */
package libbridge

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.VOID

/** androidx.glance.layout.RowKt `Row-lMAjyxE` run with the caller's Composer and flags (alignments as their raw values). */
object GlanceRowKtBridge {
    /**
     * The two INTs after GlanceModifier are the horizontal and vertical alignment, in that order.
     */
    private val row = LibraryHandles.static(
        "androidx.glance.layout.RowKt", "Row-lMAjyxE", VOID, GlanceModifier::class.java, INT, INT,
        Function3::class.java, COMPOSER, INT, INT,
    )

    /**
     * Everything is forwarded in the same order it is received. The caller must build changed and
     * default to match that order.
     */
    @JvmStatic
    fun Row(
        modifier: GlanceModifier?, horizontalAlignment: Int, verticalAlignment: Int, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, default: Int,
    ) {
        row.invoke(modifier, horizontalAlignment, verticalAlignment, content, composer, changed, default)
    }
}
