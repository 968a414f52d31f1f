/*
 * Function2 that replays QuestActivationUi.rewardCard with seven captured values, the Composer it
 * receives and two flag values. The stored changed value gets bit 0 set before updateChangedFlags.
 * The stored defaults value is passed last, unchanged.
 */
package app.streak;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreakItemLambda implements Function2 {
    public final int $$changed;
    /**
     * Passed through untouched, unlike $$changed, which is ORed with 1 on every call.
     */
    public final int $$default;
    public final Modifier $modifier;
    /**
     * Holds a String and is passed fifth, between $rewardName and $modifier.
     */
    public final String $onClick;
    public final long $reward;
    public final String $rewardId;
    public final String $rewardName;
    public final boolean $selected;
    public final int $type;

    public StreakItemLambda(int type, String rewardId, long reward, String rewardName, String onClick, Modifier modifier, boolean selected, int changed, int defaults) { 
         this.$type = type; 
         this.$rewardId = rewardId; 
         this.$reward = reward; 
         this.$rewardName = rewardName; 
         this.$onClick = onClick; 
         this.$modifier = modifier; 
         this.$selected = selected; 
         this.$$changed = changed; 
         this.$$default = defaults; 
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: a stored changed of 8 becomes 9 before re-encoding.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        QuestActivationUi.rewardCard(this.$type, this.$rewardId, this.$reward, this.$rewardName, this.$onClick, this.$modifier, this.$selected, composer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
