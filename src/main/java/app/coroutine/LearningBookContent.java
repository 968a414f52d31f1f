package app.coroutine;

import build.designand.cyvaro.data.learning.LearningBook;

import app.learning.BookReaderKt;

import i3.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LearningBookContent implements Function2 {
    public final int $$changed;
    public final float $PageIdle;
    public final float $accuracy;
    public final LearningBook $book;
    public final s_2 $boxModifier;
    public final int $cardIndex;
    public final Function1 $onDragStart;
    public final Function1 $onIndexSelected;
    public final float $totalItems;
    public final Function1 $totalPages;

    /**
     * Holds every argument of LearningBookPage and forwards them in constructor order. A new
     * parameter means changing the constructor, the fields and the call together.
     */
    public LearningBookContent(LearningBook learningBook, int i, float f, Function1 function1, float f2, Function1 function12, float f3, Function1 function13, s_2 modifier2, int i2) {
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
        w2.n_2 composer = (w2.n_2) obj;
        // Computed on each call from $$changed with bit 0 forced. For example, 6 becomes 7.
        int H = w2.b_2.H(this.$$changed | 1);
        BookReaderKt.LearningBookPage(this.$book, this.$cardIndex, this.$PageIdle, this.$onDragStart, this.$totalItems, this.$onIndexSelected, this.$accuracy, this.$totalPages, this.$boxModifier, composer, H);
        return Unit.INSTANCE;
    }
}
