/*
 * Forwards an array of provided values and a content function to CompositionLocalProvider, using
 * the caller's Composer and changed flags.
 */
package libbridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.VOID

/** androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider run with the caller's Composer. */
object CompositionLocalKtBridge {
    /**
     * The values parameter is an array of ProvidedValue. Its class is therefore taken from an
     * empty array of that type.
     */
    private val provider = LibraryHandles.static(
        "androidx.compose.runtime.CompositionLocalKt", "CompositionLocalProvider", VOID,
        arrayOf<ProvidedValue<*>>().javaClass, Function2::class.java, COMPOSER, INT,
    )

    @JvmStatic
    fun CompositionLocalProvider(values: Array<out ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // The provider returns nothing, so the result of invoke is dropped.
        provider.invoke(values, content, composer, changed)
    }
}
