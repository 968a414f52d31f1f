/*
 * Adds an image background to a GlanceModifier. It first boxes the raw int scale into a
 * ContentScale through a handle, then calls the background extension.
 */
package libbridge

import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.layout.ContentScale

/** androidx.glance.BackgroundKt `background-l7F5y5Q` (image background; 0 = Crop, 1 = Fit, 2 = FillBounds). */
object GlanceBackgroundKtBridge {
    /**
     * This handle wraps an Int into a ContentScale value.
     */
    private val contentScale = LibraryHandles.static(
        "androidx.glance.layout.ContentScale", "box-impl", ContentScale::class.java, LibraryHandles.INT,
    )

    /**
     * this.contentScale refers to the handle, because the parameter of the same name shadows it.
     */
    @JvmStatic
    fun background(modifier: GlanceModifier, imageProvider: ImageProvider, contentScale: Int): GlanceModifier =
        modifier.background(imageProvider, this.contentScale.invoke(contentScale) as ContentScale)
}
