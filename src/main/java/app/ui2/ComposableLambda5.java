/*
 * Restart block for three composables that take an int, a changed mask and a boolean. mode picks
 * HeatmapKt.LevelCell, JourneyWidgetKt.renderCompletionLabel or ModifierHelper.renderIconChoice,
 * and the stored count, changed and enabled values feed the chosen call.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.widget.JourneyWidgetKt;
import com.google.android.gms.internal.play_billing.ModifierHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda5 implements Function2 {
    public final boolean enabled;
    public final int mode;
    public final int count;
    public final int changed;

    /**
     * This four-argument constructor always sets mode 1, which selects the renderCompletionLabel
     * branch.
     */
    public ComposableLambda5(int i, int i2, int i3, boolean z) {
        this.mode = 1;
        this.count = i;
        this.enabled = z;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                HeatmapKt.LevelCell(this.count, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.enabled);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Mode 1 differs from the other branches. It passes changed to
                // renderCompletionLabel as a plain value and sends only the force bit as the mask,
                // where modes 0 and 2 OR bit 0 into the stored mask.
                int iH = RecomposeScopeImplKt.updateChangedFlags(1);
                JourneyWidgetKt.renderCompletionLabel(this.count, this.changed, iH, composer2, this.enabled);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ModifierHelper.renderIconChoice(this.count, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer3, this.enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * The fourth argument chooses the mode: 0 is LevelCell, 1 is renderCompletionLabel, and any
     * other value is renderIconChoice.
     */
    public ComposableLambda5(int i, boolean z, int i2, int i3, byte b) {
        this.mode = i3;
        this.count = i;
        this.enabled = z;
        this.changed = i2;
    }
}
