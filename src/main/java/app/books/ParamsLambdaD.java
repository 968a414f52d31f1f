/*
 * Stores the inputs of one call (a text, a flag, a StepState, two longs, two floats and two
 * callbacks) and passes them unchanged to b_2.I when invoked with a Composer. The callbacks are
 * held by reference, so the replayed call receives the same function objects as the original.
 */
package app.books;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Re-invokes the composable with the captured arguments when it is restarted.
public final class ParamsLambdaD implements Function2 {
    public final String text;
    public final boolean flag;
    public final StepState stepState;
    public final long firstLong;
    public final long secondLong;
    public final float firstFloat;
    public final float secondFloat;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    /**
     * Only this word is altered before the call, by setting its lowest bit: 0 becomes 1 and 8
     * becomes 9.
     */
    public final int changed;

    public ParamsLambdaD(String text, boolean flag, StepState stepState, long firstLong, long secondLong,
                       float firstFloat, float secondFloat, Function0 firstCallback, Function0 secondCallback,
                       int changed) {
        this.text = text;
        this.flag = flag;
        this.stepState = stepState;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer comes from invoke's first argument, not from captured state, so each replay
        // runs in whatever composer it is given.
        android.support.v4.media.session.b_2.I(this.text, this.flag, this.stepState,
                this.firstLong, this.secondLong, this.firstFloat, this.secondFloat, this.firstCallback,
                this.secondCallback, $composer, $changed);
        return Unit.INSTANCE;
    }
}
