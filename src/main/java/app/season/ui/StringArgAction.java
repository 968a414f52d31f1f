/*
 * Restart lambda for two composables that take a string, a flag, a one-argument callback and an
 * action; the constructor's parameter order fixes the variant. The String, Function1, boolean
 * order gives variant 0, which draws the challenger screen with a mask rebuilt from 49. The
 * String, boolean, Function1 order gives variant 1, which calls a_2.a with a mask rebuilt from
 * 3457. Both targets take the mask first, then the string, action, callback and composer, with the
 * boolean last.
 */
package app.season.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui7.RitualComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StringArgAction implements Function2 {
    public final int variant;
    public final boolean arg1;
    public final Function1 arg2;
    public final Function0 arg3;
    public final String arg4;

    /**
     * Only the order of the Function1 and boolean parameters tells this constructor apart from the
     * one below.
     */
    public StringArgAction(String str, Function1 function1, boolean z, Function0 function0, int i) {
        this.variant = 0;
        this.arg4 = str;
        this.arg2 = function1;
        this.arg1 = z;
        this.arg3 = function0;
    }

    public StringArgAction(String str, boolean z, Function1 function1, Function0 function0, int i) {
        this.variant = 1;
        this.arg4 = str;
        this.arg1 = z;
        this.arg2 = function1;
        this.arg3 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        String str = this.arg4;
        Function0 function0 = this.arg3;
        Function1 function1 = this.arg2;
        boolean z = this.arg1;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each branch starts from its own constant, 49 here and 3457 below, and ignores
                // the caller's mask beyond its Integer cast.
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                RitualComposables.challengerScreen(flags, str, function0, function1, composer, z);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(3457);
                io.sentry.config.a_2.a(flags2, str, function0, function1, composer2, z);
                return Unit.INSTANCE;
        }
    }
}
