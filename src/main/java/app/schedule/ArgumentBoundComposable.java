package app.schedule;

import app.dialog2.AppHelpers;

/**
 * Holds every argument for AppHelpers.showDialog and forwards them in one call. The second invoke
 * argument is never read.
 */
public final class ArgumentBoundComposable implements nr.n_2 {
    public final String label;
    public final String subtitle;
    public final String tag;
    public final nr.a_2 onClick;
    public final nr.a_2 onLongClick;
    public final long durationMillis;
    public final Float scale;
    public final nr.a_2 onDismiss;
    public final int primaryCount;
    public final int secondaryCount;
    public final boolean flag;
    public final boolean flagA;
    public final boolean flagB;
    public final String title;

    public ArgumentBoundComposable(boolean flag, String title, String subtitle, long durationMillis, String tag, Float scale, String label, boolean flagA, boolean flagB, nr.a_2 onClick, nr.a_2 onLongClick, nr.a_2 onDismiss, int primaryCount, int secondaryCount) {
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.durationMillis = durationMillis;
        this.tag = tag;
        this.scale = scale;
        this.label = label;
        this.flagA = flagA;
        this.flagB = flagB;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
    }

    /**
     * The constructor order differs from the call order, so the positional arguments here must
     * follow showDialog's own signature.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w2.n_2 composer = (w2.n_2) composerArg;
        // The low bit is always forced on. For example, primaryCount 6 passes 7 to w2.b_2.H, while
        // secondaryCount is passed unchanged.
        int changed = w2.b_2.H(this.primaryCount | 1);
        AppHelpers.showDialog(this.flag, this.title, this.subtitle, this.durationMillis, this.tag, this.scale, this.label, this.flagA, this.flagB, this.onClick, this.onLongClick, this.onDismiss, composer, changed, this.secondaryCount);
        return yq.c0_2.a;
    }
}
