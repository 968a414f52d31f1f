/*
 * Composable body that re-runs BookReaderKt.ReaderOverlay with ten values captured at
 * construction. Nine of them go to the overlay in the order the constructor takes them, with the
 * composer inserted before the last argument. The stored int is not passed as it is but turned
 * into the flags argument.
 */
package app.coroutine;

import build.designand.cyvaro.data.learning.LearningBook;

import app.learning.BookReaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BookDetailContent implements Function2 {
    public final LearningBook $absoluteIndex;
    public final int $action;
    public final float $category;
    public final boolean $currentPage;
    public final Function0 $onDismissHolder;
    public final Function1 $onScoreScreenPop;
    public final Function0 $onStart;
    public final Function0 $onTotalPerfectPages;
    public final Function1 $totalStudyPages;
    public final int $value;

    public BookDetailContent(LearningBook learningBook, boolean z, int i, float f, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function1 function12, int i2) {
        this.$absoluteIndex = learningBook;
        this.$currentPage = z;
        this.$action = i;
        this.$category = f;
        this.$onDismissHolder = function0;
        this.$totalStudyPages = function1;
        this.$onTotalPerfectPages = function02;
        this.$onStart = function03;
        this.$onScoreScreenPop = function12;
        this.$value = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set before updateChangedFlags, so a stored $value of 6 goes in as 7. Three
        // Function0 and two Function1 arguments share types, so a reordering here or in the
        // constructor would still compile but wire the wrong callbacks.
        BookReaderKt.ReaderOverlay(this.$absoluteIndex, this.$currentPage, this.$action, this.$category, this.$onDismissHolder, this.$totalStudyPages, this.$onTotalPerfectPages, this.$onStart, this.$onScoreScreenPop, composer, RecomposeScopeImplKt.updateChangedFlags(this.$value | 1));
        return Unit.INSTANCE;
    }
}
