/*
 * Calls one of two composables again with the same captured arguments: case 0 calls
 * AppHelpers.ModalSheet and any other value calls AlarmScreenKt.valueStepper.
 */
package app.dayplan.ui;

import app.alarm.AlarmScreenKt;
import app.ui.AppHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecapContentLambda implements Function2 {
    public final int $switch_field;
    public final int $$changed;
    public final Function0 $first;
    public final Function0 $second;
    public final int $unit;
    public final Function1 $valueCb;

    /**
     * The first int becomes $unit, the fifth argument $$changed and the last $switch_field, so the
     * int positions differ from the field order.
     */
    public RecapContentLambda(int i, Function0 function0, Function0 function02, Function1 function1, int i2, int i3) {
        this.$switch_field = i3;
        this.$unit = i;
        this.$first = function0;
        this.$second = function02;
        this.$valueCb = function1;
        this.$$changed = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is set on the captured flags before updateChangedFlags, and the same flags
                // expression is used in both branches.
                AppHelpers.ModalSheet(this.$unit, this.$first, this.$second, this.$valueCb, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AlarmScreenKt.valueStepper(this.$unit, this.$first, this.$second, this.$valueCb, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
