/*
 * Captures every argument for ComposeScreens.ListItem. When invoked with a Composer, it calls
 * ListItem with the eleven captured values in constructor order, followed by the Composer and a
 * flags value.
 */
package app.preview;

import app.ui8.ComposeScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2 {
    public final app.cyvaro.ui.ThemeStyle style;
    public final String title;
    public final int progress;
    public final int total;
    public final String subtitle;
    public final float fraction;
    public final boolean completed;
    public final long accentColor;
    public final String trailingText;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * The parameter order here matches the order in which invoke passes the values on, so a new
     * parameter must be added at the same position in both places.
     */
    public ListItemLambda(app.cyvaro.ui.ThemeStyle style, String title, int progress, int total, String subtitle, float fraction, boolean completed, long accentColor, String trailingText, Function0 onClick, Modifier modifier, int changed) {
        this.style = style;
        this.title = title;
        this.progress = progress;
        this.total = total;
        this.subtitle = subtitle;
        this.fraction = fraction;
        this.completed = completed;
        this.accentColor = accentColor;
        this.trailingText = trailingText;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from this fixed constant passed through updateChangedFlags, not from any
        // captured field, so every invoke passes the same flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(14380465);
        ComposeScreens.ListItem(this.style, this.title, this.progress, this.total, this.subtitle, this.fraction, this.completed, this.accentColor, this.trailingText, this.onClick, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
