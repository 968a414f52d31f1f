package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one progressScreen call and replays them on each invoke.
 */
public final class DoubleValueLambda implements Function2 {
    public final double weight;
    public final ThemeStyle host;
    public final String title;
    public final String subtitle;
    public final int index;
    public final Modifier modifier;
    public final int changedBits;
    public final int size;
    public final int defaultBits;

    public DoubleValueLambda(ThemeStyle themeStyle, String title, String subtitle, double weight, int index, int size, Modifier modifier, int changedBits, int defaultBits) {
        this.host = themeStyle;
        this.title = title;
        this.subtitle = subtitle;
        this.weight = weight;
        this.index = index;
        this.size = size;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be a non-null Integer; only the cast matters.
        Composer $composer = (Composer) o;
        ((Integer) o1).getClass();
        // changedBits gets its low bit set before passing, and defaultBits goes through unchanged.
        HabitScreensKt.progressScreen(this.host, this.title, this.subtitle, this.weight, this.index, this.size, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
