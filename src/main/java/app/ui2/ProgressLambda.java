/*
 * Captures two float values, two colors and an enabled flag, and redraws them through drawSparkle
 * when Compose invokes it with a composer.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressLambda implements Function2 {
    public final long color;
    public final float primaryValue;
    public final float secondaryValue;
    public final long secondColor;
    public final boolean enabled;

    public ProgressLambda(float primaryValue, float secondaryValue, int i, long color, long secondColor, boolean enabled) {
        this.color = color;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.secondColor = secondColor;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is the constant 7 passed through updateChangedFlags, not a caller value.
        // drawSparkle takes it third, with the composer second to last and enabled last.
        BrutalistComponents.drawSparkle(this.primaryValue, this.secondaryValue, RecomposeScopeImplKt.updateChangedFlags(7), this.color, this.secondColor, composer, this.enabled);
        return Unit.INSTANCE;
    }
}
