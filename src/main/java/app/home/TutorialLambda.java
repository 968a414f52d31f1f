/*
 * Twelve shared Function2 instances, told apart only by kind, supply composable content for the
 * wrappers in TutorialKeys and ToastKeys. invoke takes a Composer and an int of change flags, then
 * switches on kind. Kinds 0 to 9 emit one piece of UI and return Unit.INSTANCE. Kind 10 and every
 * other kind open a replace group and return a new EmptyComposable. Because kind is final, each
 * instance always renders the same content.
 */
package app.home;

import app.learning.BookReaderKt;
import app.ui.habit.DayComposables;
import build.designand.cyvaro.R;
import com.google.android.gms.internal.play_billing.a0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import layout.EmptyComposable;
import androidx.compose.runtime.Composer;
import libbridge.TextKtBridge;

public final class TutorialLambda implements Function2 {
    /**
     * These are created once when the class loads. TutorialKeys and ToastKeys reference these
     * fields, so a new kind also needs its own branch in invoke.
     */
    public static final TutorialLambda specialIconUnlocked = new TutorialLambda(0);
    public static final TutorialLambda toggleSettingsHint = new TutorialLambda(1);
    public static final TutorialLambda programUpgraded = new TutorialLambda(2);
    public static final TutorialLambda fullProgramUpgraded = new TutorialLambda(3);
    public static final TutorialLambda animatedIcon = new TutorialLambda(4);
    public static final TutorialLambda resetWeeklyChallenge = new TutorialLambda(5);
    public static final TutorialLambda resetProgressWarning = new TutorialLambda(6);
    public static final TutorialLambda swipeLeftTutorial = new TutorialLambda(7);
    public static final TutorialLambda swipeRightTutorial = new TutorialLambda(8);
    public static final TutorialLambda completeTaskTutorial = new TutorialLambda(9);
    public static final TutorialLambda emptyComposableOne = new TutorialLambda(10);
    public static final TutorialLambda emptyComposableTwo = new TutorialLambda(11);
    /**
     * Picks the switch branch in invoke; any value outside 0 to 10 falls to the default branch.
     */
    public final int kind;

    public TutorialLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // first must be a ComposerImpl and second a Number, or the casts throw ClassCastException.
        switch (kind) {
            case 0: {
                Composer c = (Composer) first;
                int changed = ((Number) second).intValue();
                // Content is emitted unless the low two bits of changed equal 2 and the composer
                // is skipping; in that case skipToGroupEnd keeps the earlier output. For example,
                // changed = 6 gives 6 & 3 = 2, so a skipping composer skips, while changed = 7
                // gives 3 and always renders. Branches 0 to 9 all repeat this test.
                if ((changed & 3) != 2 || !((Composer) c).getSkipping()) {
                    // Only the string differs between the text branches 0, 1, 2, 3, 5 and 6; every
                    // other argument, including the trailing ints, is identical.
                    TextKtBridge.Text("Special Icon Unlocked!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                // Branches 0 to 9 return Unit.INSTANCE whether they render or skip.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) first;
                int changed = ((Number) second).intValue();
                if ((changed & 3) != 2 || !((Composer) c).getSkipping()) {
                    TextKtBridge.Text("You can always toggle it on Settings page", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer c = (Composer) first;
                int changed = ((Number) second).intValue();
                if ((changed & 3) != 2 || !((Composer) c).getSkipping()) {
                    TextKtBridge.Text("Program Upgraded", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer c = (Composer) first;
                int changed = ((Number) second).intValue();
                if ((changed & 3) != 2 || !((Composer) c).getSkipping()) {
                    TextKtBridge.Text("You've been upgraded to the full 66-day program. Your progress has been preserved \u2014 keep going!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer c = (Composer) first;
                int changed = ((Number) second).intValue();
                if ((changed & 3) != 2 || !((Composer) c).getSkipping()) {
                    // This is the only branch here that emits no text of its own, and its color
                    // argument is built again on every render.
                    a0_2.t(null, 1, Color.withAlpha(0.5f, Color.defaultColor), c, 432, 1);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer c = (Composer) first;
                int changed = ((Number) second).intValue();
                if ((changed & 3) != 2 || !((Composer) c).getSkipping()) {
                    TextKtBridge.Text("Reset Weekly Challenge?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer c = (Composer) first;
                int changed = ((Number) second).intValue();
                if ((changed & 3) != 2 || !((Composer) c).getSkipping()) {
                    TextKtBridge.Text("Your progress will be reset and the challenge start date will also be reset.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer c = (Composer) first;
                int changed = ((Number) second).intValue();
                if ((changed & 3) != 2 || !((Composer) c).getSkipping()) {
                    // The left and right swipe branches differ only in the leading 0 or 1, the
                    // drawable pair and the two labels; 24630 is shared by both.
                    BookReaderKt.MorningRitualTitle(0, R.drawable.swipe_left_buttons, R.drawable.swipe_left, 24630, "Log your progress", "Swipe to left", c);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer c = (Composer) first;
                int changed = ((Number) second).intValue();
                if ((changed & 3) != 2 || !((Composer) c).getSkipping()) {
                    BookReaderKt.MorningRitualTitle(1, R.drawable.swipe_right_buttons, R.drawable.swipe_right, 24630, "Complete a task", "Swipe to right", c);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer c = (Composer) first;
                int changed = ((Number) second).intValue();
                if ((changed & 3) != 2 || !((Composer) c).getSkipping()) {
                    // Only the composer and a fixed 6 are passed, so all content comes from
                    // BreathingTutorial.
                    DayComposables.BreathingTutorial(c, 6);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer c = (Composer) first;
                int changed = ((Number) second).intValue();
                Composer cc = (Composer) c;
                // This branch returns the EmptyComposable object itself instead of Unit.INSTANCE,
                // so callers of kind 10 receive a value. The group is opened and closed with
                // nothing emitted in between.
                cc.startReplaceGroup(829327906);
                EmptyComposable emptyLambda = new EmptyComposable();
                cc.endReplaceGroup(false);
                return emptyLambda;
            }
            // Serves kind 11 and any other kind; it matches branch 10 except for the group key.
            default: {
                Composer c = (Composer) first;
                int changed = ((Number) second).intValue();
                Composer cc = (Composer) c;
                cc.startReplaceGroup(1566510719);
                EmptyComposable emptyLambda = new EmptyComposable();
                cc.endReplaceGroup(false);
                return emptyLambda;
            }
        }
    }
}
