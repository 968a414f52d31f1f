/*
 * Composes StreakUi.StreakLevelItem for a fixed level, index, offsets and radius with no modifier.
 * It skips instead when Compose reports the parameters unchanged and the composer allows skipping.
 */
package app.ui.streak;

import build.designand.cyvaro.data.model.StreakLevel;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class StreakLevelPreview implements Function2 {
    public final StreakLevel level;
    public final int index;
    public final float offsetX;
    public final float offsetY;
    public final float radius;

    public StreakLevelPreview(StreakLevel level, int index, float offsetX, float offsetY, float radius) {
        this.level = level;
        this.index = index;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        Composer composerImpl;
        // Skip when the parameters are unchanged and the composer allows skipping
        if ((((Number)changed).intValue() & 3) == 2 && (composerImpl = (Composer)composer2).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Passes null as the modifier and the fixed flags 384 instead of deriving flags from
            // the changed value.
            StreakUi.StreakLevelItem(this.level, this.index, this.offsetX, this.offsetY, this.radius, null, composer2, 384);
        }
        return Unit.INSTANCE;
    }
}
