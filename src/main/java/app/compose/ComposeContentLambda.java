/*
 * Draws one of two kinds of value-change toast inside a Compose content slot, chosen by
 * $switch_field when invoke runs. Cases 0, 1, 4, 6 and 8 call GoalComponents.totalXpToast. Cases 2
 * and 5 call AchievementUiKt.AttributeRatingToast for WISDOM, case 3 calls it for CONFIDENCE, and
 * case 7 and the default call it for FOCUS. Every branch uses the same guard on the second
 * argument and the composer's skipping flag, and every branch returns Unit.INSTANCE. The fields
 * are fixed in the constructor, so one instance always draws the same toast with the same two
 * values.
 */
package app.compose;

import app.dimens.Attribute;
import app.ui8.AchievementUiKt;
import app.ui8.GoalComponents;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * One Function2 class backs several content lambdas. $switch_field picks which toast is drawn, and
 * the two int fields, the old and the new value, are passed through unchanged as the toast's
 * first two values.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Values 0 to 8 each have their own case. Any other value, negative ones included, reaches the
     * default branch and draws the FOCUS rating toast.
     */
    public final int $switch_field;
    public final int $oldValue;
    public final int $newValue;

    /**
     * The argument order differs from the field order. The third argument selects the branch, and
     * the first two become $oldValue and $newValue.
     */
    public ComposeContentLambda(int oldValue, int newValue, int switchField) {
        this.$switch_field = switchField;
        this.$oldValue = oldValue;
        this.$newValue = newValue;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$switch_field) {
            case 0:
                // The first argument must be a Composer and the second a Number, or the cast
                // throws ClassCastException. A null second argument throws NullPointerException
                // when intValue is called.
                Composer composer = (Composer) composerArg;
                // The toast is drawn unless the low two bits of the second argument equal 2 and
                // getSkipping() returns true; in that case only skipToGroupEnd() runs. For example,
                // 6 & 3 is 2, while 7 & 3 is 3, which always draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The third argument is passed as null, followed by the composer and the ints
                    // 0 and 4. The same trailing values are used in every totalXpToast branch.
                    GoalComponents.totalXpToast(this.$oldValue, this.$newValue, null, composer, 0, 4);
                } else {
                    // Skips the rest of this group, so the toast function is not called on this
                    // pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 1 repeats case 0 exactly, and so do cases 4, 6 and 8, so editing one
            // totalXpToast call does not change the others.
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    GoalComponents.totalXpToast(this.$oldValue, this.$newValue, null, composer2, 0, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // The attribute is fixed per case and is followed by the same old and new
                    // values. The two nulls and the ints 6 and 56 are identical in every
                    // rating-toast branch.
                    AchievementUiKt.AttributeRatingToast(Attribute.WISDOM, this.$oldValue, this.$newValue, null, null, composer3, 6, 56);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 3 is the only branch that uses Attribute.CONFIDENCE.
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    AchievementUiKt.AttributeRatingToast(Attribute.CONFIDENCE, this.$oldValue, this.$newValue, null, null, composer4, 6, 56);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    GoalComponents.totalXpToast(this.$oldValue, this.$newValue, null, composer5, 0, 4);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    AchievementUiKt.AttributeRatingToast(Attribute.WISDOM, this.$oldValue, this.$newValue, null, null, composer6, 6, 56);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    GoalComponents.totalXpToast(this.$oldValue, this.$newValue, null, composer7, 0, 4);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 7 and the default branch both draw the FOCUS rating toast.
            case 7:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    AchievementUiKt.AttributeRatingToast(Attribute.FOCUS, this.$oldValue, this.$newValue, null, null, composer8, 6, 56);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    GoalComponents.totalXpToast(this.$oldValue, this.$newValue, null, composer9, 0, 4);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    AchievementUiKt.AttributeRatingToast(Attribute.FOCUS, this.$oldValue, this.$newValue, null, null, composer10, 6, 56);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
