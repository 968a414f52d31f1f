/*
 * Runs the painter form of foundation's Image through a handle. It forwards the painter,
 * description, modifier, alignment, content scale, alpha, colour filter, Composer and both flag
 * ints in that order.
 */
package libbridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.FLOAT
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.VOID

/** androidx.compose.foundation.ImageKt.Image (painter form) run with the caller's Composer. */
object ImageKtBridge {
    /**
     * FLOAT is the alpha. The last two INTs are the changed flags and the default mask.
     */
    private val image = LibraryHandles.static(
        "androidx.compose.foundation.ImageKt", "Image", VOID, Painter::class.java, String::class.java, Modifier::class.java,
        Alignment::class.java, ContentScale::class.java, FLOAT, ColorFilter::class.java, COMPOSER, INT, INT,
    )

    /**
     * alpha is a plain float and has no null form. The default mask decides whether the passed
     * value or the library's default is used, and the same applies to the nullable slots.
     */
    @JvmStatic
    fun Image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) {
        image.invoke(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)
    }
}
