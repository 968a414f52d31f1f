/*
 * Holds a lookup table that turns an AnimationState ordinal into a small case number, filled once
 * in the static initializer.
 */
package app.indicator;

public abstract class StateSwitchMap {
    // Maps AnimationState ordinals to switch case indices
    public static final int[] $SwitchMap$app$indicator$AnimationState;

    static {
        // Positions 2, 1 and 0 receive 1, 2 and 3, and any further positions stay 0. Fewer than
        // three states would throw here, since only NoSuchFieldError is caught.
        int[] iArr = new int[AnimationState.values().length];
        try {
            AnimationState state = AnimationState.Idle;
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AnimationState state = AnimationState.Idle;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AnimationState state = AnimationState.Idle;
            iArr[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$indicator$AnimationState = iArr;
    }
}
