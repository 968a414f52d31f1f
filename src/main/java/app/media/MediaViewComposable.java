/*
 * A Function2 that redraws one of three media composables with a captured source string, width and
 * height; kind chooses which one.
 */
package app.media;

import app.dialog2.AppHelpers;
import app.ui7.RitualComposables;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class MediaViewComposable implements Function2 {

    public final int kind;
    public final int $$default;
    public final float $height;
    public final String $source;
    public final float $width;

    /**
     * The fourth argument is stored as $$default and the fifth as kind.
     */
    public MediaViewComposable(String str, float f, float f10, int i10, int i11) {
        this.kind = i11;
        this.$source = str;
        this.$width = f;
        this.$height = f10;
        this.$$default = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        int i10 = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // Kind 0 shows an image from a uri, 1 a video player, and any other value the rarity
        // frame; each gets $$default with its lowest bit set, passed through updateChangedFlags.
        switch (i10) {
            case 0:
                AppHelpers.showImageFromUri(this.$source, this.$width, this.$height, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
                return unit;
            case 1:
                AppHelpers.showVideoPlayer(this.$source, this.$width, this.$height, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
                return unit;
            default:
                RitualComposables.drawRarityFrame(this.$source, this.$width, this.$height, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
                return unit;
        }
    }
}
