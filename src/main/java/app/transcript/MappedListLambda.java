package app.transcript;

import java.util.List;

import app.onboarding3.AppLambdas;

import app.pillars.TaskLambda;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

/**
 * Maps a list index to a call on its item. obj must be a valid index, or get throws.
 */
public final class MappedListLambda implements Function1 {
    public final int variant;
    public final Function function;
    public final List iterator;

    public MappedListLambda(Function function, List list, int i) {
        this.variant = i;
        this.function = function;
        this.iterator = list;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                int intValue = ((Number) obj).intValue();
                return ((TaskLambda) this.function).invoke(intValue, this.iterator.get(intValue));
            case 1:
                int intValue2 = ((Number) obj).intValue();
                return ((TaskLambda) this.function).invoke(intValue2, this.iterator.get(intValue2));
            default:
                int intValue3 = ((Number) obj).intValue();
                // Unlike variants 0 and 1, this branch passes only the item, not its index.
                return ((AppLambdas) this.function).invoke(this.iterator.get(intValue3));
        }
    }
}
