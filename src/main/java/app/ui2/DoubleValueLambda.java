/*
 * Captures the arguments of one progressScreen call and replays it each time invoke receives a
 * Composer. The constructor copies each argument into its matching field, and invoke passes them
 * back in the same order, with the change flags ORed with 1 and defaultBits unchanged.
 */
package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleValueLambda implements Function2 {
    public final double progress;
    public final ThemeStyle style;
    public final String title;
    public final String subtitle;
    public final int chapters;
    public final Modifier modifier;
    public final int changedBits;
    public final int totalChapters;
    public final int defaultBits;

    public DoubleValueLambda(ThemeStyle style, String title, String subtitle, double progress, int chapters, int totalChapters, Modifier modifier, int changedBits, int defaultBits) {
        this.style = style;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.chapters = chapters;
        this.totalChapters = totalChapters;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: changedBits 0 becomes 1 before updateChangedFlags. progress stays a double all
        // the way through, with no rounding.
        HabitScreensKt.progressScreen(this.style, this.title, this.subtitle, this.progress, this.chapters, this.totalChapters, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
