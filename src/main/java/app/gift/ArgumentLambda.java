/*
 * Captures a value, a long and two floats so that one of two composables can be rerun from just a
 * Composer. Variant 0 treats `argument` as a Modifier for DayScreenKt.sizedContainer. Any other
 * variant treats it as a String for DateBottomSheet.show.
 */
package app.gift;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import app.journey.DayScreenKt;
import sheets.DateBottomSheet;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ArgumentLambda implements Function2 {
    // Selects which of the bodies below invoke renders.
    public final int variant;
    public final Object argument;
    public final long longArg;
    public final float floatArg;
    public final float floatArg2;

    /**
     * The last int chooses the body. Pairing it with the wrong kind of `argument` fails with a
     * ClassCastException when invoke runs.
     */
    public ArgumentLambda(Object object, long l, float f, float f2, int n, int n2) {
        this.variant = n2;
        this.argument = object;
        this.longArg = l;
        this.floatArg = f;
        this.floatArg2 = f2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch(this.variant) {
            case 0: {
                Modifier modifier2 = (Modifier)this.argument;
                Composer composer = (Composer)obj;
                // Both bodies use fixed change masks, so nothing in the stored fields affects
                // which parameters are reported as changed.
                int n = RecomposeScopeImplKt.updateChangedFlags(385);
                DayScreenKt.sizedContainer(modifier2, this.longArg, this.floatArg, this.floatArg2, composer, n);
                return Unit.INSTANCE;
            }
        }
        // Every variant other than 0 lands here.
        String string = (String)this.argument;
        Composer composer = (Composer)obj;
        int n = RecomposeScopeImplKt.updateChangedFlags(49);
        DateBottomSheet.show(string, this.longArg, this.floatArg, this.floatArg2, composer, n);
        return Unit.INSTANCE;
    }
}
