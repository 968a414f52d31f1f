/*
 * Captures the arguments for RitualComposables.DayResetCard and replays them on each invoke. It
 * takes the Composer from the first argument and passes the constant 24577 through
 * updateChangedFlags. There is no classId; this lambda has a single target.
 */
package app.animation;

import app.ui7.RitualComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableIndexLambda2 implements Function2 {

    public final int index;

    public final boolean enabled;

    public final boolean checked;

    public final int count;

    public final Function0 content;

    /**
     * index, enabled, checked, count and content are stored in the same order that DayResetCard
     * takes them before the composer.
     */
    public ComposableIndexLambda2(int i, boolean z, boolean z2, int i2, Function0 function0, int i3) {
        this.index = i;
        this.enabled = z;
        this.checked = z2;
        this.count = i2;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 content = this.content;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        RitualComposables.DayResetCard(this.index, this.enabled, this.checked, this.count, content, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }
}
