/*
 * Captures the twelve values and two flag words of a drawUnlockCard call and replays that call
 * whenever invoke receives a Composer. The constructor copies each argument into a typed field,
 * putting the ThemeStyle in host. invoke passes them back in constructor order, followed by the
 * composer, the change flags with the low bit forced, and the unchanged defaultBits.
 */
package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda implements Function2 {
    public final float alpha;
    public final RewardType config;
    public final ThemeStyle host;
    /**
     * An ordinary int argument to drawUnlockCard, separate from changedBits and defaultBits, and
     * it is never altered here.
     */
    public final int flags;
    public final Modifier modifier;
    /**
     * Despite its name, this is a composable slot, and it is passed on as it is.
     */
    public final ComposableLambdaImpl colors;
    public final boolean enabled;
    public final Function0 onClick;
    public final String subtitle;
    public final long timestamp;
    public final String title;
    public final int changedBits;
    public final String description;
    public final int defaultBits;

    public LayoutLambda(long timestamp, String title, String subtitle, String description, ThemeStyle themeStyle, RewardType config, boolean enabled, int flags, float alpha, Function0 onClick, Modifier modifier, ComposableLambdaImpl colors, int changedBits, int defaultBits) {
        this.timestamp = timestamp;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.host = themeStyle;
        this.config = config;
        this.enabled = enabled;
        this.flags = flags;
        this.alpha = alpha;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        ((Integer) o1).getClass();
        // The fields are typed, so no casts are needed. Example: changedBits 4 becomes 5 before
        // updateChangedFlags.
        SyncActions.drawUnlockCard(this.timestamp, this.title, this.subtitle, this.description, this.host, this.config, this.enabled, this.flags, this.alpha, this.onClick, this.modifier, this.colors, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
