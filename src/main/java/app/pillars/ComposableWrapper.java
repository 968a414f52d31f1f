/*
 * Re-runs one of two dialog composables with the same three captured values, chosen by variant.
 * Variant 0 calls DialogHelpers.DialogContent, and any other value calls PaywallContent.
 */
package app.pillars;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose3.PaywallContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableWrapper implements Function2 {
    public final DefaultLambda $options;
    public final Function0 $canHideReminder;
    public final Function0 $limitReached;
    public final int variant;

    public ComposableWrapper(DefaultLambda defaultLambda, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.$options = defaultLambda;
        this.$canHideReminder = function0;
        this.$limitReached = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed argument is only cast to Integer, which throws if it is null or of another
        // type; its value is not used.
        switch (i) {
            case 0:
                // A fixed flags value goes through updateChangedFlags, so both branches get the
                // same flags whatever the caller sent.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(385);
                DialogHelpers.DialogContent(this.$options, this.$canHideReminder, this.$limitReached, composer, i2);
                break;
            default:
                int i3 = RecomposeScopeImplKt.updateChangedFlags(385);
                PaywallContentKt.PaywallContent(this.$options, this.$canHideReminder, this.$limitReached, composer, i3);
                break;
        }
        return Unit.INSTANCE;
    }
}
