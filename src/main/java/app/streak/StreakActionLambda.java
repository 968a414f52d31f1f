package app.streak;

/**
 * Variant 0 draws dayBadge; every other variant draws xpLabel with the same captured arguments.
 */
public final class StreakActionLambda implements nr.n_2 {
    public final int $$changed;
    public final BreathStep $onSelected;
    public final int $selectedIndex;
    public final int $variant;

    public StreakActionLambda(int selectedIndex, BreathStep onSelected, int changed, int variant) { 
         this.$variant = variant; 
         this.$selectedIndex = selectedIndex; 
         this.$onSelected = onSelected; 
         this.$$changed = changed; 
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0:
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                // Setting the low bit keeps the other captured bits, e.g. 6 becomes 7 and 7 stays
                // 7.
                int flags = w2.b_2.H(this.$$changed | 1);
                QuestScreens.dayBadge(this.$selectedIndex, this.$onSelected, composer, flags);
                break;
            default:
                ((Integer) changedArg).intValue();
                int flags2 = w2.b_2.H(this.$$changed | 1);
                QuestScreens.xpLabel(this.$selectedIndex, this.$onSelected, (w2.n_2) composerArg, flags2);
                break;
        }
        return yq.c0_2.a;
    }
}
