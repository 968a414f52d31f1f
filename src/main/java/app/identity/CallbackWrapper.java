/*
 * Adapts stored arguments into a Compose content lambda: Compose calls invoke with a Composer and
 * an Integer, and invoke forwards the saved label, callback and two flags to a drawing function.
 * The md value set by the constructor picks the function: 0 calls drawStatRow and any other value
 * calls showLevelLabel.
 */
package app.identity;

import app.util.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import executors.TextUnits;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CallbackWrapper implements Function2 {
    public final int md;
    public final int level;
    public final String label;
    public final boolean flagA;
    public final boolean flagB;
    public final Function0 callback;


    public CallbackWrapper(int level, int unused, String label, Function0 callback, boolean flagA, boolean flagB) {
        this.md = 1;
        this.level = level;
        this.label = label;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = callback;
    }

    public CallbackWrapper(String label, boolean flagA, Function0 callback, boolean flagB, int level) {
        this.md = 0;
        this.label = label;
        this.flagA = flagA;
        this.callback = callback;
        this.flagB = flagB;
        this.level = level;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In mode 0, level becomes part of the changed mask, so a level of 4 gives 4 | 1 = 5. In
        // the other mode, level is passed on as an ordinary argument and the mask is a fixed
        // constant.
        switch (md) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AppUtils.drawStatRow(RecomposeScopeImplKt.updateChangedFlags(level | 1), label, callback, composer, flagA, flagB);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24625);
                TextUnits.showLevelLabel(level, label, flagA, flagB, callback, composer2, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
