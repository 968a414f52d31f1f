package app.streak;

/**
 * Variant 0 draws RewardBadge and any other value draws MilestoneHeader, both for the same tier
 * with constant flags 1.
 */
public final class ModeLambda implements nr.n_2 {
    public final int $variant;
    public final RewardTier $tier$inlined;

    // The middle flags argument is accepted but not stored; recomposition always passes 1.
    public ModeLambda(RewardTier tier, int changed, int variant) { 
         this.$variant = variant; 
         this.$tier$inlined = tier; 
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w2.n_2 composer = (w2.n_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.$variant) {
            case 0:
                int flags = w2.b_2.H(1);
                QuestRewardUiKt.RewardBadge(this.$tier$inlined, composer, flags);
                break;
            default:
                int flags2 = w2.b_2.H(1);
                QuestRewardUiKt.MilestoneHeader(this.$tier$inlined, composer, flags2);
                break;
        }
        return yq.c0_2.a;
    }
}
