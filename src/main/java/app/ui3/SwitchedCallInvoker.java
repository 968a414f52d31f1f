/*
 * Binds a ThemeStyle, a click callback and a caller mask so that a later (Composer, Int) call
 * renders DayItemBottomBar.bottomBarAction when caseIndex is 0, or TextUnits.styleText for any
 * other value. Both calls receive the same three stored values, and invoke returns Unit.
 */
package app.ui3;

import app.analytics7.DayItemBottomBar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import executors.TextUnits;
import app.cyvaro.ui.ThemeStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchedCallInvoker implements Function2 {
    public final int caseIndex;
    public final ThemeStyle scope;
    public final Function0 onClick;
    public final int flags;

    public SwitchedCallInvoker(ThemeStyle themeStyle, Function0 function0, int i, int i2) {
        this.caseIndex = i2;
        this.scope = themeStyle;
        this.onClick = function0;
        // The mask is stored unchanged, and invoke sets its lowest bit at call time, so flags 0
        // reaches updateChangedFlags as 1.
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DayItemBottomBar.bottomBarAction(this.scope, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TextUnits.styleText(this.scope, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
