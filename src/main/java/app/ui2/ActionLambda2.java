/*
 * Stores the arguments of one composable call so Compose can run it again. invoke(composer,
 * changed) switches on kind, casts the five Object slots back to that composable's parameter
 * types, calls it with the supplied composer and returns Unit.INSTANCE. Thirteen constructors each
 * fix one kind and put their parameters in the slots that kind's branch reads, and two more take
 * kind from the caller. The two int slots change role by kind: they carry the changed mask, the
 * default mask or plain int arguments. A new kind must therefore match its slots to its branch
 * exactly.
 */
package app.ui2;

import app.dialog2.AppHelpers;
import app.dispatch.AppUtil;
import app.focus.FocusItem;
import app.focus.FocusMode;
import app.focus.FocusStyle;
import app.focus.FocusTint;
import app.focus.RankTier;
import app.mood2.ProgressionOptions;
import app.options.OptionChipsKt;
import app.preview.ButtonVariant;
import app.preview.LoadState;
import app.progress.DayItemManager;
import app.quote.ui.AuthScreens;
import app.cyvaro.ui.ThemeStyle;
import app.schedule.ui.ScheduleScreenKt;
import app.ui5.NotificationSettingsScreen;
import app.ui7.RitualComposables;
import app.ui8.CompletionScreenKt;
import app.ui8.FeedbackScreens;
import app.ui8.UserDialogsExtra;
import app.weekly.WeeklySummaryKt;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import build.designand.cyvaro.data.model.user.User;
import build.designand.cyvaro.data.model.userState.UserState;

import java.time.LocalDate;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared restart lambda for several composables; kind selects which one is called.
public final class ActionLambda2 implements Function2 {
    /**
     * Selects the invoke branch. Values 0 through 15 each have a case, and any other value falls
     * to the default branch, which calls FeedbackOptionCard. Kinds 0, 10 and 12 and the default
     * branch have no dedicated constructor, so they can only be built through the two constructors
     * that take kind.
     */
    public final int kind;
    /**
     * For kinds 0, 1, 2, 4, 5, 6, 7, 9 and 10 and the default branch this is the changed mask,
     * ORed with 1 before updateChangedFlags. For kinds 3, 8, 11, 12, 13, 14 and 15 it is handed to
     * the composable as an ordinary int argument.
     */
    public final int intArg0;
    /**
     * The five Object slots have no fixed type, and each branch casts them to its own parameter
     * types. For example, kind 5 reads its click callback from arg0 while kind 9 reads a
     * ThemeStyle there. A slot holding the wrong type throws ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object arg0;
    public final Object arg1;
    /**
     * For the first group of kinds listed at intArg0 this is the default mask, passed unchanged as
     * the last argument. For kinds 3, 12, 13, 14 and 15 it is the changed mask, and for kinds 8
     * and 11 it is a plain int argument.
     */
    public final int intArg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Builds kind 8 for AppUtil.UserProgressSection. Both ints are forwarded as that composable's
     * own int parameters, in first and fourth position, so the changed mask used in invoke cannot
     * come from them.
     */
    public ActionLambda2(int intArg0, List items, List arg1, int intArg1, UserState userState, ProgressionOptions options, Function2 content, int flags) {
        this.kind = 8;
        this.intArg0 = intArg0;
        this.arg0 = items;
        this.arg1 = arg1;
        this.intArg1 = intArg1;
        this.arg2 = userState;
        this.arg3 = options;
        this.arg4 = content;
    }

