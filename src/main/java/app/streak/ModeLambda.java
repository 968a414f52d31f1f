/*
 * Function2 that draws a composable for the captured RewardTier. Variant 0 draws
 * QuestRewardUiKt.RewardBadge and any other variant draws QuestRewardUiKt.MilestoneHeader. The
 * Composer cast happens once, before the branch.
 */
package app.streak;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeLambda implements Function2 {
    public final int $variant;
    public final RewardTier $tier$inlined;

    // The middle flags argument is accepted but not stored; recomposition always passes 1.
    public ModeLambda(RewardTier tier, int changed, int variant) { 
         this.$variant = variant; 
         this.$tier$inlined = tier; 
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only 0 selects RewardBadge, and every other value falls to MilestoneHeader.
        switch (this.$variant) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                QuestRewardUiKt.RewardBadge(this.$tier$inlined, composer, flags);
                break;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                QuestRewardUiKt.MilestoneHeader(this.$tier$inlined, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
