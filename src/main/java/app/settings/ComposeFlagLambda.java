/*
 * Recomposition callback that redraws one pillar composable from the captured holder, threshold
 * and completed flag: variant 0 calls LoginScreenKt.pillarSection and any other variant calls
 * CompletionScreenKt.showPillarRating. The Composer comes in as the first argument to invoke; the
 * second argument is not read.
 */
package app.settings;

import app.dimens.Attribute;
import app.login.LoginScreenKt;
import app.ui8.CompletionScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeFlagLambda implements Function2 {
    public final int variant;
    public final Attribute stateHolder;
    public final int threshold;
    public final boolean completed;

    /**
     * The changed argument is not stored; only the variant and the three values handed on by
     * invoke are kept.
     */
    public ComposeFlagLambda(Attribute stateHolder, int threshold, boolean completed, int changed, int variant) {
        this.variant = variant;
        this.stateHolder = stateHolder;
        this.threshold = threshold;
        this.completed = completed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int i = variant;
        Composer composer = (Composer) composerArg;
        switch (i) {
            case 0:
                {
                    // Both branches pass the same constant 1 through RecomposeScopeImplKt.updateChangedFlags.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    LoginScreenKt.pillarSection(stateHolder, threshold, completed, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CompletionScreenKt.showPillarRating(stateHolder, threshold, completed, composer, flags);
                    break;
                }
        }
        // Unit is returned because Function2 must give back a value; the drawn content goes
        // through the composer.
        return Unit.INSTANCE;
    }
}
