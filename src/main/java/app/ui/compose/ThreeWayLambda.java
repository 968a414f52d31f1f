package app.ui.compose;

import app.dispatch.AppUtil;

/**
 * Draws one of three stats rows from the same three values, chosen by mode.
 */
public final class ThreeWayLambda implements nr.Function2 {
    public final int mode;
    public final int first;
    public final int second;
    public final int third;
    public final int bits;

    /**
     * mode is the last constructor argument but the first field, so check argument order at call
     * sites.
     */
    public ThreeWayLambda(int first, int second, int third, int bits, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.bits = bits;
    }

    @Override // nr.Function2
    public final Object invoke(Object p1, Object p2) {
        w2.Composer composer = (w2.Composer) p1;
        ((Number) p2).intValue();
        // 0 selects StatsRow and 1 selects StatsRow3. Any other value, including negatives, falls
        // to StatsRow2.
        switch (this.mode) {
            case 0: {
                // The lowest bit is always set before the call. For example, bits 4 becomes 5, and
                // 5 stays 5.
                int changed = w2.b_2.H(this.bits | 1);
                AppUtil.StatsRow(this.first, this.second, this.third, composer, changed);
                return yq.Unit.a;
            }
            case 1: {
                int changed = w2.b_2.H(this.bits | 1);
                AppUtil.StatsRow3(this.first, this.second, this.third, composer, changed);
                return yq.Unit.a;
            }
            default: {
                int changed = w2.b_2.H(this.bits | 1);
                AppUtil.StatsRow2(this.first, this.second, this.third, composer, changed);
                return yq.Unit.a;
            }
        }
    }
}
