/*
 * Restart lambda that redraws the XP boost label for the stored double. It passes the composer and
 * a mask rebuilt from 1; the caller's mask is only cast to Integer and null-checked.
 */
package app.season.ui;

import app.learning.BookReaderKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DoubleComposable implements Function2 {
    public final double arg1;

    public DoubleComposable(double d, int i) {
        this.arg1 = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        BookReaderKt.XpBoostLabel(this.arg1, composer, flags);
        return Unit.INSTANCE;
    }
}
