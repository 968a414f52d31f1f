/*
 * Replays either TextUnits.showTextUnitsGroup or UiHelpersKt.TimeWheelPicker with captured
 * arguments. Each of the two constructors fixes classId and fills the same loosely typed fields
 * (Object, Function), so one layout fits both targets. invoke() casts the fields back according to
 * classId and passes them with the incoming Composer, the changed mask with its low bit set, and
 * the defaults mask unchanged. The meaning of a field differs per constructor, so the constructor
 * assignments and the casts in invoke() must be edited together.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.cyvaro.ui.ThemeStyle;
import app.ui.shared.UiHelpersKt;
import executors.TextUnits;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiTargetRunner implements Function2 {
    // Selects which composable invoke() restarts.
    public final int classId;
    /**
     * Holds a ThemeStyle for classId 0 and a String for classId 1.
     */
    public final Object subject;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    /**
     * Holds Function0 values for classId 0 and Function1 values for classId 1, and a cast to the
     * wrong type throws ClassCastException.
     */
    public final Function firstAction;
    public final Function secondAction;
    public final Function thirdAction;
    public final Modifier modifier;
    public final int changed;
    /**
     * Forwarded as-is, unlike changed, which has bit 1 OR-ed in.
     */
    public final int defaults;

    /**
     * Selector 0 keeps the three ints and the three Function0 callbacks in their positional order,
     * as the showTextUnitsGroup call expects.
     */
    public MultiTargetRunner(ThemeStyle themeStyle, int i, int i2, int i3, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i4, int i5) {
        this.classId = 0;
        this.subject = themeStyle;
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.modifier = modifier;
        this.changed = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ThemeStyle themeStyle = (ThemeStyle) this.subject;
                Function0 function0 = (Function0) this.firstAction;
                Function0 function02 = (Function0) this.secondAction;
                Function0 function03 = (Function0) this.thirdAction;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                TextUnits.showTextUnitsGroup(themeStyle, this.firstValue, this.secondValue, this.thirdValue, function0, function02, function03, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                String str = (String) this.subject;
                Function1 function1 = (Function1) this.firstAction;
                Function1 function12 = (Function1) this.secondAction;
                Function1 function13 = (Function1) this.thirdAction;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here thirdValue goes after the three callbacks, which matches where the second
                // constructor reads it (i3), not its position among the other ints.
                UiHelpersKt.TimeWheelPicker(this.firstValue, this.secondValue, str, function1, function12, function13, this.thirdValue, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Selector 1: the parameter order differs from the field order, because i3 comes after the
     * callbacks. So new MultiTargetRunner(8, 30, label, a, b, c, 5, mod, m, d) stores 8 and 30 as
     * firstValue and secondValue and stores 5 as thirdValue.
     */
    public MultiTargetRunner(int i, int i2, String str, Function1 function1, Function1 function12, Function1 function13, int i3, Modifier modifier, int i4, int i5) {
        this.classId = 1;
        this.firstValue = i;
        this.secondValue = i2;
        this.subject = str;
        this.firstAction = function1;
        this.secondAction = function12;
        this.thirdAction = function13;
        this.thirdValue = i3;
        this.modifier = modifier;
        this.changed = i4;
        this.defaults = i5;
    }
}
