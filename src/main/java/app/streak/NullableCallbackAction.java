/*
 * Function0 that passes the captured ActivationQuestReward to onClick only when the reward is
 * non-null. A null reward makes the call do nothing, and Unit is still returned.
 */
package app.streak;

import app.progress.ActivationQuestReward;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullableCallbackAction implements Function0 {
    public final int $variant;

    public final Function1 $onClick;

    public final ActivationQuestReward $reward;

    public NullableCallbackAction(ActivationQuestReward reward, Function1 onClick, int variant) { 
         this.$variant = variant; 
         this.$reward = reward; 
         this.$onClick = onClick; 
    }

    @Override
    public final Object invoke() {
        // Both branches run identical code, so the variant value never changes the outcome.
        switch (this.$variant) {
            case 0:
                ActivationQuestReward reward = this.$reward;
                // The null check is the only guard, so a null reward means onClick is never
                // invoked.
                if (reward != null) {
                    this.$onClick.invoke(reward);
                }
                return Unit.INSTANCE;
            default:
                ActivationQuestReward reward2 = this.$reward;
                if (reward2 != null) {
                    this.$onClick.invoke(reward2);
                }
                return Unit.INSTANCE;
        }
    }
}
