/*
 * Transform-gesture callback that runs once per event. It scales a stored float by the zoom and
 * clamps it, then adds the pan to a stored packed offset and bounds the sum through
 * ZoomBoundsKt.clampOffset. It records the current time in a separate state for each value that
 * changed and then writes both values back. The states belong to the caller, so the results
 * outlive this object.
 */
package app.widget2;

import androidx.compose.runtime.MutableState;
import app.zoom.ZoomBoundsKt;
import libbridge.OffsetBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.geometry.Offset;
import kotlin.ranges.RangesKt;

public final class DragAnimationStep implements Function4 {
    public final float maxOffset;
    public final float minOffset;
    public final float velocityMin;
    public final float velocityMax;
    public final MutableState offsetState;
    public final MutableState velocityState;
    public final MutableState timeState;
    public final MutableState lastTimeState;

    public DragAnimationStep(float maxOffset, float minOffset, float velocityMin, float velocityMax, MutableState offsetState, MutableState velocityState, MutableState timeState, MutableState lastTimeState) {
        this.maxOffset = maxOffset;
        this.minOffset = minOffset;
        this.velocityMin = velocityMin;
        this.velocityMax = velocityMax;
        this.offsetState = offsetState;
        this.velocityState = velocityState;
        this.timeState = timeState;
        this.lastTimeState = lastTimeState;
    }

    @Override // Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        final Offset centroid = (Offset) p1;
        final Offset pan = (Offset) p2;
        final float zoom = ((Float) p3).floatValue();
        ((Float) p4).floatValue();
        // One timestamp serves both time states, so two values changed by the same event get equal
        // times.
        long currentTimeMillis = System.currentTimeMillis();
        // Scale the stored value by the gesture's zoom, kept between half of maxOffset and 6.
        float newOffset = RangesKt.coerceIn(
            ((Number) this.offsetState.getValue()).floatValue() * zoom, this.maxOffset * 0.5f, 6.0f);
        // With a stored value of 2, a zoom of 1.5 and a maxOffset of 1, the new value is 3, which
        // lies inside 0.5 to 6. coerceIn throws if maxOffset exceeds 12, because its lower bound
        // would then pass 6. The stored offset and the pan are added as packed longs.
        long newVelocity = ZoomBoundsKt.clampOffset(
            newOffset,
            this.minOffset,
            this.velocityMin,
            this.velocityMax,
            OffsetBridge.plus(OffsetBridge.packedValue(this.velocityState.getValue()), OffsetBridge.packedValue(pan)));
        // Remember when each of the two values last changed.
        if (newOffset != ((Number) this.offsetState.getValue()).floatValue()) {
            this.timeState.setValue(Long.valueOf(currentTimeMillis));
        }
        if (newVelocity != OffsetBridge.packedValue(this.velocityState.getValue())) {
            this.lastTimeState.setValue(Long.valueOf(currentTimeMillis));
        }
        // These writes must come after the comparisons; otherwise each comparison would see the
        // new value and no time would ever be updated.
        this.offsetState.setValue(Float.valueOf(newOffset));
        this.velocityState.setValue(OffsetBridge.box(newVelocity));
        return Unit.INSTANCE;
    }
}
