/*
 * Holds the arguments of one of ten composables and calls that composable again when invoked with
 * a Composer and a boxed change mask, always returning Unit. Each constructor fixes variant and
 * spreads its arguments over the same generic fields, so a field's type depends on variant, and
 * invoke casts each field back to the type its case expects. Variants 0 to 4 and 6 pass number,
 * with bit 0 set and normalized by updateChangedFlags, as the change mask and hand flags on
 * unchanged. Variants 5, 7, 8 and 9 do the reverse: number is an ordinary argument and the mask
 * comes from flags.
 */
package app.ui2;

import app.breath.BreathUi;
import androidx.compose.material3.ColorScheme;
import app.featureflags.DarkModeViewModel;
import app.featureflags.UnitFormatter;
import app.habit3.HabitCourseUi;
import app.journal.NavigationViewModel;
import app.pillars.PillarRow;
import app.pillars.PillarScreens;
import app.pillars.ProgressState;
import app.pledge.RulesScreenKt;
import app.quote.ui.AuthScreens;
import app.reward.ToolRewardManager;
import app.cyvaro.ui.ThemeStyle;
import app.ui.shared.UiHelpersKt;
import app.ui5.NotificationSettingsKt;
import app.ui8.GoalComponents;
import build.designand.cyvaro.data.habitAcademy.HabitCourse;
import build.designand.cyvaro.data.model.user.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.time.LocalDate;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Implements Function2 so one object can be called with the Composer first and the boxed change
 * mask second.
 */
public final class CourseActionLambda implements Function2 {
    /** Selects which composable this lambda invokes. */
    public final int variant;
    /**
     * Variant 5 stores a LocalDate here, variant 7 its Function1 callback, variant 8 a
     * ProgressState, variant 9 the HabitCourse, and every other variant a ThemeStyle.
     */
    public final Object subject;
    /**
     * For variants 0 to 4 and 6 this is the change mask fed to updateChangedFlags; for 5, 7, 8 and
     * 9 it is passed to the target composable as a plain int argument.
     */
    public final int number;
    /**
     * Type per variant: a List for 0, 5, 6, 7 and 8, an Integer count for 1, the Function2 slot
     * for 2, a ColorScheme for 3, a Function1 for 4, and a ToolRewardManager for 9.
     */
    public final Object content;
    /**
     * Holds a String for variants 0 to 4, 6 and 7, a User for 5, a Function0 for 8 and a Function1
     * for 9.
     */
    public final Object title;
    /**
     * Holds a String for 0, 1, 2, 4 and 6, a Function0 for 3, 7 and 9, a List for 5 and a
     * Function1 for 8.
     */
    public final Object detail;
    /**
     * Holds a String for 0, 2, 4 and 6, a Function2 slot for 1 and 3, a NavigationViewModel for 5,
     * a UnitFormatter for 7, and a Function1 for 8 and 9.
     */
    public final Object extra;
    /**
     * Holds a Modifier for 0 to 4, a DarkModeViewModel for 5, a Function0 for 6, a Function3 for
     * 7, a Function2 for 8 and a Function1 for 9.
     */
    public final Object trailing;
    /**
     * Passed through untouched as the last argument for variants 0 to 4 and 6; for 5, 7, 8 and 9
     * it becomes the change mask after bit 0 is set.
     */
    public final int flags;
    /** The row for variant 8; other variants leave it null. */
    private PillarRow pillarRow;

    public CourseActionLambda(HabitCourse course, int number, ToolRewardManager manager, Function1 onChange, Function0 onClick, Function1 onSecondChange, Function1 onThirdChange, int flags) {
        // No case label matches 9, so invoke reaches this variant through default, which also
        // receives any other unmatched variant and then needs subject to hold a HabitCourse for
        // the cast to succeed.
        this.variant = 9;
        this.subject = course;
        this.number = number;
        this.content = manager;
        this.title = onChange;
        this.detail = onClick;
        this.extra = onSecondChange;
        this.trailing = onThirdChange;
        this.flags = flags;
    }

    public CourseActionLambda(String text, List items, int number, Function1 onChange, Function0 onClick, UnitFormatter formatter, Function3 slot, int flags) {
        // The Function1 callback goes into subject and the text into title; case 7 reads them back
        // from those same fields, so the stores and the casts must change together.
        this.variant = 7;
        this.title = text;
        this.content = items;
        this.number = number;
        this.subject = onChange;
        this.detail = onClick;
        this.extra = formatter;
        this.trailing = slot;
        this.flags = flags;
    }

