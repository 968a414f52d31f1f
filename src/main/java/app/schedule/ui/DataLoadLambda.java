/*
 * Zero-argument loader whose mode follows the constructor used. Mode 0 writes a prepared list into
 * a MutableState only when its flag is true. Mode 1 resolves a schedule entry and returns a list
 * from one of two queries chosen by the flag, or an empty list when nothing resolves.
 */
package app.schedule.ui;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class DataLoadLambda implements Function0 {
    public final int mode;
    public final boolean flag;
    public final Object source;
    public final Object value;

    public DataLoadLambda(boolean z, MutableState state, List list) {
        this.mode = 0;
        this.flag = z;
        this.source = state;
        this.value = list;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (this.flag) {
                    ((MutableState) this.source).setValue((List) this.value);
                }
                return Unit.INSTANCE;
            default:
                // Mode 1 casts the fields back to the types its constructor took.
                qt.r_2 scheduleSource = (qt.r_2) this.source;
                xs.f0_2 queryParams = (xs.f0_2) this.value;
                mk.i_2 holder = scheduleSource.a;
                ds.k_2 key = (ds.k_2) holder.c;
                qt.c_2 scope = ((qt.i_2) holder.a).e;
                qt.u_2 resolved = scheduleSource.a(key);
                // The flag picks w when true and u when false, and toList turns either result into
                // a List.
                boolean z = this.flag;
                List list = null;
                if (resolved != null) {
                    list = z ? CollectionsKt.toList(scope.w(resolved, queryParams)) : CollectionsKt.toList(scope.u(resolved, queryParams));
                }
                // A failed resolution gives EmptyList.INSTANCE rather than null, so mode 1 never
                // returns null.
                return list == null ? EmptyList.INSTANCE : list;
        }
    }

    public DataLoadLambda(qt.r_2 scheduleSource, boolean z, xs.f0_2 queryParams) {
        this.mode = 1;
        this.source = scheduleSource;
        this.flag = z;
        this.value = queryParams;
    }
}
