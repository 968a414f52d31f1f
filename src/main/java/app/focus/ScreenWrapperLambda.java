/*
 * Replays one call to AppHelpers.SocialIcon from app.ui with the app, size, enabled flag and
 * modifier captured at construction. Each call adds the Composer it is invoked with and two flag
 * words.
 */
package app.focus;

import androidx.compose.runtime.Composer;

import app.ui.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ScreenWrapperLambda implements Function2 {
    public final SocialApp app;
    public final float size;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlagsB;

    public ScreenWrapperLambda(SocialApp app, float size, boolean enabled, Modifier modifier, int changedFlags, int changedFlagsB) {
        this.app = app;
        this.size = size;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlagsB = changedFlagsB;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();

        // Only the first flag word gets its low bit set before updateChangedFlags. changedFlagsB
        // goes through untouched, and the incoming changed value is checked only by the Integer
        // cast above.
        int c1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        // The arguments follow SocialIcon's order: the four captured values, then the Composer,
        // then the flags.
        AppHelpers.SocialIcon(
                this.app,
                this.size,
                this.enabled,
                this.modifier,
                composer,
                c1,
                this.changedFlagsB
        );
        return Unit.INSTANCE;
    }
}
