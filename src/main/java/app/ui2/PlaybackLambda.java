/*
 * Captures every argument of HabitPreviews.ProgressCard so Compose can call it again. invoke takes
 * the Composer from its first argument, discards the boxed second argument, and passes the stored
 * values straight through. The changed mask is rebuilt from changedBits.
 */
package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybackLambda implements Function2 {
    public final ThemeStyle card;
    /**
     * Changed mask for the call. invoke sets its lowest bit before updateChangedFlags, so 0
     * becomes 1.
     */
    public final int changedBits;
    public final int color;
    public final Modifier owner;
    public final int padding;
    public final float scale;
    public final ComposableLambdaImpl style;
    public final String subtitle;
    public final String title;
    /**
     * Default mask, passed unchanged to ProgressCard as its last argument.
     */
    public final int defaultBits;

    public PlaybackLambda(ThemeStyle card, String title, String subtitle, float scale, int color, int padding, Modifier owner, ComposableLambdaImpl style,
                          int changedBits, int defaultBits) {
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.scale = scale;
        this.color = color;
        this.padding = padding;
        this.owner = owner;
        this.style = style;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        HabitPreviews.ProgressCard(this.card, this.title, this.subtitle, this.scale, this.color, this.padding, this.owner, this.style, composer, changed,
                this.defaultBits);
        return Unit.INSTANCE;
    }
}