    public CourseActionLambda(LocalDate date, User user, List items, List otherItems, int number, NavigationViewModel viewModel, DarkModeViewModel darkModeViewModel, int flags) {
        // The two lists go into content and detail in that order, and case 5 passes content first,
        // so swapping these stores would swap the lists in the call.
        this.variant = 5;
        this.subject = date;
        this.title = user;
        this.content = items;
        this.detail = otherItems;
        this.number = number;
        this.extra = viewModel;
        this.trailing = darkModeViewModel;
        this.flags = flags;
    }

    public CourseActionLambda(ThemeStyle style, String text, ColorScheme colors, Function0 onClick, Modifier modifier, Function2 slot, int number, int flags) {
        // The slot lands in extra and the Modifier in trailing, matching the casts in case 3.
        this.variant = 3;
        this.subject = style;
        this.title = text;
        this.content = colors;
        this.detail = onClick;
        this.trailing = modifier;
        this.extra = slot;
        this.number = number;
        this.flags = flags;
    }

    public CourseActionLambda(ThemeStyle style, String text, Modifier modifier, String secondText, String thirdText, Function2 slot, int number, int flags) {
        // Unlike variants 1 and 3, the slot is stored in content here while the strings take
        // detail and extra; case 2 casts content to Function2 to match.
        this.variant = 2;
        this.subject = style;
        this.title = text;
        this.trailing = modifier;
        this.detail = secondText;
        this.extra = thirdText;
        this.content = slot;
        this.number = number;
        this.flags = flags;
    }

    public CourseActionLambda(ThemeStyle style, String text, String secondText, Integer count, Modifier modifier, Function2 slot, int number, int flags) {
        // The count stays boxed in content, so a null count is stored as is and case 1 casts it
        // without unboxing.
        this.variant = 1;
        this.subject = style;
        this.title = text;
        this.detail = secondText;
        this.content = count;
        this.trailing = modifier;
        this.extra = slot;
        this.number = number;
        this.flags = flags;
    }

    public CourseActionLambda(ThemeStyle style, String text, String secondText, Object contentValue, String thirdText, Object trailingValue, int number, int flags, int variant) {
        // The only constructor that takes variant from the caller; cases 4 and 6 read this layout,
        // with content a Function1 and trailing a Modifier for 4, and content a List and trailing
        // a Function0 for 6. A variant that does not match the stored types fails with
        // ClassCastException when invoked, not here.
        this.variant = variant;
        this.subject = style;
        this.title = text;
        this.detail = secondText;
        this.content = contentValue;
        this.extra = thirdText;
        this.trailing = trailingValue;
        this.number = number;
        this.flags = flags;
    }

