/*
 * Replays one of ten composable calls, chosen by the variant, each with a composer supplied by
 * Compose and its own captured arguments. Every variant shares the untyped slots first, second and
 * third and the ints number and flags, so their meaning changes with the variant, and invoke casts
 * each slot to the type that variant expects. Six constructors fix the variant through their
 * parameter types, and the general constructor takes it as an argument, so it is the only shown
 * way to reach variants 1, 2, 3 and 5.
 */
package app.ui2;

import app.badges.BadgeImage;
import executors.TextUnits;
import app.dayitem.AppHelpers;
import app.journey.DayScreenKt;
import app.progress.ProgramDataRecord;
import app.cyvaro.ui.ThemeStyle;
import app.ui8.AppUtils;
import app.ui8.ComposeScreens;
import app.ui8.FeedbackScreens;
import app.viewmodel2.AppViewModel;
import build.designand.cyvaro.data.model.userState.UserState;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* The variant selects which composable is called; the captured values are reused across variants. */
public final class SwitchableLambda implements Function2 {
    /**
     * Holds a view model, an Integer, a string, a theme, a List or an ArrayList, depending on the
     * variant, and a wrong type for the variant throws ClassCastException in invoke.
     */
    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    /**
     * number and flags swap roles. In variants 0, 6 and 7, flags feeds the change mask and number
     * is a plain argument, while in 1 through 5 and in 8, number feeds the mask and flags is
     * passed last unchanged.
     */
    public final int number;
    public final int flags;
    public final int variant;

    public SwitchableLambda(AppViewModel appViewModel, ProgramDataRecord programDataRecord, Function0 function0, boolean enabled, int i, int i2) {
        this.variant = 8;
        this.first = appViewModel;
        // The record goes in third and the callback in second, which matches the casts in case 8.
        this.third = programDataRecord;
        this.second = function0;
        this.enabled = enabled;
        this.number = i;
        this.flags = i2;
    }

    public SwitchableLambda(int i, int i2, boolean enabled, String str, Integer num, Modifier modifier, int i3) {
        this.variant = 9;
        this.number = i;
        this.flags = i2;
        this.enabled = enabled;
        // For variant 9, the string sits in second and the Integer in first, the reverse of the
        // variant 0 constructor.
        this.second = str;
        this.first = num;
        this.third = modifier;
    }

    public SwitchableLambda(int i, Integer num, boolean enabled, Function0 function0, Function0 function02, int i2) {
        this.variant = 0;
        this.number = i;
        this.first = num;
        this.enabled = enabled;
        this.second = function0;
        this.third = function02;
        this.flags = i2;
    }

    public SwitchableLambda(int i, String str, String str2, boolean enabled, Function0 function0, int i2) {
        this.variant = 6;
        this.number = i;
        this.first = str;
        // str2 is stored in third and the callback in second, which is where case 6 reads them.
        this.third = str2;
        this.enabled = enabled;
        this.second = function0;
        this.flags = i2;
    }

    public SwitchableLambda(int i, ArrayList arrayList, Function1 function1, UserState userState, boolean enabled, int i2) {
        this.variant = 7;
        this.number = i;
        this.first = arrayList;
        this.second = function1;
        this.third = userState;
        this.enabled = enabled;
        this.flags = i2;
    }

    /**
     * Arguments are stored as given, so the caller must place values whose types match the casts
     * of the chosen variant. For example, variant 2 needs a List in first, a ThemeStyle in second
     * and a Modifier in third.
     */
    public SwitchableLambda(Object first, boolean enabled, Object second, Object third, int i, int i2, int variant) {
        this.variant = variant;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.number = i;
        this.flags = i2;
    }

    public SwitchableLambda(List list, Function1 function1, boolean enabled, Modifier modifier, int i, int i2) {
        this.variant = 4;
        this.first = list;
        this.second = function1;
        this.enabled = enabled;
        this.third = modifier;
        this.number = i;
        this.flags = i2;
    }

    /**
     * Every branch unboxes the second argument, so it must be an Integer, and every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Integer num = (Integer) this.first;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // A flags value of 4 becomes 5 after bit 0 is ORed in, and number goes to
                // WeekHeader as its first argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HabitPreviews.WeekHeader(this.number, num, this.enabled, function0, function02, composer, changed);
                break;
            case 1:
                ThemeStyle themeStyle = (ThemeStyle) this.first;
                Function0 function03 = (Function0) this.second;
                Modifier modifier2 = (Modifier) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // The fully qualified name is needed because the imported AppHelpers is the
                // app.dayitem class used in case 4.
                app.dialog2.AppHelpers.themeOption(themeStyle, this.enabled, function03, modifier2, composer2, changed2, this.flags);
                break;
            case 2:
                List list = (List) this.first;
                ThemeStyle themeStyle2 = (ThemeStyle) this.second;
                Modifier modifier22 = (Modifier) this.third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                BadgeImage.badgeList(list, this.enabled, themeStyle2, modifier22, composer3, changed3, this.flags);
                break;
            case 3:
                ThemeStyle themeStyle3 = (ThemeStyle) this.first;
                Function1 function1 = (Function1) this.second;
                Modifier modifier23 = (Modifier) this.third;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                TextUnits.themeToggle(themeStyle3, this.enabled, function1, modifier23, composer4, changed4, this.flags);
                break;
            case 4:
                List list2 = (List) this.first;
                Function1 function12 = (Function1) this.second;
                Modifier modifier24 = (Modifier) this.third;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // Here enabled comes after the callback, not before it as in cases 1 to 3.
                AppHelpers.itemList(list2, function12, this.enabled, modifier24, composer5, changed5, this.flags);
                break;
            case 5:
                String str = (String) this.first;
                Function0 function04 = (Function0) this.second;
                Function2 function2 = (Function2) this.third;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // third holds a Function2 and second a Function0, and both are handed to
                // labeledAction.
                TextUnits.labeledAction(str, this.enabled, function04, function2, composer6, changed6, this.flags);
                break;
            case 6:
                String str3 = (String) this.first;
                String str4 = (String) this.third;
                Function0 function05 = (Function0) this.second;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DayScreenKt.dayEntry(this.number, str3, str4, this.enabled, function05, composer8, changed8);
                break;
            case 7:
                ArrayList arrayList = (ArrayList) this.first;
                Function1 function13 = (Function1) this.second;
                UserState userState = (UserState) this.third;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // number goes first, and enabled comes after the UserState, which is the order
                // taskAdjustmentSuggestionArea takes.
                FeedbackScreens.taskAdjustmentSuggestionArea(this.number, arrayList, function13, userState, this.enabled, composer9, changed9);
                break;
            case 8:
                AppViewModel appViewModel = (AppViewModel) this.first;
                ProgramDataRecord programDataRecord = (ProgramDataRecord) this.third;
                Function0 function06 = (Function0) this.second;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                AppUtils.ShowRestoreChoice(appViewModel, programDataRecord, function06, this.enabled, composer10, changed10, this.flags);
                break;
            // Variant 9 and any value not matched above land here. So the general constructor,
            // given an unknown variant such as 10, must still supply an Integer, a String and a
            // Modifier in first, second and third.
            default:
                String str5 = (String) this.second;
                Integer num2 = (Integer) this.first;
                Modifier modifier25 = (Modifier) this.third;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask is fixed, since 0 | 1 gives 1 before updateChangedFlags, and both
                // number and flags go to StreakDayBadge as plain arguments.
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(0 | 1);
                ComposeScreens.StreakDayBadge(this.number, this.flags, this.enabled, str5, num2, modifier25, composer11, changed11);
                break;
        }
        return Unit.INSTANCE;
    }
}
