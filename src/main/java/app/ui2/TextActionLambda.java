/*
 * Replays one of two composables that take four strings, showTimeRemaining for mode 0 and
 * renderStatRow for every other mode, passing the stored flags with the low bit forced.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextActionLambda implements Function2 {
    public final int mode;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final int changedBits;

    public TextActionLambda(String first, String second, String third, String fourth, int changedBits, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is unboxed as an Integer and its value discarded, so a null or
        // non-Integer there throws before anything is drawn.
        Composer $composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (this.mode) {
            case 0:
                // Example: changedBits 4 becomes 5 before updateChangedFlags.
                ComposableDialogs.showTimeRemaining(this.first, this.second, this.third, this.fourth, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            default:
                SyncActions.renderStatRow(this.first, this.second, this.third, this.fourth, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
