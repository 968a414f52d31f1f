/*
 * Re-runs one of seven composables, chosen by kind, each taking a long value and a Function0, when
 * invoked with a Composer and an Integer. Every target gets its arguments in the same order: the
 * changed mask with its low bit set and passed through updateChangedFlags, then value, then
 * action, then the composer.
 */
package app.ui2;

import app.beam.BeamItems;
import app.beampreview.BeamPreviews;
import app.histogram.HistogramRows;
import app.icons.SquareIcons;
import app.metricdisplay.MetricDisplays;
import app.metrics.MetricRows;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeLambda implements Function2 {
    // Selects which composable this lambda calls again.
    public final int kind;
    public final long value;
    public final Function0 action;
    public final int changed;

    public RecomposeLambda(long value, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Differs from the first constructor only in parameter order; both set the same four fields.
     */
    public RecomposeLambda(Function0 action, long value, int changed, int kind) {
        this.kind = kind;
        this.action = action;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                // Reading the Integer makes a null argument throw; its value is not used.
                num.intValue();
                CloudStreakRow.resumeButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.value, this.action, composer);
                break;
            case 1:
                num.intValue();
                HistogramRows.AnimationHistogramRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.value, this.action, composer);
                break;
            case 2:
                num.intValue();
                SquareIcons.DrawLargeSquareOpenClosedIcon(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.value, this.action, composer);
                break;
            case 3:
                num.intValue();
                BeamItems.LatchingBeamItem(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.value, this.action, composer);
                break;
            case 4:
                num.intValue();
                BeamPreviews.LatchingBeamPreview(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.value, this.action, composer);
                break;
            case 5:
                num.intValue();
                MetricRows.MetricDisplayRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.value, this.action, composer);
                break;
            // Kind 6, or any value outside 0 to 5, calls MetricDisplays.MetricDisplayRow. This is
            // a different class from the MetricRows target of kind 5, though the method name is
            // the same.
            default:
                num.intValue();
                MetricDisplays.MetricDisplayRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.value, this.action, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
