/*
 * Reads the current composite key hash from the caller's Composer through a library getter.
 */
package libbridge

import androidx.compose.runtime.Composer
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT

/** androidx.compose.runtime.ComposablesKt run with the caller's Composer. */
object ComposablesKtBridge {
    private val keyHash = LibraryHandles.static("androidx.compose.runtime.ComposablesKt", "getCurrentCompositeKeyHash", INT, COMPOSER, INT)

    /**
     * The boxed Int that invoke returns is unboxed by the cast.
     */
    @JvmStatic fun getCurrentCompositeKeyHash(composer: Composer, changed: Int): Int = keyHash.invoke(composer, changed) as Int
}
