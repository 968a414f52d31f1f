/*
 * Forwards a list, an int, a boolean and a long to JourneyWidgetKt.renderProgressGrid when invoked
 * with a Composer, together with flags built from the stored f$4.
 */
package app.widget;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final ArrayList f$0;
    public final int f$1;
    public final boolean f$2;
    public final long f$3;
    public final int f$4;

    /**
     * The fields keep the argument order, and invoke passes them on in that order, with f$4 used
     * only for the flags.
     */
    public ListContentLambda(ArrayList arrayList, int i, boolean z, long j, int i2) {
        this.f$0 = arrayList;
        this.f$1 = i;
        this.f$2 = z;
        this.f$3 = j;
        this.f$4 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // f$4 is ORed with 1 before RecomposeScopeImplKt.updateChangedFlags; for example, 0 becomes 1 and 6 becomes 7.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1);
        // The second invoke argument must be an Integer, because the unboxing above throws
        // otherwise, but its value plays no part in this call.
        JourneyWidgetKt.renderProgressGrid(this.f$0, this.f$1, this.f$2, this.f$3, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
