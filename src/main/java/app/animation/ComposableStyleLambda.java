/*
 * Captures a boolean, a Modifier and a Function0 and renders HomeTaskCardKt.TaskCheckBox or
 * CommonComposables.ToggleActionRow. The two constructors differ only in the order of the Modifier
 * and Function0 parameters, and that order alone selects classId.
 */
package app.animation;

import common.CommonComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableStyleLambda implements Function2 {
    // selects which composable invoke() calls
    public final int classId;

    public final boolean checked;

    public final Modifier modifier;

    public final Function0 content;

    /**
     * Function0-before-Modifier order gives classId 0, the TaskCheckBox target.
     */
    public ComposableStyleLambda(boolean z, Function0 function0, Modifier modifier2, int i) {
        this.classId = 0;
        this.checked = z;
        this.content = function0;
        this.modifier = modifier2;
    }

    /**
     * Modifier-before-Function0 order gives classId 1, which invoke handles in its default branch,
     * ToggleActionRow.
     */
    public ComposableStyleLambda(boolean z, Modifier modifier2, Function0 function0, int i) {
        this.classId = 1;
        this.checked = z;
        this.modifier = modifier2;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.checked;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                // Both callees take flags first and the boolean last. Each uses the fixed flags
                // updateChangedFlags(1), so the captured values never affect the changed bits.
                HomeTaskCardKt.TaskCheckBox(RecomposeScopeImplKt.updateChangedFlags(1), modifier, this.content, composer, z);
                return Unit.INSTANCE;
            default:
                CommonComposables.ToggleActionRow(RecomposeScopeImplKt.updateChangedFlags(1), modifier, this.content, composer, z);
                return Unit.INSTANCE;
        }
    }
}
