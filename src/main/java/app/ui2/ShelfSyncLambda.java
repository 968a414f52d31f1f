package app.ui2;

import app.util.AppUtils;
import java.util.List;

/* Composable lambda: variant 0 renders a season section, variant 1 the progression items. */
public final class ShelfSyncLambda implements nr.n_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final yq.e_2 fifth;
    public final long color;
    public final int variant;

    /**
     * Builds variant 1. The fields are filled in argument order, first to fifth, and invoke reads
     * them back by the same positions.
     */
    public ShelfSyncLambda(List list, nr.k_2 firstAction, nr.k_2 secondAction, nr.k_2 thirdAction, nr.k_2 fourthAction, long color, int i) {
        this.variant = 1;
        this.first = list;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.fifth = fourthAction;
        this.color = color;
    }

    /**
     * Builds variant 0. The fields keep argument order, so the casts in the case 0 branch must
     * match this order.
     */
    public ShelfSyncLambda(long color, String str, String str2, String str3, i3.s_2 modifier, e3.c_2 content, int i) {
        this.variant = 0;
        this.color = color;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = modifier;
        this.fifth = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the shared fields back to the types its constructor stored. Any
        // variant other than 0 takes the default branch.
        switch (this.variant) {
            case 0:
                String title = (String) this.first;
                String subtitle = (String) this.second;
                String detail = (String) this.third;
                i3.s_2 modifier = (i3.s_2) this.fourth;
                e3.c_2 content = (e3.c_2) this.fifth;
                // The second argument must be a non-null Integer or the unboxing below throws. Its
                // value is not used.
                w2.n_2 composer = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                int changed = w2.b_2.H(200119);
                long color = this.color;
                SeasonScreensKt.seasonSection(color, title, subtitle, detail, modifier, content, composer, changed);
                break;
            default:
                List list = (List) this.first;
                nr.k_2 firstAction = (nr.k_2) this.second;
                nr.k_2 secondAction = (nr.k_2) this.third;
                nr.k_2 thirdAction = (nr.k_2) this.fourth;
                nr.k_2 fourthAction = (nr.k_2) this.fifth;
                w2.n_2 composer2 = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = w2.b_2.H(3073);
                long color2 = this.color;
                AppUtils.showProgressionItems(list, firstAction, secondAction, thirdAction, fourthAction, color2, composer2, changed2);
                break;
        }
        return yq.c0_2.a;
    }
}
