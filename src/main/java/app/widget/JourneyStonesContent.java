/*
 * Draws one bitmap full size, with a content label that depends on mode, after the usual check for
 * whether the call may be skipped.
 */
package app.widget;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.layout.SizeModifiersKt;
import libbridge.GlanceImageKtBridge;

/**
 * Mode 0 draws the image labelled Journey Stones. Any other mode draws it labelled Progress Grid.
 * Both pass SizeModifiersKt.fillMaxSize as the modifier.
 */
public final class JourneyStonesContent implements Function2 {
    public final int mode;
    public final Bitmap image;

    /**
     * The bitmap comes first in the argument list, but the field is set after mode.
     */
    public JourneyStonesContent(Bitmap bitmap, int mode) {
        this.mode = mode;
        this.image = bitmap;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of the flags equal 2 and the composer may skip, nothing is
                // redrawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.image != null) {
                    GlanceImageKtBridge.Image(ImageKt.ImageProvider(this.image), "Journey Stones", SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), 1, null, composer, 48, 16);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // This branch passes the image to ImageKt.ImageProvider without a null check.
                    GlanceImageKtBridge.Image(ImageKt.ImageProvider(this.image), "Progress Grid", SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), 1, null, composer2, 48, 16);
                }
                return Unit.INSTANCE;
        }
    }
}
