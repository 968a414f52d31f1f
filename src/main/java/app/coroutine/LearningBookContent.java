/*
 * Composable body that re-runs BookReaderKt.LearningBookPage with nine values captured at
 * construction plus freshly derived flags. The constructor takes its arguments in exactly the
 * order the page receives them, and the composer is placed just before the flags.
 */
package app.coroutine;

import build.designand.cyvaro.data.learning.LearningBook;

import app.learning.BookReaderKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LearningBookContent implements Function2 {
    public final int $$changed;
    public final float $PageIdle;
    public final float $accuracy;
    public final LearningBook $book;
    public final Modifier $boxModifier;
    public final int $cardIndex;
    public final Function1 $onDragStart;
    public final Function1 $onIndexSelected;
    public final float $totalItems;
    public final Function1 $totalPages;

    public LearningBookContent(LearningBook learningBook, int i, float f, Function1 function1, float f2, Function1 function12, float f3, Function1 function13, Modifier modifier2, int i2) {
        this.$book = learningBook;
        this.$cardIndex = i;
        this.$PageIdle = f;
        this.$onDragStart = function1;
        this.$totalItems = f2;
        this.$onIndexSelected = function12;
        this.$accuracy = f3;
        this.$totalPages = function13;
        this.$boxModifier = modifier2;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed value gets bit 0 set and then goes through updateChangedFlags; for
        // example, 4 becomes 5 before that call.
        int H = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Three float and three Function1 arguments sit side by side here, so a reordering would
        // still compile but feed the wrong values.
        BookReaderKt.LearningBookPage(this.$book, this.$cardIndex, this.$PageIdle, this.$onDragStart, this.$totalItems, this.$onIndexSelected, this.$accuracy, this.$totalPages, this.$boxModifier, composer, H);
        return Unit.INSTANCE;
    }
}
