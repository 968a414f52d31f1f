package app.compose;

import app.dimens.Attribute;
import app.ui8.AchievementUiKt;
import app.ui8.GoalComponents;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * One Function2 class backs several content lambdas. $switch_field picks which toast is drawn, and
 * the two int fields are passed through unchanged as the toast's first two values.
 */
public final class ComposeContentLambda implements Function2 {
    public final int $switch_field;
    public final int $$dirty;
    public final int $$dirty1;

    /**
     * The argument order differs from the field order. The third argument selects the branch, and
     * the first two become $$dirty and $$dirty1.
     */
    public ComposeContentLambda(int i, int i2, int i3) {
        this.$switch_field = i3;
        this.$$dirty = i;
        this.$$dirty1 = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0, 1, 4, 6 and 8 draw the same XP toast. Cases 2 and 5 draw WISDOM, case 3 draws
        // CONFIDENCE, and 7 and default draw FOCUS. Any value above 8, or a negative one, falls to
        // default.
        switch (this.$switch_field) {
            case 0:
                Composer composer = (Composer) obj;
                // The toast is drawn unless the low two bits of the second argument equal 2 and
                // F() returns true; in that case only W() runs. For example, 6 & 3 is 2, while 7 &
                // 3 is 3, which always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    GoalComponents.totalXpToast(this.$$dirty, this.$$dirty1, null, composer, 0, 4);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    GoalComponents.totalXpToast(this.$$dirty, this.$$dirty1, null, composer2, 0, 4);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    // The trailing 6 and 56 go to AttributeRatingToast as they are. The two nulls
                    // fill its parameters after the attribute and the two ints.
                    AchievementUiKt.AttributeRatingToast(Attribute.WISDOM, this.$$dirty, this.$$dirty1, null, null, composer3, 6, 56);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer4).getSkipping()) {
                    AchievementUiKt.AttributeRatingToast(Attribute.CONFIDENCE, this.$$dirty, this.$$dirty1, null, null, composer4, 6, 56);
                } else {
                    ((Composer) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer5).getSkipping()) {
                    GoalComponents.totalXpToast(this.$$dirty, this.$$dirty1, null, composer5, 0, 4);
                } else {
                    ((Composer) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer6).getSkipping()) {
                    AchievementUiKt.AttributeRatingToast(Attribute.WISDOM, this.$$dirty, this.$$dirty1, null, null, composer6, 6, 56);
                } else {
                    ((Composer) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer7).getSkipping()) {
                    GoalComponents.totalXpToast(this.$$dirty, this.$$dirty1, null, composer7, 0, 4);
                } else {
                    ((Composer) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer8).getSkipping()) {
                    AchievementUiKt.AttributeRatingToast(Attribute.FOCUS, this.$$dirty, this.$$dirty1, null, null, composer8, 6, 56);
                } else {
                    ((Composer) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer9).getSkipping()) {
                    GoalComponents.totalXpToast(this.$$dirty, this.$$dirty1, null, composer9, 0, 4);
                } else {
                    ((Composer) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer10).getSkipping()) {
                    AchievementUiKt.AttributeRatingToast(Attribute.FOCUS, this.$$dirty, this.$$dirty1, null, null, composer10, 6, 56);
                } else {
                    ((Composer) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
