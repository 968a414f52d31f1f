/*
 * Captures two booleans and a Function0 and renders ActionButtonsKt.ActionButton for classId 0, or
 * ComposeScreenHelpers.BeginnerQuestTaskRow for any other classId. Both callees take the flags
 * first and the two booleans last, in the order enabled then active.
 */
package app.animation;

import actions.ActionButtonsKt;
import app.ui8.ComposeScreenHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableFlagLambda implements Function2 {
    // selects which composable invoke() calls
    public final int classId;

    public final boolean enabled;

    public final boolean active;

    public final Function0 content;

    /**
     * classId is the last parameter. For example, (true, false, f, x, 0) yields
     * ActionButton(updateChangedFlags(7), f, composer, true, false).
     */
    public ComposableFlagLambda(boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.enabled = z;
        this.active = z2;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        boolean z = this.enabled;
        Function0 content = this.content;
        boolean z2 = this.active;
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        switch (i) {
            case 0:
                number.intValue();
                // The fixed flags differ by target: 7 here and 385 for BeginnerQuestTaskRow. No
                // field influences them.
                ActionButtonsKt.ActionButton(RecomposeScopeImplKt.updateChangedFlags(7), content, composer, z, z2);
                return Unit.INSTANCE;
            default:
                number.intValue();
                ComposeScreenHelpers.BeginnerQuestTaskRow(RecomposeScopeImplKt.updateChangedFlags(385), content, composer, z, z2);
                return Unit.INSTANCE;
        }
    }
}
