/*
 * Replays a call to b_2.S with fourteen captured values once invoke supplies a Composer. The
 * values include two doubles, two flags, five callbacks and a Modifier, and the call also carries
 * two flag words. Only the changed word is adjusted, by setting its lowest bit. The defaults word
 * and every other value go through as stored. Because every field is final and assigned once,
 * repeated invocations always pass the same arguments.
 */
package app.books;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

// Re-invokes the composable with the captured arguments when it is restarted.
public final class ParamsLambdaE implements Function2 {
    public final int firstInt;
    public final StepState stepState;
    public final String firstText;
    public final String secondText;
    public final double firstDouble;
    public final double secondDouble;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    public final Function0 fifthCallback;
    public final Modifier modifier;
    public final int changed;
    /**
     * Bitmask from the original call, forwarded unchanged as the final argument after the composer
     * and adjusted changed word.
     */
    public final int defaults;

    public ParamsLambdaE(int firstInt, StepState stepState, String firstText, String secondText, double
                       firstDouble, double secondDouble, boolean firstFlag, boolean secondFlag, Function0 firstCallback,
                       Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback,
                       Function0 fifthCallback, Modifier modifier, int changed, int defaults) {
        // Each constructor argument goes straight into its field with no checks, so null texts,
        // callbacks or Modifier are stored and later passed on as given.
        this.firstInt = firstInt;
        this.stepState = stepState;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstDouble = firstDouble;
        this.secondDouble = secondDouble;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For changed = 16 this computes updateChangedFlags(17), while the stored field keeps 16
        // for the next replay.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        android.support.v4.media.session.b_2.S(this.firstInt, this.stepState, this.firstText,
                this.secondText, this.firstDouble, this.secondDouble, this.firstFlag, this.secondFlag,
                this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback,
                this.fifthCallback, this.modifier, $composer, $changed, this.defaults);
        return Unit.INSTANCE;
    }
}
