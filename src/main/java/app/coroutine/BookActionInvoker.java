/*
 * Function0 that, when invoked, hands the captured LearningBook to the captured onBook callback
 * and returns Unit.
 */
package app.coroutine;

import build.designand.cyvaro.data.learning.LearningBook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BookActionInvoker implements Function0 {
    public final LearningBook $book;
    public final Function1 $onBook;
    public final int classId;

    public BookActionInvoker(Function1 onBook, LearningBook book, int classId) {
        this.classId = classId;
        this.$onBook = onBook;
        this.$book = book;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so the value of classId does not change what
        // happens.
        switch (this.classId) {
            case 0:
                this.$onBook.invoke(this.$book);
                return Unit.INSTANCE;
            case 1:
                this.$onBook.invoke(this.$book);
                return Unit.INSTANCE;
            default:
                this.$onBook.invoke(this.$book);
                return Unit.INSTANCE;
        }
    }
}
