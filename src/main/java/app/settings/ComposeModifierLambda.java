/*
 * Recomposition callback that redraws a rating-level block from a captured RatingLevel and
 * Modifier: variant 0 calls LoginScreenKt.LevelRatingBlock and any other variant calls
 * CompletionScreenKt.LevelIndicator. The change flags handed on come from the stored changed
 * field, not from the second invoke argument, which is ignored.
 */
package app.settings;

import app.login.LoginScreenKt;
import app.ui8.CompletionScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeModifierLambda implements Function2 {
    public final int variant;
    public final RatingLevel state;
    public final Modifier modifier;
    /**
     * Change flags captured when the callback was built; invoke reuses them on every redraw after
     * setting bit 0.
     */
    public final int changed;

    public ComposeModifierLambda(RatingLevel state, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = variant;
        Composer composer = (Composer) composerArg;
        switch (i) {
            case 0:
                {
                    // Bit 0 is forced on the stored flags before they go to RecomposeScopeImplKt.updateChangedFlags; for example,
                    // changed 4 becomes 5.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    LoginScreenKt.LevelRatingBlock(state, modifier, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CompletionScreenKt.LevelIndicator(state, modifier, composer, flags);
                    break;
                }
        }
        // Unit is returned to satisfy Function2; output goes through the composer.
        return Unit.INSTANCE;
    }
}
