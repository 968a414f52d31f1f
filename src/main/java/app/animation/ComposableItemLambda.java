/*
 * Stores up to ten captured values in generic fields. On invoke it casts them back to the types
 * needed by HomeTaskCardKt.DayItemRow, LifeResetScreensKt.PlanCard or
 * ScreensKt2.CalculatingProgressScreen. Each constructor fixes classId, and so decides what data,
 * firstArg and secondArg hold. The roles of count and flags also change between targets. A change
 * to a constructor's parameter order must be matched in its invoke branch.
 */
package app.animation;

import build.designand.cyvaro.data.model.dayItem.DayItem;
import app.lifereset.ui.LifeResetScreensKt;
import app.ui8.ScreensKt2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableItemLambda implements Function2 {
    // selects which composable invoke() calls
    public final int classId;

    public final boolean enabled;

    public final int index;

    /**
     * Holds a DayItem for classId 0, a String for classId 1 and a List for classId 2. invoke casts
     * it to that type.
     */
    public final Object data;

    /**
     * firstArg and secondArg hold two Function0 callbacks for classIds 0 and 1, and two Strings
     * for classId 2.
     */
    public final Object firstArg;

    public final Object secondArg;

    public final boolean active;

    public final Modifier modifier;

    /**
     * An ordinary DayItemRow argument for classId 0. For classIds 1 and 2 it holds the raw changed
     * flags.
     */
    public final int count;

    /**
     * The raw changed flags for classId 0. For classIds 1 and 2 it is passed unchanged as the
     * argument after the changed flags.
     */
    public final int flags;

    /**
     * classId 0: the two Function0 parameters become firstArg and secondArg, which invoke passes
     * to DayItemRow as its last two callbacks in that order.
     */
    public ComposableItemLambda(DayItem dayItem, int i, int i2, boolean z, boolean z2, Modifier modifier2, Function0 function0, Function0 function02, int i3) {
        this.classId = 0;
        this.data = dayItem;
        this.index = i;
        this.count = i2;
        this.enabled = z;
        this.active = z2;
        this.modifier = modifier2;
        this.firstArg = function0;
        this.secondArg = function02;
        this.flags = i3;
    }

    public ComposableItemLambda(int i, String str, boolean z, Function0 function0, Function0 function02, boolean z2, Modifier modifier2, int i2, int i3) {
        this.classId = 1;
        this.index = i;
        this.data = str;
        this.enabled = z;
        this.firstArg = function0;
        this.secondArg = function02;
        this.active = z2;
        this.modifier = modifier2;
        this.count = i2;
        this.flags = i3;
    }

    /**
     * classId 2: the two Strings go into firstArg and secondArg, which invoke passes as the third
     * and fourth CalculatingProgressScreen arguments.
     */
    public ComposableItemLambda(List list, int i, String str, String str2, boolean z, boolean z2, Modifier modifier2, int i2, int i3) {
        this.classId = 2;
        this.data = list;
        this.index = i;
        this.firstArg = str;
        this.secondArg = str2;
        this.enabled = z;
        this.active = z2;
        this.modifier = modifier2;
        this.count = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast to Integer rather than Number, and getClass() is then called on it. A Long
        // throws ClassCastException, and null throws NullPointerException.
        Integer num = (Integer) obj2;
        switch (this.classId) {
            case 0:
                DayItem item = (DayItem) this.data;
                Function0 onClick = (Function0) this.firstArg;
                Function0 onLongClick = (Function0) this.secondArg;
                Composer composer = (Composer) obj;
                num.getClass();
                // For example, flags 8 reaches updateChangedFlags as 9, while an odd value such as
                // 9 is left unchanged by the | 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeTaskCardKt.DayItemRow(item, this.index, this.count, this.enabled, this.active, this.modifier, onClick, onLongClick, composer, changed);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.data;
                Function0 function0 = (Function0) this.firstArg;
                Function0 function02 = (Function0) this.secondArg;
                Composer composer1 = (Composer) obj;
                num.getClass();
                // Here count, not flags, supplies the changed bits. A count of 4 reaches
                // updateChangedFlags as 5, and flags goes through untouched as the final PlanCard
                // argument.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                LifeResetScreensKt.PlanCard(this.index, str, this.enabled, function0, function02, this.active, this.modifier, composer1, changed1, this.flags);
                return Unit.INSTANCE;
            default:
                List milestones = (List) this.data;
                String dailyFact = (String) this.firstArg;
                String currentFact = (String) this.secondArg;
                Composer composer2 = (Composer) obj;
                num.getClass();
                // Same split as classId 1: count | 1 gives the changed bits, and flags is passed
                // raw as the last argument.
                ScreensKt2.CalculatingProgressScreen(milestones, this.index, dailyFact, currentFact, this.enabled, this.active, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.count | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
