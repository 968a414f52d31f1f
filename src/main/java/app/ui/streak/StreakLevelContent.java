/*
 * Replays a call to StreakUi.StreakLevelItem with a stored level, index, offsets, radius and
 * modifier whenever Compose invokes it, checking only that the changed value is not null.
 */
package app.ui.streak;

import build.designand.cyvaro.data.model.StreakLevel;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class StreakLevelContent implements Function2 {
    public final StreakLevel level;
    public final int index;
    public final float offsetX;
    public final float offsetY;
    public final float radius;
    public final Modifier modifier;

    public StreakLevelContent(StreakLevel level, int index, float offsetX, float offsetY, float radius, Modifier modifier, int callsite) {
        this.level = level;
        this.index = index;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        ((Integer)changed).getClass();
        // Uses the fixed constant 385 rather than the incoming value; 385 is 384 with the lowest
        // bit set, while StreakLevelPreview passes 384 directly and without updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        StreakUi.StreakLevelItem(this.level, this.index, this.offsetX, this.offsetY, this.radius, this.modifier, composer2, flags);
        return Unit.INSTANCE;
    }
}