    /**
     * The first argument is the Composer. The second is only unboxed or checked with getClass so
     * that a null or non-Integer fails fast, and its value is then dropped because each branch
     * builds its own changed mask from the stored ints. ORing in 1 sets the lowest bit, which the
     * Compose runtime reads as a forced call rather than a skippable one.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ThemeStyle theme = (ThemeStyle) this.arg0;
                String first = (String) this.arg1;
                String second = (String) this.arg2;
                String third = (String) this.arg3;
                Modifier modifier = (Modifier) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Example: intArg0 = 6 gives 6 | 1 = 7 as the input to updateChangedFlags, while
                // intArg1 goes through untouched as the default mask.
                SeasonScreensKt.ThemedTextBlock(theme, first, second, third, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 1: {
                ThemeStyle theme = (ThemeStyle) this.arg0;
                ImageVector icon = (ImageVector) this.arg1;
                Color color = (Color) this.arg2;
                Modifier modifier = (Modifier) this.arg4;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SeasonScreensKt.ThemedIconBlock(theme, icon, color, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 2: {
                Function0 onClick = (Function0) this.arg3;
                Modifier modifier = (Modifier) this.arg4;
                ThemeStyle theme = (ThemeStyle) this.arg0;
                String first = (String) this.arg1;
                String second = (String) this.arg2;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SeasonScreensKt.ThemedActionBlock(onClick, modifier, theme, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 3: {
                String text = (String) this.arg1;
                LocalDate date = (LocalDate) this.arg0;
                UserState userState = (UserState) this.arg2;
                List items = (List) this.arg3;
                Function0 onClick = (Function0) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 3 swaps the int roles: intArg1 supplies the changed mask, and intArg0
                // becomes DaySchedule's second argument, between the text and the date.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.intArg1 | 1);
                ScheduleScreenKt.DaySchedule(text, this.intArg0, date, userState, items, onClick, composer, changed);
                break;
            }
            case 4: {
                FocusItem item = (FocusItem) this.arg1;
                Function1 onSelect = (Function1) this.arg2;
                Modifier modifier = (Modifier) this.arg4;
                ThemeStyle theme = (ThemeStyle) this.arg0;
                FocusStyle style = (FocusStyle) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AppHelpers.FocusItemPicker(item, onSelect, modifier, theme, style, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 5: {
                String first = (String) this.arg1;
                String second = (String) this.arg2;
                String third = (String) this.arg3;
                Function0 onClick = (Function0) this.arg0;
                Modifier modifier = (Modifier) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                NotificationSettingsScreen.SettingsActionRow(first, second, third, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 6: {
                ThemeStyle theme = (ThemeStyle) this.arg0;
                FocusMode mode = (FocusMode) this.arg2;
                String text = (String) this.arg1;
                Modifier modifier = (Modifier) this.arg4;
                FocusTint tint = (FocusTint) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RitualComposables.RitualModeCard(theme, mode, text, modifier, tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 7: {
                String title = (String) this.arg1;
                String subtitle = (String) this.arg2;
                Integer value = (Integer) this.arg0;
                RankTier tier = (RankTier) this.arg3;
                Modifier modifier = (Modifier) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AuthScreens.RankBadge(title, subtitle, value, tier, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 8: {
                List items = (List) this.arg0;
                List otherItems = (List) this.arg1;
                UserState userState = (UserState) this.arg2;
                ProgressionOptions options = (ProgressionOptions) this.arg3;
                Function2 content = (Function2) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 8 builds its changed mask from the constant 1 alone, so no stored field
                // affects it and both ints stay free for UserProgressSection's parameters.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtil.UserProgressSection(this.intArg0, items, otherItems, this.intArg1, userState, options, content, composer, changed);
                break;
            }
            case 9: {
                String title = (String) this.arg1;
                ThemeStyle theme = (ThemeStyle) this.arg0;
                Function0 onClick = (Function0) this.arg2;
                List items = (List) this.arg3;
                Modifier modifier = (Modifier) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AppHelpers.OptionListSection(title, theme, onClick, items, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 10: {
                ThemeStyle theme = (ThemeStyle) this.arg0;
                List items = (List) this.arg2;
                String text = (String) this.arg1;
                Function1 onSelect = (Function1) this.arg3;
                Modifier modifier = (Modifier) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                OptionChipsKt.OptionChips(theme, items, text, onSelect, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 11: {
                User user = (User) this.arg0;
                LocalDate date = (LocalDate) this.arg1;
                List firstList = (List) this.arg2;
                List secondList = (List) this.arg3;
                Function0 onClick = (Function0) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 11 also uses a fixed constant for the changed mask, independent of the
                // instance. It passes intArg0 and intArg1 to WeeklySummary after the two lists.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1572865);
                WeeklySummaryKt.WeeklySummary(user, date, firstList, secondList, this.intArg0, this.intArg1, onClick, composer, changed);
                break;
            }
            case 12: {
                User user = (User) this.arg0;
                UserState userState = (UserState) this.arg1;
                List firstList = (List) this.arg2;
                List secondList = (List) this.arg3;
                MutableState state = (MutableState) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 12 uses intArg1 as the changed mask and passes intArg0 to DayItemsOverview
                // right after the MutableState.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.intArg1 | 1);
                DayItemManager.DayItemsOverview(user, userState, firstList, secondList, state, this.intArg0, composer, changed);
                break;
            }
            case 13: {
                List items = (List) this.arg0;
                Function0 onClick = (Function0) this.arg1;
                Function1 firstCallback = (Function1) this.arg2;
                Function1 secondCallback = (Function1) this.arg3;
                Modifier modifier = (Modifier) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // intArg1 is the changed mask, and intArg0 is CompletionChoiceList's second
                // argument, right after the item list.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.intArg1 | 1);
                CompletionScreenKt.CompletionChoiceList(items, this.intArg0, onClick, firstCallback, secondCallback, modifier, composer, changed);
                break;
            }
            case 14: {
                Modifier modifier = (Modifier) this.arg4;
                u1.j first = (u1.j) this.arg0;
                Arrangement.Vertical second = (Arrangement.Vertical) this.arg1;
                u1.n0_2 third = (u1.n0_2) this.arg2;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.intArg1 | 1);
                // intArg0 goes fourth, after the Arrangement.Vertical, and intArg1 is the changed
                // mask.
                u1.g_2.b(modifier, first, second, this.intArg0, third, content, composer, changed);
                break;
            }
            case 15: {
                DayItem item = (DayItem) this.arg0;
                List items = (List) this.arg1;
                Function2 onAction = (Function2) this.arg2;
                Function0 onConfirm = (Function0) this.arg3;
                Function0 onDismiss = (Function0) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.intArg1 | 1);
                UserDialogsExtra.DayItemDialog(item, items, this.intArg0, onAction, onConfirm, onDismiss, composer, changed);
                break;
            }
            // Reached by every kind outside 0 to 15. arg0 must hold a ButtonVariant and arg2 a
            // LoadState, with the text in arg1 and the callback in arg3.
            default: {
                ButtonVariant variant = (ButtonVariant) this.arg0;
                LoadState loadState = (LoadState) this.arg2;
                String text = (String) this.arg1;
                Function0 onClick = (Function0) this.arg3;
                Modifier modifier = (Modifier) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                FeedbackScreens.FeedbackOptionCard(variant, loadState, text, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                break;
            }
        }
        // Every branch ends in break, so one call runs exactly one composable before returning
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * Kind 15: intArg0 is DayItemDialog's third argument and intArg1 is the changed mask. The
     * three callbacks fill arg2 to arg4 in call order.
     */
    public ActionLambda2(DayItem item, List items, int intArg0, Function2 onAction, Function0 onConfirm, Function0 onDismiss, int intArg1) {
        this.kind = 15;
        this.arg0 = item;
        this.arg1 = items;
        this.intArg0 = intArg0;
        this.arg2 = onAction;
        this.arg3 = onConfirm;
        this.arg4 = onDismiss;
        this.intArg1 = intArg1;
    }

