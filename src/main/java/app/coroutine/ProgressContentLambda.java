/*
 * Composable body that re-runs BookReaderKt.BookStatsRow with a book, two float and two long
 * values, and a boolean captured at construction. Of the two ints, $currentPage$delegate becomes
 * the flags and $flagsA is passed last unchanged.
 */
package app.coroutine;

import build.designand.cyvaro.data.learning.LearningBook;

import app.learning.BookReaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgressContentLambda implements Function2 {
    public final boolean $animationDone;
    public final float $currentCardNumber;
    public final int $currentPage$delegate;
    public final int $flagsA;
    public final LearningBook $lastBook;
    public final long $studyTime;
    public final long $totalStudyTime;
    public final float $totalTime;

    public ProgressContentLambda(LearningBook learningBook, float f, long j, float f2, long j2, boolean z, int i, int i2) {
        this.$lastBook = learningBook;
        this.$currentCardNumber = f;
        this.$studyTime = j;
        this.$totalTime = f2;
        this.$totalStudyTime = j2;
        this.$animationDone = z;
        this.$currentPage$delegate = i;
        this.$flagsA = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = this.$currentPage$delegate;
        // Bit 0 is set before updateChangedFlags, so a stored 2 goes in as 3. The floats and longs
        // alternate exactly as the constructor took them.
        BookReaderKt.BookStatsRow(this.$lastBook, this.$currentCardNumber, this.$studyTime, this.$totalTime, this.$totalStudyTime, this.$animationDone, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.$flagsA);
        return Unit.INSTANCE;
    }
}
