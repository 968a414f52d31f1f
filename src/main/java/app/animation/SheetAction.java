package app.animation;

import app.dayitem.AppHelpers;

/**
 * Replays one AppHelpers.QuoteCardTitle call with captured arguments. $list and $timeZone are both
 * long, so swapping them compiles silently.
 */
public final class SheetAction implements nr.Function2 {
    public final String $address;
    public final long $list;
    public final long $timeZone;
    public final v3.e_2 $onResetAll;
    public final String $label;
    public final i3.s_2 $modifier;
    public final nr.Function0 $onResetSuccess;
    public final int $reflection;
    public final int $nextIndex;

    public SheetAction(String address, long list, long timeZone, v3.e_2 onResetAll, String label, i3.s_2 modifier,
            nr.Function0 onResetSuccess, int reflection, int nextIndex) {
        this.$address = address;
        this.$list = list;
        this.$timeZone = timeZone;
        this.$onResetAll = onResetAll;
        this.$label = label;
        this.$modifier = modifier;
        this.$onResetSuccess = onResetSuccess;
        this.$reflection = reflection;
        this.$nextIndex = nextIndex;
    }

    @Override // nr.Function2
    public final Object invoke(Object obj, Object obj2) {
        w2.n_2 composer = (w2.n_2) obj;
        // $reflection supplies the flags with its lowest bit set. $nextIndex goes after the first
        // invoke argument, as the trailing int.
        int changedFlags = w2.b_2.H(this.$reflection | 1);
        AppHelpers.QuoteCardTitle(this.$address, this.$list, this.$timeZone, this.$onResetAll, this.$label, this.$modifier,
                this.$onResetSuccess, composer, changedFlags, this.$nextIndex);
        return yq.Unit.INSTANCE;
    }
}
