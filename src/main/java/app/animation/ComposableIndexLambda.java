package app.animation;

import app.learning.BookReaderKt;

/**
 * Two ints, a boolean, a value in data and a flag source are forwarded to one of two composables
 * chosen by classId.
 */
public final class ComposableIndexLambda implements nr.n_2 {
    // selects which composable invoke() calls
    public final int classId;

    public final int firstValue;

    public final int secondValue;

    public final Object data;

    public final boolean enabled;

    public final int changed;

    /**
     * classId 1. data holds the callback, and the last int is changed.
     */
    public ComposableIndexLambda(int i, nr.k_2 function1, int i2, boolean z, int i3) {
        this.classId = 1;
        this.firstValue = i;
        this.data = function1;
        this.secondValue = i2;
        this.enabled = z;
        this.changed = i3;
    }

    /**
     * classId 0. data holds the string, and changed is the third int here, not the last, so the
     * argument order differs from the other constructor.
     */
    public ComposableIndexLambda(int i, int i2, int i3, String str, boolean z) {
        this.classId = 0;
        this.firstValue = i;
        this.secondValue = i2;
        this.enabled = z;
        this.data = str;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.enabled;
        int i = this.changed;
        yq.c0_2 unit = yq.c0_2.a;
        // Both cases or changed with 1 before passing it through w2.b_2.H, so 6 becomes 7 and 7
        // stays 7.
        switch (this.classId) {
            case 0:
                String str = (String) this.data;
                w2.n_2 composer = (w2.n_2) obj;
                ((Number) obj2).intValue();
                int flags = w2.b_2.H(i | 1);
                HomeTaskCardKt.StreakAndXpRow(this.firstValue, this.secondValue, z, str, composer, flags);
                return unit;
            default:
                nr.k_2 callback = (nr.k_2) this.data;
                w2.n_2 composer2 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                BookReaderKt.showPageNavigation(this.firstValue, callback, this.secondValue, z, composer2, w2.b_2.H(i | 1));
                return unit;
        }
    }
}
