/*
 * Captures an int, a StepState, four longs and two floats and hands them back in the same order to
 * b_2.a when invoked with a Composer. This call takes no defaults word, only the flags derived
 * from the stored changed value with its lowest bit set.
 */
package app.books;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Re-invokes the composable with the captured arguments when it is restarted.
public final class ParamsLambdaC implements Function2 {
    public final int firstInt;
    public final StepState stepState;
    public final long firstLong;
    public final long secondLong;
    public final long thirdLong;
    public final long fourthLong;
    public final float firstFloat;
    public final float secondFloat;
    /**
     * Captured changed-flags word; for example 2 is passed on as updateChangedFlags(2 | 1), that
     * is updateChangedFlags(3).
     */
    public final int changed;

    public ParamsLambdaC(int firstInt, StepState stepState, long firstLong, long secondLong, long thirdLong,
                       long fourthLong, float firstFloat, float secondFloat, int changed) {
        this.firstInt = firstInt;
        this.stepState = stepState;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.thirdLong = thirdLong;
        this.fourthLong = fourthLong;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        android.support.v4.media.session.b_2.a(this.firstInt, this.stepState, this.firstLong,
                this.secondLong, this.thirdLong, this.fourthLong, this.firstFloat, this.secondFloat,
                $composer, $changed);
        return Unit.INSTANCE;
    }
}
