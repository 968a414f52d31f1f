/*
 * Holds a Modifier, a Function0 callback and an int, and when invoked with a Composer redraws one
 * of eleven composables picked by kind, passing those captured values along. Each constructor
 * fixes kind: the three-argument one gives 0, the two that take an ignored trailing int give 7 and
 * 8, and the last takes kind from its caller. The second invoke argument is cast to Integer, but
 * its value is never read.
 */
package app.schedule;

import app.ui2.HabitPreviews;
import app.ui.shared.UiHelpersKt;
import app.onboarding3.NotificationPermissionKt;
import app.onboarding3.NotificationScreenKt;
import app.ui8.CompletionScreenKt;
import app.ui8.ComposeHelpersKt;
import app.ui8.AppUtils;
import app.ui8.ComposeScreens2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionLambda implements Function2 {
    /**
     * Values 0 to 9 have their own branch in invoke. Any other value reaches the default branch,
     * including values passed to the four-argument constructor.
     */
    public final int kind;
    public final Modifier content;
    public final Function0 modifier;
    /**
     * For kinds 7 and 8 this is passed as a plain first argument, and updateChangedFlags gets a
     * constant instead. For every other kind it is the changed word, OR-ed with 1.
     */
    public final int flags;

    public ActionLambda(int flags, Modifier content, Function0 modifier) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    // kind selects which composable is recomposed with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The cast throws ClassCastException if the first argument is not a Composer. The next
        // line casts the second argument to Integer and calls getClass, so a null there throws
        // NullPointerException even though the value is unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // OR-ing 1 into flags sets the lowest changed bit before updateChangedFlags
                // adjusts the word. Every branch except 7 and 8 repeats this pattern.
                TimelineUi.TaskInfoText(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.content, this.modifier, composer);
                return Unit.INSTANCE;
            case 1:
                HabitPreviews.InfoButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.content, this.modifier, composer);
                return Unit.INSTANCE;
            case 2:
                UiHelpersKt.CloseButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.content, this.modifier, composer);
                return Unit.INSTANCE;
            case 3:
                com.google.android.gms.internal.play_billing.a0_2.J(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.content, this.modifier, composer);
                return Unit.INSTANCE;
            case 4:
                CompletionScreenKt.showWelcome(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.content, this.modifier, composer);
                return Unit.INSTANCE;
            case 5:
                ComposeHelpersKt.CloseIconButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.content, this.modifier, composer);
                return Unit.INSTANCE;
            case 6:
                ComposeHelpersKt.MoneyBackGuaranteeButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.content, this.modifier, composer);
                return Unit.INSTANCE;
            case 7:
                // Here flags is the composable's first data argument rather than a changed word,
                // so updateChangedFlags is fed a constant. Branch 8 has the same shape.
                AppUtils.QuestCard(this.flags, RecomposeScopeImplKt.updateChangedFlags(433), this.content, this.modifier, composer);
                return Unit.INSTANCE;
            case 8:
                ComposeScreens2.WeekSummaryScreen(this.flags, RecomposeScopeImplKt.updateChangedFlags(49), this.content, this.modifier, composer);
                return Unit.INSTANCE;
            case 9:
                NotificationPermissionKt.StayOnTrackScreen(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.content, this.modifier, composer);
                return Unit.INSTANCE;
            // Reached for kind 10 and for any value outside 0 to 9.
            default:
                NotificationScreenKt.NotificationPromptContent(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.content, this.modifier, composer);
                return Unit.INSTANCE;
        }
    }

    /**
     * The trailing int is not stored, and this overload always builds kind 7.
     */
    public ActionLambda(int flags, Function0 modifier, Modifier content, int unused) {
        this.kind = 7;
        this.flags = flags;
        this.modifier = modifier;
        this.content = content;
    }

    /**
     * Same parameters as the previous constructor with the first two swapped; it always builds
     * kind 8.
     */
    public ActionLambda(Function0 modifier, int flags, Modifier content, int unused) {
        this.kind = 8;
        this.modifier = modifier;
        this.flags = flags;
        this.content = content;
    }

    /**
     * Lets the caller choose any kind, so one instance type can target any branch of invoke.
     */
    public ActionLambda(Function0 modifier, Modifier content, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }
}
