package app.coroutine;

import app.dimens.Attribute;

import app.ui8.AchievementUiKt;
import app.ui8.GoalComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatsCardContent implements Function2 {
    public final RewardInfo $data;
    public final int kind;

    public StatsCardContent(RewardInfo rewardInfo, int i) {
        this.kind = i;
        this.$data = rewardInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w2.n_2 composer = (w2.n_2) obj;
        // Each branch skips the content when nothing changed.
        switch (this.kind) {
            case 0:
                // Draws unless the low two bits of the second argument equal 2 and F() is true. In
                // that case only W() is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !((w2.r_2) composer).F()) {
                    GoalComponents.totalXpToast(this.$data.oldTotalXP, this.$data.newTotalXP, null, composer, 0, 4);
                    break;
                } else {
                    ((w2.r_2) composer).W();
                    break;
                }
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !((w2.r_2) composer).F()) {
                    AchievementUiKt.AttributeRatingToast(Attribute.WISDOM, this.$data.oldWisdom, this.$data.newWisdom, null, null, composer, 6, 56);
                    break;
                } else {
                    ((w2.r_2) composer).W();
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !((w2.r_2) composer).F()) {
                    AchievementUiKt.AttributeRatingToast(Attribute.CONFIDENCE, this.$data.oldConfidence, this.$data.newConfidence, null, null, composer, 6, 56);
                    break;
                } else {
                    ((w2.r_2) composer).W();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
