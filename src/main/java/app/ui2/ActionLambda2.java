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

// Shared restart lambda for several composables; kind selects which one is called.
public final class ActionLambda2 implements nr.n_2 {
    /**
     * Picks the branch in invoke and is set only by the constructors. Values 0 to 15 each have
     * their own case, and any other value runs the default branch.
     */
    public final int kind;
    /**
     * For kinds 0, 1, 2, 4, 5, 6, 7, 9, 10 and the default, intArg0 carries the changed bits and
     * intArg1 is passed through as the trailing int. For kinds 3, 12, 13, 14 and 15 the roles
     * swap: intArg0 is an ordinary argument and intArg1 carries the bits. Kinds 8 and 11 use both
     * as ordinary arguments.
     */
    public final int intArg0;
    /**
     * The five object slots are reused for each kind and do not follow the callee's parameter
     * order. The casts at the top of each case are the only record of which slot holds what, so a
     * constructor and its case must change together.
     */
    public final Object arg0;
    public final Object arg1;
    public final int intArg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Kind 8. The flags argument is not stored, because invoke passes a fixed changed value for
     * this kind.
     */
    public ActionLambda2(int intArg0, List items, List arg1, int intArg1, UserState userState, ProgressionOptions options, nr.n_2 content, int flags) {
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
     * Each branch casts changedArg to Integer and calls getClass or intValue on it. A null or
     * non-Integer second argument therefore throws before any composable runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ThemeStyle theme = (ThemeStyle) this.arg0;
                String first = (String) this.arg1;
                String second = (String) this.arg2;
                String third = (String) this.arg3;
                i3.s_2 modifier = (i3.s_2) this.arg4;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                // The stored bits are passed with bit 0 forced on, and intArg1 goes through
                // unchanged.
                SeasonScreensKt.ThemedTextBlock(theme, first, second, third, modifier, composer, w2.b_2.H(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 1: {
                ThemeStyle theme = (ThemeStyle) this.arg0;
                v3.e_2 icon = (v3.e_2) this.arg1;
                p3.t_2 color = (p3.t_2) this.arg2;
                i3.s_2 modifier = (i3.s_2) this.arg4;
                // content is read from arg3 and modifier from arg4, but ThemedIconBlock takes
                // modifier first.
                e3.c_2 content = (e3.c_2) this.arg3;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                SeasonScreensKt.ThemedIconBlock(theme, icon, color, modifier, content, composer, w2.b_2.H(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 2: {
                nr.a_2 onClick = (nr.a_2) this.arg3;
                i3.s_2 modifier = (i3.s_2) this.arg4;
                ThemeStyle theme = (ThemeStyle) this.arg0;
                String first = (String) this.arg1;
                String second = (String) this.arg2;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                SeasonScreensKt.ThemedActionBlock(onClick, modifier, theme, first, second, composer, w2.b_2.H(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 3: {
                String text = (String) this.arg1;
                LocalDate date = (LocalDate) this.arg0;
                UserState userState = (UserState) this.arg2;
                List items = (List) this.arg3;
                nr.a_2 onClick = (nr.a_2) this.arg4;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                // Here intArg1 carries the bits, and intArg0 is passed as DaySchedule's second
                // argument.
                int changed = w2.b_2.H(this.intArg1 | 1);
                ScheduleScreenKt.DaySchedule(text, this.intArg0, date, userState, items, onClick, composer, changed);
                break;
            }
            case 4: {
                FocusItem item = (FocusItem) this.arg1;
                nr.k_2 onSelect = (nr.k_2) this.arg2;
                i3.s_2 modifier = (i3.s_2) this.arg4;
                ThemeStyle theme = (ThemeStyle) this.arg0;
                FocusStyle style = (FocusStyle) this.arg3;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                AppHelpers.FocusItemPicker(item, onSelect, modifier, theme, style, composer, w2.b_2.H(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 5: {
                String first = (String) this.arg1;
                String second = (String) this.arg2;
                String third = (String) this.arg3;
                nr.a_2 onClick = (nr.a_2) this.arg0;
                i3.s_2 modifier = (i3.s_2) this.arg4;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                NotificationSettingsScreen.SettingsActionRow(first, second, third, onClick, modifier, composer, w2.b_2.H(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 6: {
                ThemeStyle theme = (ThemeStyle) this.arg0;
                FocusMode mode = (FocusMode) this.arg2;
                String text = (String) this.arg1;
                i3.s_2 modifier = (i3.s_2) this.arg4;
                FocusTint tint = (FocusTint) this.arg3;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                RitualComposables.RitualModeCard(theme, mode, text, modifier, tint, composer, w2.b_2.H(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 7: {
                String title = (String) this.arg1;
                String subtitle = (String) this.arg2;
                Integer value = (Integer) this.arg0;
                RankTier tier = (RankTier) this.arg3;
                i3.s_2 modifier = (i3.s_2) this.arg4;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                AuthScreens.RankBadge(title, subtitle, value, tier, modifier, composer, w2.b_2.H(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 8: {
                List items = (List) this.arg0;
                List otherItems = (List) this.arg1;
                UserState userState = (UserState) this.arg2;
                ProgressionOptions options = (ProgressionOptions) this.arg3;
                nr.n_2 content = (nr.n_2) this.arg4;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                // A fixed 1 is passed instead of a stored field, because both ints are ordinary
                // arguments to UserProgressSection.
                int changed = w2.b_2.H(1);
                AppUtil.UserProgressSection(this.intArg0, items, otherItems, this.intArg1, userState, options, content, composer, changed);
                break;
            }
            case 9: {
                String title = (String) this.arg1;
                ThemeStyle theme = (ThemeStyle) this.arg0;
                nr.a_2 onClick = (nr.a_2) this.arg2;
                List items = (List) this.arg3;
                i3.s_2 modifier = (i3.s_2) this.arg4;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                AppHelpers.OptionListSection(title, theme, onClick, items, modifier, composer, w2.b_2.H(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 10: {
                ThemeStyle theme = (ThemeStyle) this.arg0;
                List items = (List) this.arg2;
                String text = (String) this.arg1;
                nr.k_2 onSelect = (nr.k_2) this.arg3;
                i3.s_2 modifier = (i3.s_2) this.arg4;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                OptionChipsKt.OptionChips(theme, items, text, onSelect, modifier, composer, w2.b_2.H(this.intArg0 | 1), this.intArg1);
                break;
            }
            case 11: {
                User user = (User) this.arg0;
                LocalDate date = (LocalDate) this.arg1;
                List firstList = (List) this.arg2;
                List secondList = (List) this.arg3;
                nr.a_2 onClick = (nr.a_2) this.arg4;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                // Also a fixed changed value, because intArg0 and intArg1 are both ordinary
                // arguments to WeeklySummary.
                int changed = w2.b_2.H(1572865);
                WeeklySummaryKt.WeeklySummary(user, date, firstList, secondList, this.intArg0, this.intArg1, onClick, composer, changed);
                break;
            }
            case 12: {
                User user = (User) this.arg0;
                UserState userState = (UserState) this.arg1;
                List firstList = (List) this.arg2;
                List secondList = (List) this.arg3;
                w2.x0_2 state = (w2.x0_2) this.arg4;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = w2.b_2.H(this.intArg1 | 1);
                // intArg0 follows the state argument, and intArg1 supplies only the changed bits.
                DayItemManager.DayItemsOverview(user, userState, firstList, secondList, state, this.intArg0, composer, changed);
                break;
            }
            case 13: {
                List items = (List) this.arg0;
                nr.a_2 onClick = (nr.a_2) this.arg1;
                nr.k_2 firstCallback = (nr.k_2) this.arg2;
                nr.k_2 secondCallback = (nr.k_2) this.arg3;
                i3.s_2 modifier = (i3.s_2) this.arg4;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = w2.b_2.H(this.intArg1 | 1);
                CompletionScreenKt.CompletionChoiceList(items, this.intArg0, onClick, firstCallback, secondCallback, modifier, composer, changed);
                break;
            }
            case 14: {
                i3.s_2 modifier = (i3.s_2) this.arg4;
                u1.j first = (u1.j) this.arg0;
                u1.l_2 second = (u1.l_2) this.arg1;
                u1.n0_2 third = (u1.n0_2) this.arg2;
                e3.c_2 content = (e3.c_2) this.arg3;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = w2.b_2.H(this.intArg1 | 1);
                // intArg0 goes in the fourth position, between second and third.
                u1.g_2.b(modifier, first, second, this.intArg0, third, content, composer, changed);
                break;
            }
            case 15: {
                DayItem item = (DayItem) this.arg0;
                List items = (List) this.arg1;
                nr.n_2 onAction = (nr.n_2) this.arg2;
                nr.a_2 onConfirm = (nr.a_2) this.arg3;
                nr.a_2 onDismiss = (nr.a_2) this.arg4;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = w2.b_2.H(this.intArg1 | 1);
                UserDialogsExtra.DayItemDialog(item, items, this.intArg0, onAction, onConfirm, onDismiss, composer, changed);
                break;
            }
            // Reached for any kind outside 0 to 15, including negatives. The slot layout read here
            // is the one the Enum-first constructor fills.
            default: {
                ButtonVariant variant = (ButtonVariant) this.arg0;
                LoadState loadState = (LoadState) this.arg2;
                String text = (String) this.arg1;
                nr.a_2 onClick = (nr.a_2) this.arg3;
                i3.s_2 modifier = (i3.s_2) this.arg4;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                FeedbackScreens.FeedbackOptionCard(variant, loadState, text, onClick, modifier, composer, w2.b_2.H(this.intArg0 | 1), this.intArg1);
                break;
            }
        }
        return yq.c0_2.a;
    }

    /**
     * Kind 15. intArg1 carries the changed bits, and intArg0 is passed to DayItemDialog as its
     * third argument.
     */
    public ActionLambda2(DayItem item, List items, int intArg0, nr.n_2 onAction, nr.a_2 onConfirm, nr.a_2 onDismiss, int intArg1) {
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
     * Kind 11. The flags argument is not stored.
     */
    public ActionLambda2(User user, LocalDate date, List firstList, List secondList, int intArg0, int intArg1, nr.a_2 onClick, int flags) {
        this.kind = 11;
        this.arg0 = user;
        this.arg1 = date;
        this.arg2 = firstList;
        this.arg3 = secondList;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
        this.arg4 = onClick;
    }

    public ActionLambda2(FocusItem item, nr.k_2 onSelect, i3.s_2 modifier, ThemeStyle theme, FocusStyle style, int intArg0, int intArg1) {
        this.kind = 4;
        this.arg1 = item;
        this.arg2 = onSelect;
        this.arg4 = modifier;
        this.arg0 = theme;
        this.arg3 = style;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    public ActionLambda2(i3.s_2 modifier, u1.j first, u1.l_2 second, int intArg0, u1.n0_2 third, e3.c_2 content, int intArg1) {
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
     * Takes its kind from the caller. It fills the slots the default branch reads: arg0 an enum,
     * arg1 the text, arg2 the state, arg3 the callback and arg4 the modifier. Types are only
     * checked when invoke casts them.
     */
    public ActionLambda2(Enum arg0, Object arg2, String arg1, yq.e_2 arg3, i3.s_2 modifier, int intArg0, int intArg1, int kind) {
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
     * General form for any kind. The caller must put each value in the slot its case reads,
     * because nothing is checked until invoke casts it.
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
     * Kind 3. date goes to arg0 and text to arg1, the reverse of the parameter order.
     */
    public ActionLambda2(String text, int intArg0, LocalDate date, UserState userState, List items, nr.a_2 onClick, int intArg1) {
        this.kind = 3;
        this.arg1 = text;
        this.intArg0 = intArg0;
        this.arg0 = date;
        this.arg2 = userState;
        this.arg3 = items;
        this.arg4 = onClick;
        this.intArg1 = intArg1;
    }

    public ActionLambda2(String title, String subtitle, Integer value, RankTier tier, i3.s_2 modifier, int intArg0, int intArg1) {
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
     * Kind 5. onClick is stored in arg0, not next to the other callbacks.
     */
    public ActionLambda2(String first, String second, String third, nr.a_2 onClick, i3.s_2 modifier, int intArg0, int intArg1) {
        this.kind = 5;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
        this.arg0 = onClick;
        this.arg4 = modifier;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    public ActionLambda2(String title, ThemeStyle theme, nr.a_2 onClick, List items, i3.s_2 modifier, int intArg0, int intArg1) {
        this.kind = 9;
        this.arg1 = title;
        this.arg0 = theme;
        this.arg2 = onClick;
        this.arg3 = items;
        this.arg4 = modifier;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    public ActionLambda2(List items, int intArg0, nr.a_2 onClick, nr.k_2 firstCallback, nr.k_2 secondCallback, i3.s_2 modifier, int intArg1) {
        this.kind = 13;
        this.arg0 = items;
        this.intArg0 = intArg0;
        this.arg1 = onClick;
        this.arg2 = firstCallback;
        this.arg3 = secondCallback;
        this.arg4 = modifier;
        this.intArg1 = intArg1;
    }

    public ActionLambda2(nr.a_2 onClick, i3.s_2 modifier, ThemeStyle theme, String first, String second, int intArg0, int intArg1) {
        this.kind = 2;
        this.arg3 = onClick;
        this.arg4 = modifier;
        this.arg0 = theme;
        this.arg1 = first;
        this.arg2 = second;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    public ActionLambda2(ThemeStyle theme, FocusMode mode, String text, i3.s_2 modifier, FocusTint tint, int intArg0, int intArg1) {
        this.kind = 6;
        this.arg0 = theme;
        this.arg2 = mode;
        this.arg1 = text;
        this.arg4 = modifier;
        this.arg3 = tint;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    public ActionLambda2(ThemeStyle theme, v3.e_2 icon, p3.t_2 color, i3.s_2 modifier, e3.c_2 content, int intArg0, int intArg1) {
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
