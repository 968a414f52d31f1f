/*
 * Maps a Float x to x·slope plus two sine terms: one completing a full cycle per unit of x, scaled
 * by firstAmplitude, and one completing two cycles, scaled by secondAmplitude. Kind 0 returns the
 * sum as is, and any other kind clamps it to 0..1.
 */
package app.habits.ui;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class WaveFunction implements Function1 {
    public final int kind;
    public final float slope;
    public final float firstAmplitude;
    public final float secondAmplitude;

    public WaveFunction(float slope, float firstAmplitude, float secondAmplitude, int kind) {
        this.kind = kind;
        this.slope = slope;
        this.firstAmplitude = firstAmplitude;
        this.secondAmplitude = secondAmplitude;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        float x = ((Float) input).floatValue();
        switch (kind) {
            case 0:
                float slope = this.slope;
                // Example: x = 0.25, slope 1 and amplitudes 0.1 and 0.2 give 0.25 + 0.1·sin(π/2) +
                // 0.2·sin(π) ≈ 0.35.
                return Float.valueOf((this.secondAmplitude * ((float) Math.sin(x * 12.566371f))) + (this.firstAmplitude * ((float) Math.sin(x * 6.2831855f))) + (x * slope));
            default:
                float slope2 = this.slope;
                // Same sum as kind 0; clamping means, for example, that a negative result becomes
                // 0.
                return Float.valueOf(RangesKt.coerceIn((this.secondAmplitude * ((float) Math.sin(x * 12.566371f))) + (this.firstAmplitude * ((float) Math.sin(x * 6.2831855f))) + (x * slope2), 0.0f, 1.0f));
        }
    }
}
