/*
 * Captures the arguments of one progressContent call and replays it when invoke receives a
 * Composer, with the stored change flags ORed with 1. No default mask is stored or passed.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final int progressStart;
    /**
     * This is a float while progressStart is an int, and each one is forwarded with its own type,
     * with no conversion.
     */
    public final float progressEnd;
    public final int completedChapters;
    public final int chapters;
    public final Modifier modifier;
    public final int changedBits;

    public SizedLambda(String title, String subtitle, int progressStart, float progressEnd, int completedChapters, int chapters, Modifier modifier, int changedBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.progressStart = progressStart;
        this.progressEnd = progressEnd;
        this.completedChapters = completedChapters;
        this.chapters = chapters;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: changedBits 2 becomes 3 before updateChangedFlags, and the result goes as
        // progressContent's last argument.
        HabitScreensKt.progressContent(this.title, this.subtitle, this.progressStart, this.progressEnd, this.completedChapters, this.chapters, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
