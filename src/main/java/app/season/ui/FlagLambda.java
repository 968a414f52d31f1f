/*
 * Replays one of three FlagToggle composables with captured retry and style flags, a click
 * callback and an int. Each constructor fixes classId, so the overload used at construction
 * decides which target invoke calls. The three targets take their arguments in different orders,
 * and only classId 0 derives its flags from the stored int.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;
import app.date.DateBottomSheet;
import app.analytics7.DayItemBottomBar;
import app.ui7.RitualComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FlagLambda implements Function2 {
    public final Function0 $onClick;
    public final int classId;
    public final boolean $retry;
    public final boolean $style;
    /**
     * Its meaning depends on classId: for 0 it is ORed into the flags, and for 1 and 2 it is
     * passed as a plain value.
     */
    public final int $version;

    /**
     * classId 0: $version holds the leading int and is ORed with 1 before RecomposeScopeImplKt.updateChangedFlags.
     */
    public FlagLambda(int i, Function0 function0, boolean z, boolean z2) {
        this.classId = 0;
        this.$retry = z;
        this.$onClick = function0;
        this.$style = z2;
        this.$version = i;
    }

    /**
     * classId 2: the fourth argument is dropped, and the fifth goes into $version, which reaches
     * DateBottomSheet.FlagToggle unchanged.
     */
    public FlagLambda(boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.classId = 2;
        this.$retry = z;
        this.$style = z2;
        this.$onClick = function0;
        this.$version = i2;
    }

    /**
     * classId 1: $version goes unchanged to DayItemBottomBar.FlagToggle, beside a fixed RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public FlagLambda(int i, boolean z, boolean z2, Function0 function0, int i2) {
        this.classId = 1;
        this.$version = i;
        this.$retry = z;
        this.$style = z2;
        this.$onClick = function0;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, a stored $version of 6 becomes updateChangedFlags(7), the same
                // value branch 2 passes as a constant.
                RitualComposables.FlagToggle(RecomposeScopeImplKt.updateChangedFlags(this.$version | 1), this.$onClick, composer, this.$retry, this.$style);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DayItemBottomBar.FlagToggle(this.$version, flags, this.$onClick, composer2, this.$retry, this.$style);
                return Unit.INSTANCE;
            // The constructors only ever set 0, 1 or 2, so this branch is reached only by classId
            // 2.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here RecomposeScopeImplKt.updateChangedFlags(7) comes first and $version second. Argument order differs per
                // target, so check each signature separately.
                DateBottomSheet.FlagToggle(RecomposeScopeImplKt.updateChangedFlags(7), this.$version, this.$onClick, composer3, this.$retry, this.$style);
                return Unit.INSTANCE;
        }
    }
}
