/*
 * Re-invokes either RitualComposables.backButton or AchievementUiKt.drawDayProgressGrid with
 * arguments captured at construction. Which constructor is used fixes classId, and invoke()
 * switches on it, adding the incoming Composer to the stored values. Both targets share the same
 * fields, with target holding a Function0 for one and a List for the other.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui7.RitualComposables;
import app.ui8.AchievementUiKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelayedActionRunner implements Function2 {
    // Selects which composable invoke() restarts.
    public final int classId;
    public final long value;
    public final float first;
    public final float second;
    /**
     * Holds a Function0 when classId is 0 and a List otherwise, and invoke() casts by classId, so
     * the constructor and the cast must stay paired.
     */
    public final Object target;
    public final int changed;

    public DelayedActionRunner(float f, float f2, long j, Function0 function0, int i) {
        this.classId = 0;
        this.first = f;
        this.second = f2;
        this.value = j;
        this.target = function0;
        this.changed = i;
    }

    public DelayedActionRunner(List list, long j, float f, float f2, int i) {
        this.classId = 1;
        this.target = list;
        this.value = j;
        this.first = f;
        this.second = f2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Number) obj2).intValue();
                // OR-ing 1 into the captured changed mask forces its lowest bit on before
                // updateChangedFlags derives the flags for the new call.
                RitualComposables.backButton(this.first, this.second, this.value, (Function0) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                AchievementUiKt.drawDayProgressGrid((List) this.target, this.value, this.first, this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
