package app.coroutine;

import build.designand.cyvaro.data.learning.LearningBook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BookActionInvoker implements Function0 {
    public final LearningBook $action;
    public final Function1 $absoluteIndex;
    public final int classId;

    public BookActionInvoker(Function1 function1, LearningBook learningBook, int i) {
        this.classId = i;
        this.$absoluteIndex = function1;
        this.$action = learningBook;
    }

    @Override
    public final Object invoke() {
        // Every classId passes the same book to the same function. The function's result is
        // dropped and Unit is returned.
        switch (this.classId) {
            case 0:
                this.$absoluteIndex.invoke(this.$action);
                return Unit.INSTANCE;
            case 1:
                this.$absoluteIndex.invoke(this.$action);
                return Unit.INSTANCE;
            default:
                this.$absoluteIndex.invoke(this.$action);
                return Unit.INSTANCE;
        }
    }
}
