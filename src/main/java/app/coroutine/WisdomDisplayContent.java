/*
 * Composable body that re-runs DayComposables.BookCard with a LearningBook, two floats, a
 * Function1 and a DarkModeViewModel captured at construction.
 */
package app.coroutine;

import build.designand.cyvaro.data.learning.LearningBook;

import app.featureflags.DarkModeViewModel;

import app.ui.habit.DayComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class WisdomDisplayContent implements Function2 {
    public final DarkModeViewModel $accuracy;
    /**
     * $book holds the first float argument and $totalCards the second; $accuracy holds the
     * DarkModeViewModel.
     */
    public final float $book;
    public final LearningBook $index;
    public final Function1 $progress;
    public final float $totalCards;

    public WisdomDisplayContent(LearningBook learningBook, float f, float f2, Function1 function1, DarkModeViewModel darkModeViewModel, int changed) {
        this.$index = learningBook;
        this.$book = f;
        this.$totalCards = f2;
        this.$progress = function1;
        this.$accuracy = darkModeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The two floats go in the order the constructor received them, $book first and then
        // $totalCards. The flags come from the constant 1.
        DayComposables.BookCard(this.$index, this.$book, this.$totalCards, this.$progress, this.$accuracy, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
