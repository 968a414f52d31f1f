package app.ui2;

/* Wraps a composable lambda; the body is skipped when the composer reports it can skip. */
public final class ComposableWrapper2 implements nr.n_2 {
    public final e3.c_2 content;
    public final int variant;

    public ComposableWrapper2(e3.c_2 content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                w2.n_2 composer = (w2.n_2) obj;
                w2.r_2 composerImpl;
                // obj2 is read as a Number, so any Number type works here. With 6, 6 & 3 = 2, so
                // the cast to w2.r_2 and F() happen. With 0, 1 or 3 both are skipped and the
                // content runs.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (w2.r_2) composer).F()) {
                    composerImpl.W();
                } else {
                    this.content.invoke(composer, 0);
                }
                break;
            case 1:
                w2.n_2 composer2 = (w2.n_2) obj;
                w2.r_2 composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (w2.r_2) composer2).F()) {
                    composerImpl2.W();
                } else {
                    // This uses the same check as case 0, but the content gets u1.w_2.a as an
                    // extra first argument.
                    this.content.f(u1.w_2.a, composer2, 0);
                }
                break;
            case 2:
                w2.n_2 composer3 = (w2.n_2) obj;
                w2.r_2 composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (w2.r_2) composer3).F()) {
                    composerImpl3.W();
                } else {
                    this.content.invoke(composer3, 0);
                }
                break;
            case 3:
                w2.n_2 composer4 = (w2.n_2) obj;
                w2.r_2 composerImpl4;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl4 = (w2.r_2) composer4).F()) {
                    composerImpl4.W();
                } else {
                    this.content.invoke(composer4, 0);
                }
                break;
            case 4:
                w2.n_2 composer5 = (w2.n_2) obj;
                // Here the cast to w2.r_2 is unconditional. T gets bit 0 and whether the low bits
                // differ from 2, so 3 gives 1 and true.
                int changed = ((Number) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                w2.r_2 composerImpl5 = (w2.r_2) composer5;
                if (composerImpl5.T(changed & 1, shouldCompose)) {
                    // This passes 6 rather than 0 as the last argument.
                    this.content.f(u1.o0_2.a, composerImpl5, 6);
                } else {
                    composerImpl5.W();
                }
                break;
            default:
                w2.n_2 composer6 = (w2.n_2) obj;
                w2.r_2 composerImpl6;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl6 = (w2.r_2) composer6).F()) {
                    composerImpl6.W();
                } else {
                    this.content.invoke(composer6, 0);
                }
                break;
        }
        return yq.c0_2.a;
    }
}
