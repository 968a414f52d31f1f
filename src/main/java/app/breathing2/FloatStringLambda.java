package app.breathing2;

import kotlin.jvm.functions.Function2;

import app.ui8.FoodLogScreens;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that renders {@link FoodLogScreens#UnitProgressBar} with the captured values.
 */
public final class FloatStringLambda implements Function2 {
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
        // p1 must be a Composer and p2 an Integer, or the casts throw. The unboxed int is discarded.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The low bit is always forced on before the flags go through RecomposeScopeImplKt.updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FoodLogScreens.UnitProgressBar(phaseProgress, totalProgress, labelAlpha, changed, phaseLabel, composer);
        return Unit.INSTANCE;
    }
}
