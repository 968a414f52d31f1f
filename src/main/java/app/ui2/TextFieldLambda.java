/*
 * Captures every argument of EnrollmentCardKt.EnrollmentCard so the card can be replayed with a
 * Composer. invoke forwards the twelve card values in declaration order, then the Composer, the
 * first changed word, a zero second word and defaultFlags.
 */
package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldLambda implements Function2 {
    public final ThemeStyle style;
    public final GradientIntensity layout;
    public final String seriesTitle;
    public final String enrolledCount;
    public final String featuredDate;
    public final String description;
    public final boolean continuing;
    /**
     * progress and totalDays are forwarded as two separate ints. Nothing here checks one against
     * the other.
     */
    public final int progress;
    public final int totalDays;
    public final String timeLeft;
    /**
     * Passed through and never called here, so when it runs is up to EnrollmentCard.
     */
    public final Function0 onEnroll;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Forwarded unchanged as the final argument.
     */
    public final int defaultFlags;

    /**
     * Each argument is stored in the field of the same name, and the order of fields matches the
     * card's parameter order used in invoke.
     */
    public TextFieldLambda(ThemeStyle style, GradientIntensity layout, String seriesTitle, String enrolledCount, String featuredDate,
            String description, boolean continuing, int progress, int totalDays, String timeLeft, Function0 onEnroll, Modifier modifier,
            int changedFlags, int defaultFlags) {
        this.style = style;
        this.layout = layout;
        this.seriesTitle = seriesTitle;
        this.enrolledCount = enrolledCount;
        this.featuredDate = featuredDate;
        this.description = description;
        this.continuing = continuing;
        this.progress = progress;
        this.totalDays = totalDays;
        this.timeLeft = timeLeft;
        this.onEnroll = onEnroll;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        // rawComposer must be a Composer and rawChanged an Integer, or the casts throw.
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // Only changedFlags gets bit 0 set, so 0 becomes 1. modifier and defaultFlags pass
        // through unchanged, and the invoke argument is unused.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        EnrollmentCardKt.EnrollmentCard(
                this.style,
                this.layout,
                this.seriesTitle,
                this.enrolledCount,
                this.featuredDate,
                this.description,
                this.continuing,
                this.progress,
                this.totalDays,
                this.timeLeft,
                this.onEnroll,
                this.modifier,
                composer,
                flags,
                // The card's twelve parameters take two changed words; the second is not kept,
                // so 0 leaves those parameters to be compared.
                0,
                this.defaultFlags
        );
        // Returns Unit.INSTANCE, like every Function2 in this package.
        return Unit.INSTANCE;
    }
}
