/*
 * Recomposition callback that redraws a progress bar from a captured ratio, bold-label flag and
 * modifier: variant 0 goes through LoginScreenKt.RatingProgressBar and any other variant through
 * CompletionScreenKt.ProgressBar. The stored changed flags, not the second invoke argument, are
 * the ones handed on.
 */
package app.settings;

import app.login.LoginScreenKt;
import app.ui8.CompletionScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRatioLambda implements Function2 {
    public final int variant;
    public final double ratio;
    public final boolean boldLabel;
    public final Modifier modifier;
    public final int changed;

    public ComposeRatioLambda(double ratio, boolean boldLabel, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.ratio = ratio;
        this.boldLabel = boldLabel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Bit 0 is set before updateChangedFlags, so a stored changed of 6 is passed
                    // as 7, while 7 stays 7.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    LoginScreenKt.RatingProgressBar(ratio, boldLabel, modifier, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CompletionScreenKt.ProgressBar(ratio, boldLabel, modifier, composer, flags);
                    break;
                }
        }
        // Unit satisfies Function2; the bar is emitted through the composer.
        return Unit.INSTANCE;
    }
}
