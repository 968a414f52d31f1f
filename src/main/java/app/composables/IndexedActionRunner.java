/*
 * Replays one of two TextUnits composables that share the signature (index, ThemeStyle,
 * Function0). The last constructor argument picks which one, and invoke() forwards the captured
 * values with the Composer it receives.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cyvaro.ui.ThemeStyle;
import executors.TextUnits;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedActionRunner implements Function2 {
    // Selects which composable invoke() restarts.
    public final int classId;
    public final int index;
    public final ThemeStyle style;
    public final Function0 onClick;
    public final int changed;

    /**
     * Note the argument order: i2 is the changed mask and i3 is the selector. So new
     * IndexedActionRunner(2, style, click, 6, 0) calls showIndexedUnitL with index 2 and mask 6.
     */
    public IndexedActionRunner(int i, ThemeStyle themeStyle, Function0 function0, int i2, int i3) {
        this.classId = i3;
        this.index = i;
        this.style = themeStyle;
        this.onClick = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                TextUnits.showIndexedUnitL(this.index, this.style, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // Every selector other than 0 reaches showIndexedUnitZ, not only 1.
            default:
                TextUnits.showIndexedUnitZ(this.index, this.style, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
