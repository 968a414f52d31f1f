/*
 * Defers one of two bar-drawing calls that take the same two floats, two longs and changed mask.
 * Variant 0 goes to UtilHelpers.ShimmerBar and every other variant goes to BookReaderKt.ColorBar.
 * All six fields are set once in the constructor, so an instance always draws the same bar.
 */
package app.books;

import app.learning.BookReaderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatPairLambda implements Function2 {
    public final int variant;
    public final float floatA;
    public final float floatB;
    public final long longA;
    public final long longB;
    public final int changed;

    public FloatPairLambda(
            float floatA,
            float floatB,
            long longA,
            long longB,
            int variant,
            int changed
    ) {
        this.variant = variant;
        this.floatA = floatA;
        this.floatB = floatB;
        this.longA = longA;
        this.longB = longB;
        this.changed = changed;
    }

    public final Object invoke(Object first, Object second) {
        // Only variant 0 is special, so 1, -1 or any other value takes the default branch. In both
        // branches changed gets bit 0 forced, so 4 reaches updateChangedFlags as 5.
        switch (variant) {
            case 0 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UtilHelpers.ShimmerBar(this.floatA, this.floatB, this.longA, this.longB, composer, i);
            }
            default -> {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookReaderKt.ColorBar(this.floatA, this.floatB, this.longA, this.longB, composer, i);
            }
        }
        return Unit.INSTANCE;
    }
}
