/*
 * Applies a drag delta to a float offset state and clamps the result, in one of two modes chosen
 * by kind. Kind 0 scales the delta and keeps the offset within the action width. Other kinds add
 * the raw delta and keep the offset within limit. The bounded and reverse flags decide whether
 * negative offsets are allowed.
 */
package app.schedule;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class OffsetUpdater implements Function1 {

    /**
     * Kind 0 uses this as a multiplier on the delta; other kinds use it as the largest allowed
     * magnitude of the offset.
     */
    public final float limit;
    public final MutableFloatState state;
    public final boolean bounded;
    public final boolean reverse;
    public final int kind;

    public OffsetUpdater(float limit, boolean bounded, boolean reverse, MutableFloatState state, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                break;
            default: {
                float width = TimelineUi.actionWidth;
                break;
            }
        }
        this.limit = limit;
        this.bounded = bounded;
        this.reverse = reverse;
        this.state = state;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0: {
                float max = TimelineUi.actionWidth;
                float delta = ((Number) param).floatValue();
                float totalWidth = TimelineUi.actionWidth;
                float newOffset = this.state.getFloatValue();
                // Example: an offset of 10, a delta of 4 and a limit of 2 give 10 + 4 * 2 * 0.5 =
                // 14, which is then clamped.
                float dragOffset = newOffset + (delta * this.limit * 0.5f);
                // Negative offsets down to -actionWidth are kept only when bounded and reverse are
                // both true; otherwise the range is 0 to actionWidth. coerceIn throws when the
                // range is empty, so actionWidth must not be negative.
                TimelineUi.setFloatValue(this.bounded && this.reverse
                        ? RangesKt.coerceIn(dragOffset, -max, totalWidth)
                        : RangesKt.coerceIn(dragOffset, 0.0F, totalWidth), this.state);
                break;
            }
            default: {
                float delta = ((Number) param).floatValue();
                MutableFloatState target = this.state;
                float current = target.getFloatValue();
                float sum = current + delta;
                float offset = sum;
                // With a limit of 50: 40 + 20 = 60 is capped to 50. A sum of -70 becomes -50 when
                // bounded is true and reverse is false, and 0 otherwise. A sum of -30 stays -30
                // only in that bounded, non-reverse case.
                if (sum >= 0.0F) {
                    if (sum > this.limit) {
                        offset = this.limit;
                    }
                } else if (this.bounded && !this.reverse) {
                    if (sum < -this.limit) {
                        offset = -this.limit;
                    }
                } else {
                    offset = 0.0F;
                }
                target.setFloatValue(offset);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
