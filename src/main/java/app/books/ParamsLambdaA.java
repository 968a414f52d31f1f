/*
 * Holds the full argument list of one composable call and replays it when invoked with a Composer
 * and an Integer, so the same call can run again with identical inputs. Each invoke passes the
 * captured values to b_2.i in their stored order, followed by the composer and an adjusted changed
 * word.
 */
package app.books;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Re-invokes the composable with the captured arguments when it is restarted.
public final class ParamsLambdaA implements Function2 {
    public final StepState stepState;
    public final long firstLong;
    public final long secondLong;
    public final long thirdLong;
    public final long fourthLong;
    public final float firstFloat;
    public final float secondFloat;
    public final float thirdFloat;
    public final Function0 callback;
    /**
     * Changed-flags word captured from the original call. invoke sets its lowest bit before use,
     * so 4 is sent as updateChangedFlags(4 | 1), that is updateChangedFlags(5).
     */
    public final int changed;

    public ParamsLambdaA(StepState stepState, long firstLong, long secondLong, long thirdLong, long fourthLong,
                       float firstFloat, float secondFloat, float thirdFloat, Function0 callback, int changed) {
        this.stepState = stepState;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.thirdLong = thirdLong;
        this.fourthLong = fourthLong;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
        this.thirdFloat = thirdFloat;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer. obj2 must be a non-null Integer; it is unboxed only to enforce
        // that, and its value is not used.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The adjusted word is recomputed from the stored field on every invoke, so repeated
        // replays never build on each other.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments must stay in this order to match the callee's parameter list, with the
        // composer and flags after all captured values.
        android.support.v4.media.session.b_2.i(this.stepState, this.firstLong, this.secondLong,
                this.thirdLong, this.fourthLong, this.firstFloat, this.secondFloat,
                this.thirdFloat, this.callback, $composer, $changed);
        return Unit.INSTANCE;
    }
}
