/*
 * Captures a RowScope, three strings, two colors, a modifier and change flags. On invoke it calls
 * WelcomeBackKt.PageDotsMeasured with them, the Composer and the updated flags.
 */
package app.welcomeback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowScope;

public final class PlaybackLambda implements Function2 {
    /**
     * Passed as the first argument, so the call receives the same RowScope the lambda was created
     * with.
     */
    public final RowScope scope;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final long color;
    public final long secondaryColor;
    public final Modifier modifier;
    public final int changed;

    public PlaybackLambda(RowScope scope, String title, String subtitle, String caption, long color, long secondaryColor, Modifier modifier, int changed) {
        this.scope = scope;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A changed of 8 reaches updateChangedFlags as 9, and a changed of 9 stays 9.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WelcomeBackKt.PageDotsMeasured(this.scope, this.title, this.subtitle, this.caption, this.color, this.secondaryColor, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
