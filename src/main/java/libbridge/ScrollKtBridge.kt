/*
 * Calls rememberScrollState through a handle so that the scroll state is remembered in the
 * caller's composition.
 */
package libbridge

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT

/** androidx.compose.foundation.ScrollKt.rememberScrollState run with the caller's Composer and flags. */
object ScrollKtBridge {
    /**
     * The JVM form is the initial position, the Composer, the changed flags, then the default
     * mask.
     */
    private val remember = LibraryHandles.static("androidx.compose.foundation.ScrollKt", "rememberScrollState", ScrollState::class.java, INT, COMPOSER, INT, INT)

    /**
     * A set bit 0 in default makes the library ignore initial and use its own default starting
     * value.
     */
    @JvmStatic
    fun rememberScrollState(initial: Int, composer: Composer, changed: Int, default: Int): ScrollState =
        remember.invoke(initial, composer, changed, default) as ScrollState
}
