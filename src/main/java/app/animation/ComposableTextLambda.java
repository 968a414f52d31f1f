/*
 * Captures an int, a String, a Function1 and a Function0 and renders
 * CommonComposables.TextInputField for classId 0, or DayComposables.TextEntryRow for any other
 * classId. The int means different things per target. TextInputField gets it as a plain first
 * argument beside the fixed flags 3457. TextEntryRow gets it as the changed flags after | 1.
 */
package app.animation;

import common.CommonComposables;
import app.ui.habit.DayComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableTextLambda implements Function2 {
    // selects which composable invoke() calls
    public final int classId;

    public final int value;

    public final String text;

    public final Function1 callback;

    public final Function0 content;

    /**
     * classId 0 form. (5, x, s, f, cb) makes invoke call TextInputField(5, s, cb, f, composer,
     * updateChangedFlags(3457)); the callback comes before content in that call.
     */
    public ComposableTextLambda(int i, int i2, String str, Function0 function0, Function1 function1) {
        this.classId = 0;
        this.value = i;
        this.text = str;
        this.callback = function1;
        this.content = function0;
    }

    /**
     * classId 1 form, where i is the changed flags. (s, cb, f, 2) calls
     * TextEntryRow(updateChangedFlags(3), s, f, cb, composer), with content ahead of the callback.
     */
    public ComposableTextLambda(String str, Function1 function1, Function0 function0, int i) {
        this.classId = 1;
        this.text = str;
        this.callback = function1;
        this.content = function0;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function1 callback = this.callback;
        int i = this.value;
        Function0 content = this.content;
        String text = this.text;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                CommonComposables.TextInputField(i, text, callback, content, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DayComposables.TextEntryRow(RecomposeScopeImplKt.updateChangedFlags(i | 1), text, content, callback, composer2);
                return unit;
        }
    }
}
