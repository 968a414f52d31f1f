/*
 * Captures timing, size and alpha values for one of two animated composables and replays them with
 * the Composer passed to invoke. Each constructor fixes its kind, and the two take their
 * parameters in different orders. As a result, the same field values arrive at the two targets in
 * different argument positions.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedBlockLambda implements Function2{
    public final long durationMs;
    public final long delayMs;
    public final float minSize;
    public final float maxSize;
    public final boolean enabled;
    public final float alpha;
    public final Object content; // Function0 or Modifier2, depending on kind
    public final int variant;
    /**
     * 0 for drawConfirmButton, set by the long-first constructor; 1 for animatedProgressBar, set
     * by the float-first one.
     */
    public final int kind;

    public SizedBlockLambda(long j, long j2, float f, float f2, boolean z, float f3, Function0 function0, int i) {
        this.kind = 0;
        this.durationMs = j;
        this.delayMs = j2;
        this.minSize = f;
        this.maxSize = f2;
        this.enabled = z;
        this.alpha = f3;
        this.content = function0;
        this.variant = i;
    }

    /**
     * Here the int is a plain argument to animatedProgressBar, not a flags word, and the Modifier
     * is stored in content.
     */
    public SizedBlockLambda(float f, float f2, int i, long j, long j2, float f3, boolean z, Modifier function3, int i2) {
        this.kind = 1;
        this.minSize = f;
        this.maxSize = f2;
        this.variant = i;
        this.durationMs = j;
        this.delayMs = j2;
        this.alpha = f3;
        this.enabled = z;
        this.content = function3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int iH;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Function0 function0 = (Function0) this.content;
                int i = this.variant;
                // variant acts as flags in this branch, with its lowest bit set, so 4 becomes 5.
                iH = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                app.ui2.SyncActions.drawConfirmButton(this.durationMs, this.delayMs, this.minSize, this.maxSize, this.enabled, this.alpha, function0, composer, iH);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier function3 = (Modifier) this.content;
                int i2 = this.variant;
                // variant is passed as the third argument instead, so the flags are a fixed 1.
                iH = RecomposeScopeImplKt.updateChangedFlags(1);
                app.ui8.HabitScreensKt.animatedProgressBar(this.minSize, this.maxSize, i2, this.durationMs, this.delayMs, this.alpha, this.enabled, function3, composer2, iH);
                return Unit.INSTANCE;
        }
    }
}
