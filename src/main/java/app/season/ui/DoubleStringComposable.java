/*
 * Restart lambda for four composables, chosen by variant, that each take a double plus a second
 * value. Variants 0 to 2 read arg2 as a String and call the multiplier header, the contribution
 * row or the pillar score. Any other variant reads arg2 as a Modifier for the day progress bar.
 * Each branch rebuilds the changed mask with updateChangedFlags, from 7 for the pillar score and
 * from 1 elsewhere.
 */
package app.season.ui;

import app.learning.BookReaderKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.pillars.PillarUi;
import androidx.compose.runtime.Composer;
import app.screens.ContributionRows;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DoubleStringComposable implements Function2 {
    public final int variant;
    public final double arg1;
    public final Object arg2;

    /**
     * Holds a String, so it fits only variants 0, 1 and 2; any other variant would cast the String
     * to Modifier and throw ClassCastException.
     */
    public DoubleStringComposable(String str, double d, int i, int i2) {
        this.variant = i2;
        this.arg2 = str;
        this.arg1 = d;
    }

    /**
     * Accepts any object as arg2, which the default branch needs for its Modifier.
     */
    public DoubleStringComposable(double d, Object obj, int i, int i2) {
        this.variant = i2;
        this.arg1 = d;
        this.arg2 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.arg2;
        double d = this.arg1;
        switch (this.variant) {
            case 0:
                String str = (String) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Argument order here is value, mask, text, composer, unlike the day progress bar
                // call, which takes value, modifier, composer, mask.
                BookReaderKt.showMultiplierHeader(d, flags, str, composer);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ContributionRows.showContributionRow(d, flags2, str2, composer2);
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The only branch whose mask starts from 7 instead of 1.
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(7);
                PillarUi.showPillarScore(d, flags3, str3, composer3);
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                BookReaderKt.DayProgressBar(d, modifier, composer4, flags4);
                return Unit.INSTANCE;
        }
    }
}
