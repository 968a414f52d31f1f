/*
 * Defers one of two composable calls that take an int, a boolean and a float, as a Function2 of
 * Composer and Integer. The constructor taking a Modifier builds kind 0, which calls
 * DebugMenuBase.showXpStats. The constructor taking a ComposableLambdaImpl builds kind 1, which
 * calls BreakModeOverlayKt.BreakModeOverlay. The roles of the two int fields swap between the
 * kinds.
 */
package app.habits.ui;

import app.onboarding.ProgramStyle;
import app.pausescreen.BreakModeOverlayKt;
import app.ui8.DebugMenuBase;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamLambda implements Function2 {
    public final int kind;
    /**
     * For kind 0 this is the first int argument of showXpStats; for kind 1 these are the changed
     * flags, which get bit 1 set before updateChangedFlags.
     */
    public final int firstInt;
    public final boolean flag;
    public final float amount;
    /**
     * Holds a Modifier for kind 0 and a ComposableLambdaImpl for kind 1, and is cast to match in
     * invoke.
     */
    public final Object payload;
    /**
     * For kind 0 these are the changed flags, which get bit 1 set; for kind 1 the value is passed
     * unchanged as BreakModeOverlay's last argument.
     */
    public final int secondInt;

    public ParamLambda(int i, boolean z, float f, Modifier modifier, int i2) {
        this.kind = 0;
        ProgramStyle style = ProgramStyle.ORIGINAL;
        this.firstInt = i;
        this.flag = z;
        this.amount = f;
        this.payload = modifier;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.payload;
        int i2 = this.secondInt;
        Unit unit = Unit.INSTANCE;
        int number = this.firstInt;
        switch (i) {
            case 0:
                ProgramStyle style = ProgramStyle.ORIGINAL;
                Modifier modifier = (Modifier) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                float f = this.amount;
                boolean z2 = this.flag;
                DebugMenuBase.showXpStats(number, z2, f, modifier, composer, changed);
                return unit;
            // Any kind other than 0 lands here and casts payload to ComposableLambdaImpl, so only
            // objects built by the second constructor fit this branch.
            default:
                ComposableLambdaImpl snapshot = (ComposableLambdaImpl) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                float f2 = this.amount;
                boolean z4 = this.flag;
                BreakModeOverlayKt.BreakModeOverlay(z4, f2, snapshot, composer2, changed2, i2);
                return unit;
        }
    }

    public ParamLambda(boolean z, float f, ComposableLambdaImpl composableLambda, int i, int i2) {
        this.kind = 1;
        this.flag = z;
        this.amount = f;
        this.payload = composableLambda;
        this.firstInt = i;
        this.secondInt = i2;
    }
}