    public CourseActionLambda(ThemeStyle style, List items, String text, String secondText, String thirdText, Modifier modifier, int number, int flags) {
        // Uses the same ThemeStyle, text and Modifier slots as variants 1 to 4 and puts its List
        // in content.
        this.variant = 0;
        this.subject = style;
        this.content = items;
        this.title = text;
        this.detail = secondText;
        this.extra = thirdText;
        this.trailing = modifier;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Builds variant 8. The row argument is kept in its own field, and case 8 passes it first.
     */
    public CourseActionLambda(PillarRow row, ProgressState state, List items, int number, Function0 onClick, Function1 onChange, Function1 onSecondChange, Function2 slot, int flags) {
        // Every other constructor leaves pillarRow null, and only case 8 reads it, so subject
        // stays free for the ProgressState.
        this.variant = 8;
        this.pillarRow = row;
        this.subject = state;
        this.content = items;
        this.number = number;
        this.title = onClick;
        this.detail = onChange;
        this.extra = onSecondChange;
        this.trailing = slot;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case casts the fields back, unboxes the incoming change mask without using it, and
        // calls one composable with the stored values.
        switch (this.variant) {
            case 0: {
                ThemeStyle style = (ThemeStyle) this.subject;
                List items = (List) this.content;
                String text = (String) this.title;
                String secondText = (String) this.detail;
                String thirdText = (String) this.extra;
                Modifier modifier = (Modifier) this.trailing;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Bit 0 is forced on before normalization: with number 6 the call gets
                // updateChangedFlags(7), while flags goes through as given.
                HabitPreviews.drawCohortXpChart(style, items, text, secondText, thirdText, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                break;
            }
            case 1: {
                ThemeStyle style = (ThemeStyle) this.subject;
                String text = (String) this.title;
                String secondText = (String) this.detail;
                Integer count = (Integer) this.content;
                Modifier modifier = (Modifier) this.trailing;
                Function2 slot = (Function2) this.extra;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                BreathUi.CountedTextRow(style, text, secondText, count, modifier, slot, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                break;
            }
            case 2: {
                ThemeStyle style = (ThemeStyle) this.subject;
                String text = (String) this.title;
                Modifier modifier = (Modifier) this.trailing;
                String secondText = (String) this.detail;
                String thirdText = (String) this.extra;
                Function2 slot = (Function2) this.content;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The slot is read from content, not extra, mirroring the variant-2 constructor.
                AuthScreens.settingItem(style, text, modifier, secondText, thirdText, slot, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                break;
            }
            case 3: {
                ThemeStyle style = (ThemeStyle) this.subject;
                String text = (String) this.title;
                ColorScheme colors = (ColorScheme) this.content;
                Function0 onClick = (Function0) this.detail;
                Modifier modifier = (Modifier) this.trailing;
                Function2 slot = (Function2) this.extra;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                UiHelpersKt.LabeledActionButton(style, text, colors, onClick, modifier, slot, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                break;
            }
            // Variant 4 has no dedicated constructor and is only built through the one that takes
            // variant as a parameter.
            case 4: {
                ThemeStyle style = (ThemeStyle) this.subject;
                String text = (String) this.title;
                String secondText = (String) this.detail;
                Function1 onChange = (Function1) this.content;
                String thirdText = (String) this.extra;
                Modifier modifier = (Modifier) this.trailing;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                app.mood2.SearchFieldV6Kt.SearchFieldV6(style, text, secondText, onChange, thirdText, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                break;
            }
            case 5: {
                LocalDate date = (LocalDate) this.subject;
                User user = (User) this.title;
                List items = (List) this.content;
                List otherItems = (List) this.detail;
                NavigationViewModel viewModel = (NavigationViewModel) this.extra;
                DarkModeViewModel darkModeViewModel = (DarkModeViewModel) this.trailing;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Here flags supplies the mask, so flags 0 becomes updateChangedFlags(1), and
                // number is passed unchanged as the fifth argument of NotificationSettingsScreen.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NotificationSettingsKt.NotificationSettingsScreen(date, user, items, otherItems, this.number, viewModel, darkModeViewModel, composer, changed);
                break;
            }
            // Like variant 4, variant 6 is only built through the parameterized constructor.
            case 6: {
                ThemeStyle style = (ThemeStyle) this.subject;
                String text = (String) this.title;
                String secondText = (String) this.detail;
                List items = (List) this.content;
                String thirdText = (String) this.extra;
                Function0 onClick = (Function0) this.trailing;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                RulesScreenKt.RulesSheet(style, text, secondText, items, thirdText, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                break;
            }
            case 7: {
                String text = (String) this.title;
                List items = (List) this.content;
                Function1 onChange = (Function1) this.subject;
                Function0 onClick = (Function0) this.detail;
                UnitFormatter formatter = (UnitFormatter) this.extra;
                Function3 slot = (Function3) this.trailing;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Same scheme as case 5: the mask comes from flags, and number is the third
                // argument of TaskDetailContent.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GoalComponents.TaskDetailContent(text, items, this.number, onChange, onClick, formatter, slot, composer, changed);
                break;
            }
            case 8: {
                ProgressState state = (ProgressState) this.subject;
                List items = (List) this.content;
                Function0 onClick = (Function0) this.title;
                Function1 onChange = (Function1) this.detail;
                Function1 onSecondChange = (Function1) this.extra;
                Function2 slot = (Function2) this.trailing;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // pillarRow comes first even though it sits outside the shared fields; an instance
                // built with the parameterized constructor and variant 8 would pass null here.
                PillarScreens.PillarScreen(this.pillarRow, state, items, this.number, onClick, onChange, onSecondChange, slot, composer, changed);
                break;
            }
            default: {
                HabitCourse course = (HabitCourse) this.subject;
                ToolRewardManager manager = (ToolRewardManager) this.content;
                Function1 onChange = (Function1) this.title;
                Function0 onClick = (Function0) this.detail;
                Function1 onSecondChange = (Function1) this.extra;
                Function1 onThirdChange = (Function1) this.trailing;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Reached by variant 9 and any other unmatched value; the mask comes from flags,
                // and number is the second argument of CourseScreen.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HabitCourseUi.CourseScreen(course, this.number, manager, onChange, onClick, onSecondChange, onThirdChange, composer, changed);
                break;
            }
        }
        // Every path ends here, so invoke returns Unit whichever composable ran.
        return Unit.INSTANCE;
    }
}
