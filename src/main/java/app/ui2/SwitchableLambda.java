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

/* The variant selects which composable is called; the captured values are reused across variants. */
public final class SwitchableLambda implements nr.n_2 {
    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    public final int number;
    public final int flags;
    public final int variant;

    /**
     * Variant 8 stores the record in third and the callback in second, the reverse of argument
     * order. Case 8 reads them back the same way.
     */
    public SwitchableLambda(AppViewModel appViewModel, ProgramDataRecord programDataRecord, nr.a_2 function0, boolean enabled, int i, int i2) {
        this.variant = 8;
        this.first = appViewModel;
        this.third = programDataRecord;
        this.second = function0;
        this.enabled = enabled;
        this.number = i;
        this.flags = i2;
    }

    /**
     * Variant 9 stores num in first and str in second.
     */
    public SwitchableLambda(int i, int i2, boolean enabled, String str, Integer num, i3.s_2 modifier, int i3) {
        this.variant = 9;
        this.number = i;
        this.flags = i2;
        this.enabled = enabled;
        this.second = str;
        this.first = num;
        this.third = modifier;
    }

    /**
     * In variant 0, flags rather than number is combined with 1 and passed to H.
     */
    public SwitchableLambda(int i, Integer num, boolean enabled, nr.a_2 function0, nr.a_2 function02, int i2) {
        this.variant = 0;
        this.number = i;
        this.first = num;
        this.enabled = enabled;
        this.second = function0;
        this.third = function02;
        this.flags = i2;
    }

    /**
     * Variant 6 stores str2 in third and the callback in second.
     */
    public SwitchableLambda(int i, String str, String str2, boolean enabled, nr.a_2 function0, int i2) {
        this.variant = 6;
        this.number = i;
        this.first = str;
        this.third = str2;
        this.enabled = enabled;
        this.second = function0;
        this.flags = i2;
    }

    /**
     * Variant 7 puts the list, callback and user state in first, second and third.
     */
    public SwitchableLambda(int i, ArrayList arrayList, nr.k_2 function1, UserState userState, boolean enabled, int i2) {
        this.variant = 7;
        this.number = i;
        this.first = arrayList;
        this.second = function1;
        this.third = userState;
        this.enabled = enabled;
        this.flags = i2;
    }

    /**
     * This is the only way to build variants 1, 2, 3 and 5. Nothing checks the objects here, so a
     * mismatch with the casts in invoke fails with ClassCastException only when invoke runs.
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

    /**
     * Variant 4 stores the modifier in third. number feeds H and flags is passed as the last
     * argument.
     */
    public SwitchableLambda(List list, nr.k_2 function1, boolean enabled, i3.s_2 modifier, int i, int i2) {
        this.variant = 4;
        this.first = list;
        this.second = function1;
        this.enabled = enabled;
        this.third = modifier;
        this.number = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // There are two flag layouts. Cases 0, 6 and 7 derive the H value from flags and pass
        // number as data. Cases 1 to 5 and 8 derive it from number and pass flags last. The
        // default branch uses the constant 1.
        switch (this.variant) {
            case 0:
                Integer num = (Integer) this.first;
                nr.a_2 function0 = (nr.a_2) this.second;
                nr.a_2 function02 = (nr.a_2) this.third;
                // The second argument must be a non-null Integer, and its unboxed value is
                // discarded.
                w2.n_2 composer = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                int changed = w2.b_2.H(this.flags | 1);
                HabitPreviews.WeekHeader(this.number, num, this.enabled, function0, function02, composer, changed);
                break;
            case 1:
                ThemeStyle themeStyle = (ThemeStyle) this.first;
                nr.a_2 function03 = (nr.a_2) this.second;
                i3.s_2 modifier2 = (i3.s_2) this.third;
                w2.n_2 composer2 = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = w2.b_2.H(this.number | 1);
                app.dialog2.AppHelpers.themeOption(themeStyle, this.enabled, function03, modifier2, composer2, changed2, this.flags);
                break;
            case 2:
                List list = (List) this.first;
                ThemeStyle themeStyle2 = (ThemeStyle) this.second;
                i3.s_2 modifier22 = (i3.s_2) this.third;
                w2.n_2 composer3 = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                int changed3 = w2.b_2.H(this.number | 1);
                BadgeImage.badgeList(list, this.enabled, themeStyle2, modifier22, composer3, changed3, this.flags);
                break;
            case 3:
                ThemeStyle themeStyle3 = (ThemeStyle) this.first;
                nr.k_2 function1 = (nr.k_2) this.second;
                i3.s_2 modifier23 = (i3.s_2) this.third;
                w2.n_2 composer4 = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                int changed4 = w2.b_2.H(this.number | 1);
                TextUnits.themeToggle(themeStyle3, this.enabled, function1, modifier23, composer4, changed4, this.flags);
                break;
            case 4:
                List list2 = (List) this.first;
                nr.k_2 function12 = (nr.k_2) this.second;
                i3.s_2 modifier24 = (i3.s_2) this.third;
                w2.n_2 composer5 = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                int changed5 = w2.b_2.H(this.number | 1);
                AppHelpers.itemList(list2, function12, this.enabled, modifier24, composer5, changed5, this.flags);
                break;
            case 5:
                String str = (String) this.first;
                nr.a_2 function04 = (nr.a_2) this.second;
                nr.n_2 function2 = (nr.n_2) this.third;
                w2.n_2 composer6 = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                int changed6 = w2.b_2.H(this.number | 1);
                TextUnits.labeledAction(str, this.enabled, function04, function2, composer6, changed6, this.flags);
                break;
            case 6:
                String str3 = (String) this.first;
                String str4 = (String) this.third;
                nr.a_2 function05 = (nr.a_2) this.second;
                w2.n_2 composer8 = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                int changed8 = w2.b_2.H(this.flags | 1);
                DayScreenKt.dayEntry(this.number, str3, str4, this.enabled, function05, composer8, changed8);
                break;
            case 7:
                ArrayList arrayList = (ArrayList) this.first;
                nr.k_2 function13 = (nr.k_2) this.second;
                UserState userState = (UserState) this.third;
                w2.n_2 composer9 = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                int changed9 = w2.b_2.H(this.flags | 1);
                FeedbackScreens.taskAdjustmentSuggestionArea(this.number, arrayList, function13, userState, this.enabled, composer9, changed9);
                break;
            case 8:
                AppViewModel appViewModel = (AppViewModel) this.first;
                ProgramDataRecord programDataRecord = (ProgramDataRecord) this.third;
                nr.a_2 function06 = (nr.a_2) this.second;
                w2.n_2 composer10 = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                int changed10 = w2.b_2.H(this.number | 1);
                AppUtils.ShowRestoreChoice(appViewModel, programDataRecord, function06, this.enabled, composer10, changed10, this.flags);
                break;
            // Reached by variant 9 and by any variant above 9 from the generic constructor. Such a
            // constructor call must store a String in second and an Integer in first.
            default:
                String str5 = (String) this.second;
                Integer num2 = (Integer) this.first;
                i3.s_2 modifier25 = (i3.s_2) this.third;
                w2.n_2 composer11 = (w2.n_2) obj;
                ((Integer) obj2).intValue();
                // 0 | 1 is always 1, so neither number nor flags affects this value. Both go to
                // StreakDayBadge as plain arguments.
                int changed11 = w2.b_2.H(0 | 1);
                ComposeScreens.StreakDayBadge(this.number, this.flags, this.enabled, str5, num2, modifier25, composer11, changed11);
                break;
        }
        return yq.c0_2.a;
    }
}
