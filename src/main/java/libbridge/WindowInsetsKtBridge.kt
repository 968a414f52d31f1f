/*
 * Converts insets to padding values inside the caller's composition, through a handle looked up
 * once.
 */
package libbridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT

/** androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues run with the caller's Composer. */
object WindowInsetsKtBridge {
    /**
     * The JVM form is (WindowInsets, Composer, int changed) and returns PaddingValues.
     */
    private val asPaddingValues = LibraryHandles.static(
        "androidx.compose.foundation.layout.WindowInsetsKt", "asPaddingValues", PaddingValues::class.java,
        WindowInsets::class.java, COMPOSER, INT,
    )

    /**
     * changed is fixed at 0, so nothing about the insets is marked as unchanged and the library
     * compares them itself.
     */
    @JvmStatic
    fun asPaddingValues(insets: WindowInsets, composer: Composer): PaddingValues =
        asPaddingValues.invoke(insets, composer, 0) as PaddingValues
}
