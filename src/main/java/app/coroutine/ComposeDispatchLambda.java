/*
 * Composable body that calls one of four screens, picked by classId, with a receiver object, a
 * boolean and two ints captured at construction. The constructor used decides classId and
 * therefore which cast $tmp0_rcvr later gets. The general constructor takes classId as its last
 * argument and is the only one that can produce 0 or 2.
 */
package app.coroutine;

import java.util.List;

import app.learning.BookReaderKt;

import app.onboarding.SubscriptionViewModel;

import app.ui8.AppUtils;
import app.ui8.CyvaRoUiKt;
import app.ui8.StreakScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeDispatchLambda implements Function2 {
    public final int $$changed;
    public final boolean $$default;
    public final Object $tmp0_rcvr;
    public final int $tmp1_other_with_mask_0;
    public final int classId;

    /**
     * The receiver must match classId: a Function1 for 0 and a List for 2. Otherwise the cast in
     * invoke throws ClassCastException.
     */
    public ComposeDispatchLambda(int i, Object obj, boolean z, int i2, int i3) {
        this.classId = i3;
        this.$tmp0_rcvr = obj;
        this.$$default = z;
        this.$$changed = i;
        this.$tmp1_other_with_mask_0 = i2;
    }

    public ComposeDispatchLambda(int i, int i2, Function0 function0, boolean z) {
        this.classId = 3;
        this.$$changed = i;
        this.$$default = z;
        this.$tmp0_rcvr = function0;
        this.$tmp1_other_with_mask_0 = i2;
    }

    public ComposeDispatchLambda(SubscriptionViewModel subscriptionViewModel, boolean z, int i, int i2) {
        this.classId = 1;
        this.$tmp0_rcvr = subscriptionViewModel;
        this.$$default = z;
        this.$$changed = i;
        this.$tmp1_other_with_mask_0 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                BookReaderKt.PageTabs(this.$$changed, (Function1) this.$tmp0_rcvr, this.$$default, composer, RecomposeScopeImplKt.updateChangedFlags(this.$tmp1_other_with_mask_0 | 1));
                return Unit.INSTANCE;
            case 1:
                // Here $$changed is the int run through updateChangedFlags, and
                // $tmp1_other_with_mask_0 goes last unchanged. Classes 0, 2 and 3 do the reverse:
                // they pass $$changed plainly and flag $tmp1_other_with_mask_0.
                AppUtils.showOnboarding((SubscriptionViewModel) this.$tmp0_rcvr, this.$$default, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$tmp1_other_with_mask_0);
                return Unit.INSTANCE;
            case 2:
                StreakScreens.DayProgressContent(this.$$changed, (List) this.$tmp0_rcvr, this.$$default, composer, RecomposeScopeImplKt.updateChangedFlags(this.$tmp1_other_with_mask_0 | 1));
                return Unit.INSTANCE;
            default:
                // Any classId other than 0, 1 or 2 lands here and casts the receiver to Function0.
                CyvaRoUiKt.ShimmerPillButton(this.$$changed, RecomposeScopeImplKt.updateChangedFlags(this.$tmp1_other_with_mask_0 | 1), (Function0) this.$tmp0_rcvr, composer, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
