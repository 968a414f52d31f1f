/*
 * Composable bodies that show one reward toast from a shared RewardInfo, picked by kind: 0 shows
 * the XP change, 1 the wisdom change, and any other kind the confidence change. Each branch passes
 * the matching old and new values from $data.
 */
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

    public StatsCardContent(RewardInfo data, int kind) {
        this.kind = kind;
        this.$data = data;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Each branch skips the content when nothing changed.
        switch (this.kind) {
            case 0:
                // Draws unless the low two bits of the second argument equal 2 and getSkipping() is
                // true. In that case only skipToGroupEnd() is called.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Example: a changedArg of 6 gives 6 & 3 = 2, so with skipping on the toast is
                    // not drawn; a changedArg of 0 draws it regardless.
                    GoalComponents.totalXpToast(this.$data.oldTotalXP, this.$data.newTotalXP, null, composer, 0, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Both rating toasts pass the same trailing 6 and 56 and two nulls; only the
                    // Attribute and the old and new pair differ.
                    AchievementUiKt.AttributeRatingToast(Attribute.WISDOM, this.$data.oldWisdom, this.$data.newWisdom, null, null, composer, 6, 56);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Any kind other than 0 or 1 reaches this branch.
                    AchievementUiKt.AttributeRatingToast(Attribute.CONFIDENCE, this.$data.oldConfidence, this.$data.newConfidence, null, null, composer, 6, 56);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
