package app.habits.ui;

import app.onboarding.ProgramStyle;
import app.pausescreen.BreakModeOverlayKt;
import app.ui8.DebugMenuBase;

/**
 * Kind 0 calls showXpStats and any other kind calls BreakModeOverlay. The two constructors give
 * firstInt and secondInt swapped roles.
 */
public final class ParamLambda implements nr.n_2 {
    public final int kind;
    public final int firstInt;
    public final boolean flag;
    public final float amount;
    public final Object payload;
    public final int secondInt;

    public ParamLambda(int i, boolean z, float f, i3.s_2 modifier, int i2) {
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
        yq.c0_2 unit = yq.c0_2.a;
        int number = this.firstInt;
        switch (i) {
            case 0:
                ProgramStyle style = ProgramStyle.ORIGINAL;
                i3.s_2 modifier = (i3.s_2) obj3;
                w2.n_2 composer = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                // In kind 0, secondInt is the flags value and is sent with bit 1 set.
                int changed = w2.b_2.H(i2 | 1);
                float f = this.amount;
                boolean z2 = this.flag;
                DebugMenuBase.showXpStats(number, z2, f, modifier, composer, changed);
                return unit;
            default:
                e3.c_2 snapshot = (e3.c_2) obj3;
                w2.n_2 composer2 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                // In the other kind, firstInt is the flags value and secondInt is passed as the
                // last argument.
                int changed2 = w2.b_2.H(number | 1);
                float f2 = this.amount;
                boolean z4 = this.flag;
                BreakModeOverlayKt.BreakModeOverlay(z4, f2, snapshot, composer2, changed2, i2);
                return unit;
        }
    }

    public ParamLambda(boolean z, float f, e3.c_2 composableLambda, int i, int i2) {
        this.kind = 1;
        this.flag = z;
        this.amount = f;
        this.payload = composableLambda;
        this.firstInt = i;
        this.secondInt = i2;
    }
}
