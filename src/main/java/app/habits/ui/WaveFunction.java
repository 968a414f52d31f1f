package app.habits.ui;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Kind 0 returns slope * x + firstAmplitude * sin(2πx) + secondAmplitude * sin(4πx). Other kinds
 * clamp that result to 0..1.
 */
public final class WaveFunction implements Function1 {
    public final int kind;
    public final float slope;
    public final float firstAmplitude;
    public final float secondAmplitude;

    public WaveFunction(float f, float f2, float f3, int i) {
        this.kind = i;
        this.slope = f;
        this.firstAmplitude = f2;
        this.secondAmplitude = f3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        float f = ((Float) obj).floatValue();
        switch (i) {
            case 0:
                float slope = this.slope;
                // At x = 0.25 this gives 0.25 * slope + firstAmplitude, because sin(π) is 0. At x
                // = 1 both sines vanish, leaving just slope.
                return Float.valueOf((this.secondAmplitude * ((float) Math.sin(f * 12.566371f))) + (this.firstAmplitude * ((float) Math.sin(f * 6.2831855f))) + (f * slope));
            default:
                float slope2 = this.slope;
                return Float.valueOf(RangesKt.coerceIn((this.secondAmplitude * ((float) Math.sin(f * 12.566371f))) + (this.firstAmplitude * ((float) Math.sin(f * 6.2831855f))) + (f * slope2), 0.0f, 1.0f));
        }
    }
}
