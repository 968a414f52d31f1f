/*
 * Recomposition callback that redraws a task title from a captured text, click handler, selected
 * flag and plan-availability flag. Variant 0 calls LoginScreenKt.taskTitle and any other variant
 * calls io.sentry.config.a_2.k with the same argument order: flags first, then text, handler,
 * composer and the two booleans. The second invoke argument is not read.
 */
package app.settings;

import app.login.LoginScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda implements Function2 {
    public final int variant;
    public final String value;
    public final boolean isSelected;
    public final boolean availableInPlan;
    public final Function0 onClick;

    /**
     * The constructor's parameter order differs from the call order in invoke, and changed is
     * dropped; check both when adding or moving a field.
     */
    public ComposeTextLambda(int changed, int variant, String value, Function0 onClick, boolean isSelected, boolean availableInPlan) {
        this.variant = variant;
        this.value = value;
        this.isSelected = isSelected;
        this.availableInPlan = availableInPlan;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    LoginScreenKt.taskTitle(RecomposeScopeImplKt.updateChangedFlags(1), value, onClick, composer, isSelected, availableInPlan);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    io.sentry.config.a_2.k(RecomposeScopeImplKt.updateChangedFlags(1), value, onClick, composer, isSelected, availableInPlan);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
