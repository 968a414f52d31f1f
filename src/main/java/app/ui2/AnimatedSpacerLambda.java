/*
 * Captures the arguments of a season progress call so Compose can rerun it, then forwards them to
 * showSeasonProgress with the composer it is given.
 */
package app.ui2;

import app.cyvaro.ui.AppDimens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedSpacerLambda implements Function2 {
    public final String label;
    public final int count;
    public final long color;
    public final long secondColor;
    /**
     * The caller's change mask, kept so that every rerun starts from the same value.
     */
    public final int changed;

    public AnimatedSpacerLambda(String label, int count, long color, long secondColor, int changed) {
        // Reading the field makes sure AppDimens is initialized.
        float baseSize = AppDimens.baseSize;
        this.label = label;
        this.count = count;
        this.color = color;
        this.secondColor = secondColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float baseSize = AppDimens.baseSize;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the mask goes through updateChangedFlags, so a stored value of
        // 4 becomes 5, while 5 stays 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BrutalistComponents.showSeasonProgress(this.label, this.count, this.color, this.secondColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
