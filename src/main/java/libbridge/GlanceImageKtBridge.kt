/*
 * Runs Glance's Image through a handle, with contentScale passed as its raw int value instead of a
 * boxed ContentScale.
 */
package libbridge

import androidx.compose.runtime.Composer
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.VOID

/** androidx.glance.ImageKt `Image-GCr5PR4` run with the caller's Composer and flags (contentScale as its raw value). */
object GlanceImageKtBridge {
    /**
     * The INT after GlanceModifier is the raw content scale. The last two INTs are the changed
     * flags and the default mask.
     */
    private val image = LibraryHandles.static(
        "androidx.glance.ImageKt", "Image-GCr5PR4", VOID, ImageProvider::class.java, String::class.java,
        GlanceModifier::class.java, INT, ColorFilter::class.java, COMPOSER, INT, INT,
    )

    /**
     * A nullable description, modifier or colour filter is forwarded unchanged. The default mask
     * decides which of them the library treats as left out.
     */
    @JvmStatic
    fun Image(
        provider: ImageProvider, contentDescription: String?, modifier: GlanceModifier?, contentScale: Int,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) {
        image.invoke(provider, contentDescription, modifier, contentScale, colorFilter, composer, changed, default)
    }
}
