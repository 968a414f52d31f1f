package libbridge

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.VOID

/** androidx.glance.layout.SpacerKt.Spacer run with the caller's Composer (modifier given, so no default bit). */
object GlanceSpacerKtBridge {
    private val spacer = LibraryHandles.static("androidx.glance.layout.SpacerKt", "Spacer", VOID, GlanceModifier::class.java, COMPOSER, INT, INT)

    @JvmStatic
    fun Spacer(modifier: GlanceModifier, composer: Composer, changed: Int) {
        spacer.invoke(modifier, composer, changed, 0)
    }
}
