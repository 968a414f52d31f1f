package app.books;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

// Re-invokes the composable with the captured arguments when it is restarted.
public final class ParamsLambdaF implements Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final int fourthInt;
    public final String fourthText;
    public final String fifthText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * changed and changed1 are two separate flag words, with defaults last. All three are kept as
     * given.
     */
    public ParamsLambdaF(String firstText, String secondText, String thirdText, int firstInt, int secondInt,
                       int thirdInt, int fourthInt, String fourthText, String fifthText, boolean firstFlag,
                       boolean secondFlag, boolean thirdFlag, Modifier modifier, int changed, int changed1, int defaults) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first word gets the low bit forced on.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 is passed with no bit forced on.
        int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Seven positional values of repeated types (three Strings, four ints, then two Strings
        // and three booleans) must keep this exact order to match MealCard.
        MealCardsKt.MealCard(this.firstText, this.secondText, this.thirdText, this.firstInt,
                this.secondInt, this.thirdInt, this.fourthInt, this.fourthText, this.fifthText,
                this.firstFlag, this.secondFlag, this.thirdFlag, this.modifier, $composer,
                $changed, $changed2, this.defaults);
        return Unit.INSTANCE;
    }
}
