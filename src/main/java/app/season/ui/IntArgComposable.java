/*
 * Restart lambda for two composables that take two ints, a third int and an action callback; which
 * constructor is used fixes the variant. The five-argument constructor sets variant 0, which draws
 * the XP boost screen with onClick as its third int and a mask rebuilt from 3073. The
 * four-argument constructor sets variant 1, which draws the congrats dialog and uses onClick as
 * the changed mask.
 */
package app.season.ui;

import app.learning.BookReaderKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.ui8.StreakScreens;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IntArgComposable implements Function2 {
    public final int variant;
    public final int int0;
    public final int int1;
    public final Function0 onAction;
    /**
     * An int despite its name: a plain argument to XpBoostScreen in variant 0, but the source of
     * the changed mask in variant 1.
     */
    public final int onClick;

    public IntArgComposable(int i, int i2, int i3, int i4, Function0 function0) {
        this.variant = 0;
        this.int0 = i;
        this.int1 = i2;
        this.onClick = i3;
        this.onAction = function0;
    }

    public IntArgComposable(int i, int i2, int i3, Function0 function0) {
        this.variant = 1;
        this.int0 = i;
        this.int1 = i2;
        this.onAction = function0;
        this.onClick = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = this.int1;
        int i3 = this.int0;
        Function0 function0 = this.onAction;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                BookReaderKt.XpBoostScreen(i3, i2, this.onClick, function0, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: onClick 4 gives updateChangedFlags(5), so bit 1 is set whatever value
                // was stored.
                StreakScreens.CongratsDialog(i3, i2, RecomposeScopeImplKt.updateChangedFlags(this.onClick | 1), function0, composer2);
                return Unit.INSTANCE;
        }
    }
}
