/*
 * Packages a float size, an int count and a changed mask into a Function2 that Compose can call
 * back with a Composer and an Integer. invoke picks the target composable by selector, passes it
 * the stored size and count plus the mask run through RecomposeScopeImplKt.updateChangedFlags, and
 * then returns Unit.INSTANCE. Selectors 0 and 1 both reach HabitPreviews.GradientFadeBar, and 2
 * and 3 both reach SeasonScreensKt.FadingBar. Selectors 4 and 5 reach two AppHelpers methods, and
 * every other value reaches AppHelpers.HabitIconRow.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDimensionLambda implements Function2 {
    /**
     * Fixed at construction; any value outside 0 to 5, negatives included, takes the default
     * branch.
     */
    public final int selector;

    public final float size;
    public final int count;
    /**
     * Mask captured from the original call and reused unchanged on every invoke.
     */
    public final int changedFlags;

    /**
     * Float-first overload; the selector comes last in both constructors.
     */
    public ComposeDimensionLambda(float size, int count, int changedFlags, int selector) {
        this.selector = selector;
        this.size = size;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // In every branch p0 must be a Composer and p1 an Integer, or the casts throw
        // ClassCastException; a null p1 throws NullPointerException when it is unboxed.
        switch (selector) {
            case 0: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // changedFlags | 1 forces the lowest bit on before RecomposeScopeImplKt.updateChangedFlags, e.g. 4 becomes 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HabitPreviews.GradientFadeBar(this.size, this.count, updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HabitPreviews.GradientFadeBar(this.size, this.count, updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SeasonScreensKt.FadingBar(this.size, this.count, updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SeasonScreensKt.FadingBar(this.size, this.count, updatedFlags, composer);
                return Unit.INSTANCE;
            }
            // Cases 4 and 5 target different methods of app.dialog2.AppHelpers but pass the same
            // four arguments in the same order.
            case 4: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.dialog2.AppHelpers.showProgressCounter(this.size, this.count, updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.dialog2.AppHelpers.LogoCounter(this.size, this.count, updatedFlags, composer);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.dialog2.AppHelpers.HabitIconRow(this.size, this.count, updatedFlags, composer);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Int-first overload that sets the same fields, so the call's argument types pick the
     * constructor: (3, 2.0f, 0, 2) lands here with count 3 and size 2.0f, while (2.0f, 3, 0, 2)
     * uses the float-first one.
     */
    public ComposeDimensionLambda(int count, float size, int changedFlags, int selector) {
        this.selector = selector;
        this.count = count;
        this.size = size;
        this.changedFlags = changedFlags;
    }
}
