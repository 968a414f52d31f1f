/*
 * Recomposition callback that redraws a level progress display from its captured level, total,
 * fill fraction, optional score, compact flag, rating and modifier. Variant 0 calls
 * LoginScreenKt.LevelProgressCard and any other variant calls CompletionScreenKt.LevelProgress,
 * each with the same values in the same order. The Composer comes from the first invoke argument;
 * the second is not used.
 */
package app.settings;

import app.login.LoginScreenKt;
import app.ui8.CompletionScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeParamsLambda implements Function2 {
    public final int variant;
    public final int level;
    public final int total;
    public final double fill;
    /**
     * A boxed Integer, so the score may be null and is handed on unchanged.
     */
    public final Integer score;
    public final boolean compact;
    public final RatingLevel rating;
    public final Modifier modifier;

    /**
     * The changed argument is not kept; invoke uses a fixed constant per branch instead.
     */
    public ComposeParamsLambda(int level, int total, double fill, Integer score, boolean compact, RatingLevel rating, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.level = level;
        this.total = total;
        this.fill = fill;
        this.score = score;
        this.compact = compact;
        this.rating = rating;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The two branches pass different constants to RecomposeScopeImplKt.updateChangedFlags (1572865 here, 1
                    // below), so they cannot be swapped.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1572865);
                    LoginScreenKt.LevelProgressCard(level, total, fill, score, compact, rating, modifier, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CompletionScreenKt.LevelProgress(level, total, fill, score, compact, rating, modifier, composer, flags);
                    break;
                }
        }
        // Unit is returned to satisfy Function2; the display is emitted through the composer.
        return Unit.INSTANCE;
    }
}
