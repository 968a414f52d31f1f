package app.coroutine;

import app.dimens.Attribute;

import app.ui8.AchievementUiKt;
import app.ui8.GoalComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class StatsCardContent implements Function2 {
    public final RewardInfo $data;
    public final int kind;

    public StatsCardContent(RewardInfo rewardInfo, int i) {
        this.kind = i;
        this.$data = rewardInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Each branch skips the content when nothing changed.
        switch (this.kind) {
            case 0:
                // Draws unless the low two bits of the second argument equal 2 and F() is true. In
                // that case only W() is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    GoalComponents.totalXpToast(this.$data.oldTotalXP, this.$data.newTotalXP, null, composer, 0, 4);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    AchievementUiKt.AttributeRatingToast(Attribute.WISDOM, this.$data.oldWisdom, this.$data.newWisdom, null, null, composer, 6, 56);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    AchievementUiKt.AttributeRatingToast(Attribute.CONFIDENCE, this.$data.oldConfidence, this.$data.newConfidence, null, null, composer, 6, 56);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
