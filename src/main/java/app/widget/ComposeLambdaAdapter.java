/*
 * Packs one composable call into a Function2 that a Composer can invoke later with the composer
 * and a changed-flags value. The constructor records two arguments, a boolean and an integer kind.
 * invoke switches on kind to pick one of twenty-four composables from across the app, casts first
 * and second to the types that composable takes, and forwards flag, the composer and freshly
 * computed flags. The fields are final, so one instance always re-renders the same call with the
 * same arguments. Callers must pair each kind with arguments of the matching types, because invoke
 * casts them without checking.
 */
package app.widget;

import android.content.Context;

import app.alarm.BlockedApp;
import app.alarm.FocusScreensKt;
import app.analytics3.MasteryLevelManager;
import app.compare.CompareUtil;
import app.content.HabitStatus;
import app.debug.DebugState;
import app.featureflags.DarkModeViewModel;
import app.focus.CategoryChip;
import app.focus.CategoryChips;
import app.habit2.RecapPage;
import app.invite.ComposeHelpers;
import app.journal.HardmodeManager;
import app.journey.DayScreenKt;
import app.lifereset.ui.LifeResetScreensKt;
import app.login.LoginScreenKt;
import app.mood.EntrySuggestionComposables;
import app.mood2.AppPickerContent;
import app.mood2.BlockedAppV6;
import app.mood2.FocusMusicOption;
import app.mood2.RadioGroupOption;
import app.mood2.SoundPicker;
import app.payment.PaymentViewModel;
import app.pledge.PledgeComposablesKt;
import app.pledge.PledgePromise;
import app.pledge.ProgressComposables;
import app.pledge.ProgressUpdate;
import app.pledge.ReportProfileReason;
import app.pledge.StepData;
import app.season.ui.OathStatement;
import app.streak.QuestRewardUiKt;
import app.streak.RewardTier;
import executors.TextUnits;
import app.ui.shared.UiHelpersKt;
import app.ui7.RitualComposables;
import app.ui8.AchievementUiKt;
import app.ui8.AppUtils;
import app.ui8.CompletionScreenKt;
import app.ui8.FeedbackScreens;
import app.ui8.ScreenComposables;
import build.designand.cyvaro.data.program.HabitTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambdaAdapter implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 22 each map to one composable, and every other
     * value, including negatives, falls to the default mode selector.
     */
    public final int kind;
    /**
     * First argument of the wrapped call, and its required type depends on kind: for example a
     * PhotosWidgetData for kind 0, or a String for kinds 4 and 17.
     */
    public final Object first;
    /**
     * Second argument, usually a Function0 callback. It is instead a Context for kind 0, an
     * Integer for kind 4, a String for kind 12, a PaymentViewModel for kind 15, a HabitStatus for
     * kind 17, a ComposableLambda for kind 18 and a Function1 for the default branch.
     */
    public final Object second;
    /**
     * Boolean passed to every branch, though its position in the call varies: it comes first for
     * kinds 8, 9, 10 and 19.
     */
    public final boolean flag;

    /**
     * Each constructor fills the same four fields and differs only in the order and static type of
     * its parameters, so a call site picks the overload that matches the order it holds its values
     * in.
     */
    public ComposeLambdaAdapter(Object first, Object second, boolean flag, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public ComposeLambdaAdapter(Object first, boolean flag, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * This overload types second as Function0, which fits the kinds whose second argument is a
     * callback.
     */
    public ComposeLambdaAdapter(boolean flag, Object first, Function0 second, int flags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object second = this.second;
        Object first = this.first;
        boolean flag = this.flag;
        // If kind does not match the runtime types of first or second, the cast in the chosen
        // branch throws a ClassCastException before the composable runs.
        switch (this.kind) {
            case 0:
                ((Number) changed).intValue();
                // Kind 0 renders the same journey widget content that ThemeContentLambda draws for
                // its second mode, with second supplying the Context.
                JourneyWidgetKt.renderJourneyWidgetContent(
                        (PhotosWidgetData) first, (Context) second, flag,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Number) changed).intValue();
                // Flags come from updateChangedFlags on a fixed value rather than from changed, so
                // the callee receives the same flags on every invocation of this kind.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpersKt.IconActionButton((ImageVector) first, flag, (Function0) second, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            case 2:
                ((Number) changed).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryChips.categoryChip((CategoryChip) first, flag, (Function0) second, (Composer) composer, changedFlags2);
                return Unit.INSTANCE;
            case 3:
                ((Number) changed).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                RitualComposables.checkboxItem((OathStatement) first, (Function0) second, flag, (Composer) composer, changedFlags3);
                return Unit.INSTANCE;
            case 4:
                ((Number) changed).intValue();
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                CompareUtil.showLabeledValue((String) first, (Integer) second, flag, (Composer) composer, changedFlags4);
                return Unit.INSTANCE;
            case 5:
                ((Number) changed).intValue();
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppPickerContent.AppRow((BlockedAppV6) first, flag, (Function0) second, (Composer) composer, changedFlags5);
                return Unit.INSTANCE;
            case 6:
                ((Number) changed).intValue();
                int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                SoundPicker.OptionTile((FocusMusicOption) first, flag, (Function0) second, (Composer) composer, changedFlags6);
                return Unit.INSTANCE;
            case 7:
                ((Number) changed).intValue();
                int changedFlags7 = RecomposeScopeImplKt.updateChangedFlags(1);
                LifeResetScreensKt.VariantRow((RadioGroupOption) first, flag, (Function0) second, (Composer) composer, changedFlags7);
                return Unit.INSTANCE;
            case 8:
                ((Number) changed).intValue();
                // Kinds 8, 9, 12, 18 and 19 pass larger fixed values to updateChangedFlags than
                // the 1 used elsewhere, so their callees receive different precomputed flags.
                int changedFlags8 = RecomposeScopeImplKt.updateChangedFlags(385);
                LoginScreenKt.taskSheet(flag, (MasteryLevelManager) first, (Function0) second, (Composer) composer, changedFlags8);
                return Unit.INSTANCE;
            case 9:
                ((Number) changed).intValue();
                int changedFlags9 = RecomposeScopeImplKt.updateChangedFlags(449);
                TextUnits.applyDarkModeSetting(flag, (DarkModeViewModel) first, (Function0) second, (Composer) composer, changedFlags9);
                return Unit.INSTANCE;
            case 10:
                ((Number) changed).intValue();
                int changedFlags10 = RecomposeScopeImplKt.updateChangedFlags(1);
                DayScreenKt.HardmodeDialog(flag, (HardmodeManager) first, (Function0) second, (Composer) composer, changedFlags10);
                return Unit.INSTANCE;
            case 11:
                ((Number) changed).intValue();
                int changedFlags11 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProgressComposables.progressItem(
                        (ProgressUpdate) first, flag, (Function0) second, (Composer) composer, changedFlags11);
                return Unit.INSTANCE;
            case 12:
                ((Number) changed).intValue();
                int changedFlags12 = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeHelpers.StepRow((StepData) first, (String) second, flag, (Composer) composer, changedFlags12);
                return Unit.INSTANCE;
            case 13:
                ((Number) changed).intValue();
                int changedFlags13 = RecomposeScopeImplKt.updateChangedFlags(1);
                PledgeComposablesKt.PledgeItem(
                        (PledgePromise) first, flag, (Function0) second, (Composer) composer, changedFlags13);
                return Unit.INSTANCE;
            case 14:
                ((Number) changed).intValue();
                int changedFlags14 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpersKt.ReasonOption((ReportProfileReason) first, flag, (Function0) second, (Composer) composer, changedFlags14);
                return Unit.INSTANCE;
            case 15:
                ((Number) changed).intValue();
                int changedFlags15 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 15 is the one branch where first is the callback and second a
                // PaymentViewModel, so its call site must supply them in that order.
                EntrySuggestionComposables.paywallScreen((Function0) first, flag, (PaymentViewModel) second, (Composer) composer, changedFlags15);
                return Unit.INSTANCE;
            case 16:
                ((Number) changed).intValue();
                int changedFlags16 = RecomposeScopeImplKt.updateChangedFlags(1);
                FeedbackScreens.showOnboardingNavButton((RecapPage) first, flag, (Function0) second, (Composer) composer, changedFlags16);
                return Unit.INSTANCE;
            case 17:
                ((Number) changed).intValue();
                int changedFlags17 = RecomposeScopeImplKt.updateChangedFlags(1);
                CompletionScreenKt.StatusIcon((String) first, (HabitStatus) second, flag, (Composer) composer, changedFlags17);
                return Unit.INSTANCE;
            case 18:
                ((Number) changed).intValue();
                int changedFlags18 = RecomposeScopeImplKt.updateChangedFlags(391);
                // Here second is a ComposableLambda, the content slot of the card, rather than a
                // click callback.
                ScreenComposables.SelectableCard(
                        (Modifier) first, flag, (ComposableLambda) second, (Composer) composer, changedFlags18);
                return Unit.INSTANCE;
            case 19:
                ((Number) changed).intValue();
                int changedFlags19 = RecomposeScopeImplKt.updateChangedFlags(385);
                // first must be a List, and this cast does not check its element type.
                AchievementUiKt.AchievementsDialog(flag, (List) first, (Function0) second, (Composer) composer, changedFlags19);
                return Unit.INSTANCE;
            case 20:
                ((Number) changed).intValue();
                int changedFlags20 = RecomposeScopeImplKt.updateChangedFlags(1);
                QuestRewardUiKt.RewardContinueButton(
                        (RewardTier) first, flag, (Function0) second, (Composer) composer, changedFlags20);
                return Unit.INSTANCE;
            case 21:
                ((Number) changed).intValue();
                int changedFlags21 = RecomposeScopeImplKt.updateChangedFlags(1);
                FocusScreensKt.appListItem((BlockedApp) first, flag, (Function0) second, (Composer) composer, changedFlags21);
                return Unit.INSTANCE;
            case 22:
                ((Number) changed).intValue();
                int changedFlags22 = RecomposeScopeImplKt.updateChangedFlags(1);
                AchievementUiKt.HabitTaskItem((HabitTask) first, flag, (Function0) second, (Composer) composer, changedFlags22);
                return Unit.INSTANCE;
            // Covers kind 23 and any unexpected kind. second must be a Function1 here, so an
            // adapter built with a Function0 and an unmapped kind fails at this cast.
            default:
                ((Number) changed).intValue();
                int changedFlags23 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.showModeSelector((DebugState) first, (Function1) second, flag, (Composer) composer, changedFlags23);
                return Unit.INSTANCE;
        }
    }
}
