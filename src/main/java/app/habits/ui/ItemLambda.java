/*
 * Wraps one HabitCard call with fixed arguments as a Function2 of Composer and Integer. This lets
 * the card be invoked again with the same key, selection state, info, sizes, colour and click
 * handler.
 */
package app.habits.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final String key;
    public final boolean selected;
    public final HabitInfo info;
    public final float firstSize;
    public final float secondSize;
    public final long color;
    public final Function0 onClick;

    public ItemLambda(String str, boolean z, HabitInfo habitInfo, float f, float f2, long j, Function0 function0, int i) {
        this.key = str;
        this.selected = z;
        this.info = habitInfo;
        this.firstSize = f;
        this.secondSize = f2;
        this.color = j;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1 rather than from the caller, so every invocation
        // passes the same flags to HabitCard.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        HabitUi.HabitCard(key, selected, info, firstSize, secondSize, color, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
