/*
 * Function0 that reads one integer from a t_2 receiver and returns it boxed as an Integer; classId
 * picks which value. Kinds 1 and 2 both return m(), and any classId above 3 takes the default
 * branch.
 */
package app.composables2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import z1.t_2;
import z1.w_2;

public final class IndexSupplier implements Function0 {
    public final int classId;
    public final t_2 $tmp0_rcvr;

    public IndexSupplier(t_2 pagerState, int i) {
        this.classId = i;
        this.$tmp0_rcvr = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Integer.valueOf(this.$tmp0_rcvr.k());
            case 1:
                return Integer.valueOf(this.$tmp0_rcvr.m());
            case 2:
                return Integer.valueOf(this.$tmp0_rcvr.m());
            case 3:
                t_2 pagerState = this.$tmp0_rcvr;
                // When k.a() is true the value comes from t.k(); otherwise it comes from the
                // receiver's own k().
                return Integer.valueOf(pagerState.k.a() ? pagerState.t.k() : pagerState.k());
            default:
                // Resolves the target page from the current scroll state.
                t_2 pagerState2 = this.$tmp0_rcvr;
                MutableIntState intState = pagerState2.s;
                // The value handed to j() is chosen in this order: k() when k.a() is false; else
                // the int in s unless it is -1; else e, or e + 1 when F is true, if the float in
                // d.d is at least min(q.h0(w_2.a), n() / 2) / n() in magnitude; else k(). Example:
                // n() = 100 and h0 = 80 give min(80, 50) / 100 = 0.5, so a float of 0.3 falls back
                // to k().
                return Integer.valueOf(pagerState2.j(!pagerState2.k.a() ? pagerState2.k() : intState.getIntValue() != -1 ? intState.getIntValue() : Math.abs(((MutableFloatState) pagerState2.d.d).getFloatValue()) >= Math.abs(Math.min(pagerState2.q.h0(w_2.a), pagerState2.n() / 2.0f) / pagerState2.n()) ? ((Boolean) pagerState2.F.getValue()).booleanValue() ? pagerState2.e + 1 : pagerState2.e : pagerState2.k()));
        }
    }
}
