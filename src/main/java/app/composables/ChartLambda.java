/*
 * Holds every argument of one AffirmationScreens.LabeledToggleCard call, so the call can be
 * replayed with whatever Composer invoke receives: two strings, two flags, six long values and the
 * changed bits.
 */
package app.composables;

import app.screens.AffirmationScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartLambda implements Function2 {

    public final String text;

    public final String secondText;

    public final boolean flag;

    public final boolean secondFlag;

    public final long firstValue;

    public final long secondValue;

    public final long thirdValue;

    public final long fourthValue;

    public final long fifthValue;

    public final long sixthValue;

    /**
     * Not passed on as it is: invoke sets its low bit before updateChangedFlags.
     */
    public final int changed;

    public ChartLambda(String s, String s0, boolean b, boolean b0, long l, long l0, long l1, long l2, long l3, long l4, int changed) {
        text = s;
        secondText = s0;
        flag = b;
        secondFlag = b0;
        this.firstValue = l;
        this.secondValue = l0;
        this.thirdValue = l1;
        this.fourthValue = l2;
        this.fifthValue = l3;
        this.sixthValue = l4;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is only cast to Integer; for example, a stored changed of 6 becomes
        // 7 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AffirmationScreens.LabeledToggleCard(text, secondText, flag, secondFlag, firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, composer, flags);
        return Unit.INSTANCE;
    }
}
