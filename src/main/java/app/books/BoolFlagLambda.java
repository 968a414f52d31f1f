package app.books;

import app.journal.JournalComposables;

/**
 * Holds the arguments for one JournalComposables.JournalTimelineRow call and replays them in the
 * same order on every invoke.
 */
public final class BoolFlagLambda implements nr.n_2 {
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final nr.a_2 onClick;
    public final int changedB;
    public final int changedA;
    public final i3.s_2 modifier;
    public final JournalTimelineEntry entry;
    public BoolFlagLambda(
            JournalTimelineEntry entry,
            boolean flagA,
            boolean flagB,
            nr.a_2 onClick,
            boolean flagC,
            i3.s_2 modifier,
            int changedA,
            int changedB
    ) {
        this.entry = entry;
        this.flagA = flagA;
        this.flagB = flagB;
        this.onClick = onClick;
        this.flagC = flagC;
        this.modifier = modifier;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    public final Object invoke(Object first, Object second) {
        w2.n_2 composer = (w2.n_2) first;
        ((Integer) second).getClass();
        // changedA gets bit 0 forced before w2.b_2.H, e.g. 2 becomes 3. changedB is passed
        // untouched as the last argument.
        int i = w2.b_2.H(this.changedA | 1);
        JournalComposables.JournalTimelineRow(this.entry, this.flagA, this.flagB, this.onClick, this.flagC, this.modifier, composer, i, this.changedB);
        return yq.c0_2.a;
    }
}
