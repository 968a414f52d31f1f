/*
 * Replays one of two LoginScreenKt screens when invoked with a Composer and a changed value, using
 * the stored scale and two long values. kind 0 selects showPenaltySystem and any other kind
 * selects showHardModeIntro. Both screens receive the same three values in the same order.
 */
package app.hardmode.ui;

import app.login.LoginScreenKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MetricAction implements Function2 {
    public final int kind;
    public final float scale;
    public final long primaryValue;
    public final long secondaryValue;

    /**
     * The changed argument is not kept; both branches pass RecomposeScopeImplKt.updateChangedFlags(49).
     */
    public MetricAction(float scale, long primaryValue, long secondaryValue, int changed, int kind) {
        // kind is the last parameter, after changed. Both are int, so swapping them at a call site
        // compiles but picks the wrong screen.
        this.kind = kind;
        this.scale = scale;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                ((Number) changedArg).intValue();
                // The caller's changed value is only cast to Number and is not forwarded.
                LoginScreenKt.showPenaltySystem(this.scale, this.primaryValue, this.secondaryValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                ((Number) changedArg).intValue();
                LoginScreenKt.showHardModeIntro(this.scale, this.primaryValue, this.secondaryValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
