/*
 * Emits a Spacer into the caller's composition through a handle bound once.
 */
package libbridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.VOID

/** androidx.compose.foundation.layout.SpacerKt.Spacer run with the caller's Composer. */
object SpacerKtBridge {
    /**
     * The JVM signature is (Modifier, Composer, int changed) with no default mask, so a modifier
     * must always be supplied.
     */
    private val spacer = LibraryHandles.static("androidx.compose.foundation.layout.SpacerKt", "Spacer", VOID, Modifier::class.java, COMPOSER, INT)

    /**
     * Returns nothing: the Spacer is emitted on the composer as a side effect.
     */
    @JvmStatic
    fun Spacer(modifier: Modifier, composer: Composer, changed: Int) {
        spacer.invoke(modifier, composer, changed)
    }
}
