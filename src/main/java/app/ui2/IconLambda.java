/*
 * Forwards a captured House and change mask to one of two oath composables when Compose invokes it
 * with a composer. Variant 0 draws pledgeRingsAnimation, and any other value draws oathTitle.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final House house;
    public final int changed;
    public final int variant;

    public IconLambda(House house, int changed, int variant) {
        this.variant = variant;
        this.house = house;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // Both branches OR bit 0 into the stored mask before updateChangedFlags, so a mask
                // of 2 becomes 3.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OathComposables.pledgeRingsAnimation(this.house, composer, changedFlags);
                break;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OathComposables.oathTitle(this.house, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