    /**
     * Kind 11 for WeeklySummary stores the user and date in arg0 and arg1, the two lists in arg2
     * and arg3, and the callback in arg4.
     */
    public ActionLambda2(User user, LocalDate date, List firstList, List secondList, int intArg0, int intArg1, Function0 onClick, int flags) {
        this.kind = 11;
        this.arg0 = user;
        this.arg1 = date;
        this.arg2 = firstList;
        this.arg3 = secondList;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
        this.arg4 = onClick;
    }

    /**
     * Kind 4 puts the theme in arg0 and the item in arg1, the reverse of parameter order, because
     * case 4 reads them from those slots.
     */
    public ActionLambda2(FocusItem item, Function1 onSelect, Modifier modifier, ThemeStyle theme, FocusStyle style, int intArg0, int intArg1) {
        this.kind = 4;
        this.arg1 = item;
        this.arg2 = onSelect;
        this.arg4 = modifier;
        this.arg0 = theme;
        this.arg3 = style;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    /**
     * Kind 14 puts the modifier in arg4 and the content lambda in arg3, matching the casts in case
     * 14.
     */
    public ActionLambda2(Modifier modifier, u1.j first, Arrangement.Vertical second, int intArg0, u1.n0_2 third, ComposableLambdaImpl content, int intArg1) {
        this.kind = 14;
        this.arg4 = modifier;
        this.arg0 = first;
        this.arg1 = second;
        this.intArg0 = intArg0;
        this.arg2 = third;
        this.arg3 = content;
        this.intArg1 = intArg1;
    }

    /**
     * Caller-chosen kind. The declared types only narrow arg0 to an Enum and arg3 to a Function,
     * so matching the chosen branch's casts is up to the caller. The String goes to arg1 and the
     * Object to arg2, swapped relative to parameter order.
     */
    public ActionLambda2(Enum arg0, Object arg2, String arg1, Function arg3, Modifier modifier, int intArg0, int intArg1, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = modifier;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    /**
     * Untyped constructor that fills the slots in parameter order and takes kind from the caller.
     * Any mismatch with the branch's casts surfaces as ClassCastException inside invoke.
     */
    public ActionLambda2(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int intArg0, int intArg1, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    /**
     * Kind 3 puts the date in arg0 and the text in arg1. intArg1 later serves as the changed mask.
     */
    public ActionLambda2(String text, int intArg0, LocalDate date, UserState userState, List items, Function0 onClick, int intArg1) {
        this.kind = 3;
        this.arg1 = text;
        this.intArg0 = intArg0;
        this.arg0 = date;
        this.arg2 = userState;
        this.arg3 = items;
        this.arg4 = onClick;
        this.intArg1 = intArg1;
    }

    /**
     * Kind 7 puts the Integer value in arg0, so the two strings occupy arg1 and arg2 as case 7
     * expects.
     */
    public ActionLambda2(String title, String subtitle, Integer value, RankTier tier, Modifier modifier, int intArg0, int intArg1) {
        this.kind = 7;
        this.arg1 = title;
        this.arg2 = subtitle;
        this.arg0 = value;
        this.arg3 = tier;
        this.arg4 = modifier;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    /**
     * Kind 5 puts the click callback in arg0 and the three strings in arg1 to arg3.
     */
    public ActionLambda2(String first, String second, String third, Function0 onClick, Modifier modifier, int intArg0, int intArg1) {
        this.kind = 5;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
        this.arg0 = onClick;
        this.arg4 = modifier;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    /**
     * Kind 9 puts the title in arg1 and the theme in arg0, reversed from parameter order.
     */
    public ActionLambda2(String title, ThemeStyle theme, Function0 onClick, List items, Modifier modifier, int intArg0, int intArg1) {
        this.kind = 9;
        this.arg1 = title;
        this.arg0 = theme;
        this.arg2 = onClick;
        this.arg3 = items;
        this.arg4 = modifier;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    /**
     * Kind 13 forwards intArg0 as CompletionChoiceList's second argument, and intArg1 becomes the
     * changed mask.
     */
    public ActionLambda2(List items, int intArg0, Function0 onClick, Function1 firstCallback, Function1 secondCallback, Modifier modifier, int intArg1) {
        this.kind = 13;
        this.arg0 = items;
        this.intArg0 = intArg0;
        this.arg1 = onClick;
        this.arg2 = firstCallback;
        this.arg3 = secondCallback;
        this.arg4 = modifier;
        this.intArg1 = intArg1;
    }

    /**
     * Kind 2 puts the click callback in arg3 and the modifier in arg4, even though both come first
     * in the parameter list and in the ThemedActionBlock call.
     */
    public ActionLambda2(Function0 onClick, Modifier modifier, ThemeStyle theme, String first, String second, int intArg0, int intArg1) {
        this.kind = 2;
        this.arg3 = onClick;
        this.arg4 = modifier;
        this.arg0 = theme;
        this.arg1 = first;
        this.arg2 = second;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    /**
     * Kind 6 puts the mode in arg2 and the text in arg1, the reverse of parameter order.
     */
    public ActionLambda2(ThemeStyle theme, FocusMode mode, String text, Modifier modifier, FocusTint tint, int intArg0, int intArg1) {
        this.kind = 6;
        this.arg0 = theme;
        this.arg2 = mode;
        this.arg1 = text;
        this.arg4 = modifier;
        this.arg3 = tint;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    /**
     * Kind 1 puts the content lambda in arg3 and the modifier in arg4, reversed from parameter
     * order.
     */
    public ActionLambda2(ThemeStyle theme, ImageVector icon, Color color, Modifier modifier, ComposableLambdaImpl content, int intArg0, int intArg1) {
        this.kind = 1;
        this.arg0 = theme;
        this.arg1 = icon;
        this.arg2 = color;
        this.arg4 = modifier;
        this.arg3 = content;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }
}
