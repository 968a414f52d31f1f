/*
 * Defers a call to IdentityScreens.IntroContent until Compose invokes it, then replays the
 * captured visibility, the two time values and the dismiss callback with the current Composer.
 */
package app.analytics4;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ThemeRenderLambda implements Function2 {
    public final boolean visible;
    public final long startMillis;
    public final long endMillis;
    public final Function0 onDismiss;
    public final int flags;

    public ThemeRenderLambda(boolean visible, long startMillis, long endMillis, Function0 onDismiss, int flags) {
        this.visible = visible;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed argument is ignored. flags | 1 sets bit 0, so flags 0 becomes 1 and
        // flags 2 becomes 3.
        IdentityScreens.IntroContent(this.visible, this.startMillis, this.endMillis, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
