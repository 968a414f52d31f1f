package app.breathing2;

import nr.n_2;

import app.ui8.FoodLogScreens;

import yq.c0_2;

/**
 * Composable lambda that renders {@link FoodLogScreens#UnitProgressBar} with the captured values.
 */
public final class FloatStringLambda implements n_2 {
    public final float phaseProgress;
    public final float    totalProgress;
    public final float      labelAlpha;
    public final String phaseLabel;
    public final int              $$changed;

    /**
     * Parameter order matches the UnitProgressBar call, with changed before phaseLabel.
     */
    public FloatStringLambda(float phaseProgress, float totalProgress, float labelAlpha, int changed, String phaseLabel) {
        this.phaseProgress = phaseProgress;
        this.totalProgress = totalProgress;
        this.labelAlpha   = labelAlpha;
        this.phaseLabel  = phaseLabel;
        this.$$changed        = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a w2.n_2 and p2 an Integer, or the casts throw. The unboxed int is discarded.
        w2.n_2 composer = (w2.n_2) p1;
        ((Integer) p2).intValue();
        // The low bit is always forced on before the flags go through w2.b_2.H.
        int changed = w2.b_2.H(this.$$changed | 1);
        FoodLogScreens.UnitProgressBar(phaseProgress, totalProgress, labelAlpha, changed, phaseLabel, composer);
        return c0_2.a;
    }
}
