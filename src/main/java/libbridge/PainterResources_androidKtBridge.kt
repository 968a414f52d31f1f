/*
 * Looks up the static painterResource once by its JVM signature and forwards the resource id,
 * Composer and flags to it.
 */
package libbridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT

/** androidx.compose.ui.res.PainterResources_androidKt.painterResource run with the caller's Composer. */
object PainterResources_androidKtBridge {
    /**
     * The signature is (int id, Composer, int changed) returning Painter; if the lookup fails, the
     * whole object fails to initialise.
     */
    private val painter = LibraryHandles.static(
        "androidx.compose.ui.res.PainterResources_androidKt", "painterResource", Painter::class.java, INT, COMPOSER, INT,
    )

    /**
     * The caller's changed flags are passed through untouched, and the result is cast back to
     * Painter.
     */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = painter.invoke(id, composer, changed) as Painter
}
