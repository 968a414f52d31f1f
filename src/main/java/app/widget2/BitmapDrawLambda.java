/*
 * Holds a video state, a bitmap, an alpha and two sizes, and each time Compose invokes it with a
 * Composer it calls AppHelpers.showVideoState again with those same values, so the draw can be
 * replayed on recomposition.
 */
package app.widget2;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import app.dialog2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BitmapDrawLambda implements Function2 {
    public final int videoState;
    public final Bitmap bitmap;
    public final float alpha;
    public final int width;
    public final int height;

    public BitmapDrawLambda(int videoState, Bitmap bitmap, float alpha, int width, int height) {
        this.videoState = videoState;
        this.bitmap = bitmap;
        this.alpha = alpha;
        this.width = width;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object target, Object i) {
        Composer composer = (Composer) target;
        ((Integer) i).intValue();
        // The stored height goes in as the changed-flags argument with its lowest bit forced on.
        // For example, a height of 6 becomes 7 before updateChangedFlags sees it.
        AppHelpers.showVideoState(
            this.videoState,
            this.bitmap,
            this.alpha,
            this.width,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(this.height | 1));
        return Unit.INSTANCE;
    }
}
