/*
 * Replays an AffirmationScreens.DualToneBox call with a given Composer, using two stored long
 * values and the stored changed bits.
 */
package app.composables;

import app.screens.AffirmationScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterLambda implements Function2 {

    public final long firstValue;

    public final long secondValue;

    public final int changed;

    /**
     * The constructor takes changed first, before the two longs, unlike the order they are passed
     * to DualToneBox.
     */
    public CounterLambda(int i, long l, long l0) {
        firstValue = l;
        secondValue = l0;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, changed 0 becomes 1 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AffirmationScreens.DualToneBox(firstValue, secondValue, composer, flags);
        return Unit.INSTANCE;
    }
}
