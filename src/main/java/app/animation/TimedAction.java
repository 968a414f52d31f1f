package app.animation;

import app.analytics7.UiHelpersKt;

/**
 * $jobName is untyped. Variant 0 stores an i3.s_2 there and variant 1 a v3.e_2. Each branch casts
 * to its own type, so the stored object and the branch must come from the same constructor.
 */
public final class TimedAction implements nr.Function2 {
    public final int $r8$classId;
    public final Object $jobName;
    public final long $info;
    public final boolean $error;
    public final nr.Function0 $timesOutAt;
    public final int $useAnimations;

    /**
     * This constructor always selects the default branch.
     */
    public TimedAction(v3.e_2 jobName, long info, boolean error, nr.Function0 timesOutAt, int useAnimations) {
        this.$r8$classId = 1;
        this.$jobName = jobName;
        this.$info = info;
        this.$error = error;
        this.$timesOutAt = timesOutAt;
        this.$useAnimations = useAnimations;
    }

    @Override // nr.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                i3.s_2 modifier = (i3.s_2) this.$jobName;
                w2.n_2 composer = (w2.n_2) obj;
                int changedFlags = w2.b_2.H(this.$useAnimations | 1);
                // PageIndicator takes $error before $info, the reverse of the default branch's
                // order.
                UiHelpersKt.PageIndicator(this.$error, this.$info, modifier, this.$timesOutAt, composer, changedFlags);
                break;
            }
            default: {
                v3.e_2 jobName = (v3.e_2) this.$jobName;
                w2.n_2 composer = (w2.n_2) obj;
                int changedFlags = w2.b_2.H(this.$useAnimations | 1);
                android.support.v4.media.session.b_2.J(jobName, this.$info, this.$error, this.$timesOutAt, composer, changedFlags);
                break;
            }
        }
        return yq.Unit.INSTANCE;
    }

    /**
     * This constructor always selects branch 0 and stores the modifier in $jobName.
     */
    public TimedAction(boolean error, long info, i3.s_2 modifier, nr.Function0 timesOutAt, int useAnimations) {
        this.$r8$classId = 0;
        this.$error = error;
        this.$info = info;
        this.$jobName = modifier;
        this.$timesOutAt = timesOutAt;
        this.$useAnimations = useAnimations;
    }
}
