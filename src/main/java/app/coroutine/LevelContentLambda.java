/*
 * Composable body that re-runs BookReaderKt.showPageCounter with the captured level and total. In
 * this call the flags come before the composer.
 */
package app.coroutine;

import app.learning.BookReaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LevelContentLambda implements Function2 {
    public final int $level;
    public final int $totalItems;
    public final int $$changed;

    public LevelContentLambda(int i, int i2, int i3) {
        this.$level = i;
        this.$totalItems = i2;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored changed value before updateChangedFlags, so a stored 0 goes
        // in as 1.
        BookReaderKt.showPageCounter(this.$level, this.$totalItems, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
