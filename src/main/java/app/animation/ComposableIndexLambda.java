/*
 * Carries two ints, a boolean, a raw flags int, and either a String or a Function1 in one shared
 * data field. It renders HomeTaskCardKt.StreakAndXpRow or BookReaderKt.showPageNavigation. The
 * constructor chosen decides both classId and the runtime type of data, and invoke casts data back
 * without checking. The two must stay paired when either side changes.
 */
package app.animation;

import app.learning.BookReaderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableIndexLambda implements Function2 {
    // selects which composable invoke() calls
    public final int classId;

    public final int firstValue;

    public final int secondValue;

    /**
     * Holds a String when classId is 0 and a Function1 when classId is 1. Each constructor sets
     * the type that matches its classId.
     */
    public final Object data;

    public final boolean enabled;

    public final int changed;

    /**
     * Function1 form, classId 1. The int after the callback becomes secondValue, so (3, cb, 10,
     * true, 0) calls showPageNavigation(3, cb, 10, true, composer, updateChangedFlags(1)).
     */
    public ComposableIndexLambda(int i, Function1 function1, int i2, boolean z, int i3) {
        this.classId = 1;
        this.firstValue = i;
        this.data = function1;
        this.secondValue = i2;
        this.enabled = z;
        this.changed = i3;
    }

    /**
     * String form, classId 0. The parameter order differs: changed is the third int and the String
     * follows it. So (5, 120, 2, s, false) calls StreakAndXpRow(5, 120, false, s, composer,
     * updateChangedFlags(3)).
     */
    public ComposableIndexLambda(int i, int i2, int i3, String str, boolean z) {
        this.classId = 0;
        this.firstValue = i;
        this.secondValue = i2;
        this.enabled = z;
        this.data = str;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.enabled;
        int i = this.changed;
        Unit unit = Unit.INSTANCE;
        // Both cases or changed with 1 before passing it through RecomposeScopeImplKt.updateChangedFlags, so 6 becomes 7 and 7
        // stays 7.
        switch (this.classId) {
            case 0:
                String str = (String) this.data;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                HomeTaskCardKt.StreakAndXpRow(this.firstValue, this.secondValue, z, str, composer, flags);
                return unit;
            default:
                Function1 callback = (Function1) this.data;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                BookReaderKt.showPageNavigation(this.firstValue, callback, this.secondValue, z, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
