/*
 * Packages one composable call as a Function2 that takes a Composer and a changed value, so the
 * same call can run again later with the saved payload and int. A kind code fixed at construction
 * picks one of twenty targets in invoke. The payload is cast to that target's parameter type, and
 * argument either feeds the changed flags or is passed as a parameter of its own. All fields are
 * final, so every invoke repeats the same call.
 */
package app.actions;

import app.billing.AuthenticationManager;
import app.books.JournalComposablesKt;
import app.books.MoodOption;
import app.books.TrendDelta;
import app.breath.BreathUi;
import app.featureflags.DarkModeViewModel;
import app.gift.JourneyState;
import app.journal.HardmodeManager;
import app.journey.DayScreenKt;
import app.strings.LocalizedStrings;
import app.nutrition.NutritionScreens;
import app.nutrition.NutritionViewModel;
import app.onboarding3.DayViews;
import app.onboarding3.StoryScreens;
import app.pillars.PillarUi;
import app.pillars.ProgressState;
import app.progress.PastSeasonData;
import hf.UserPreferenceManager;
import app.streak.QuestRewardUiKt;
import app.streak.RewardTier;
import app.cyvaro.ui.ThemeStyle;
import app.ui8.ComposeScreenHelpers;
import app.ui8.DebugMenuBase;
import app.ui.IconComposables;
import app.ui8.ScreensKt2;
import app.ui8.SearchActions;
import app.ui2.HabitPreviews;
import app.ui2.ListStore;
import app.ui2.PausedFrozenTask;
import app.ui2.SeasonScreensKt;
import app.ui2.SyncActions;

import java.time.LocalDate;
import java.util.Date;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

/**
 * The Composer arrives as the first Object and the changed value as the second, matching the
 * Function2 shape Compose uses to call a composable again.
 */
public final class ScreenActionInvoker implements Function2 {
    // Selects which composable is invoked with payload and argument.
    public final int kind;
    /**
     * Its runtime type must match the target chosen by kind, because invoke casts it without
     * checking; a mismatch throws ClassCastException only when invoke runs.
     */
    public final Object payload;
    /**
     * Two roles: for kinds 0, 1, 12 and 14 it is passed to the target as a value, and for all
     * other kinds it holds the caller's changed flags, which invoke ORs with 1.
     */
    public final int argument;

    /**
     * General constructor for any kind. The value for kind is stored as is, so a value outside 0
     * to 18 falls through to the default branch.
     */
    public ScreenActionInvoker(int argument, int defaults, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * The second parameter is never read. Every branch builds its flags from argument or from the
     * constant 1, and the method always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        switch (kind) {
            // Kinds 0 and 1 pass argument as a plain value before the Composer and use flags of
            // updateChangedFlags(1), so no caller flags carry over.
            case 0:
                BoxKt.NavigationContent(
                        (NavigationManager) payload,
                        argument,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                BoxKt.ViewModelContent(
                        (ScreenViewModel) payload,
                        argument,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                // Example of the flag path: with argument 4, this call receives
                // updateChangedFlags(4 | 1), that is updateChangedFlags(5).
                HabitPreviews.ThemeStylePreview(
                        (ThemeStyle) payload,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                break;
            case 3:
                {
                    ThemeStyle style = ThemeStyle.Brutalist;
                    SeasonScreensKt.rewardSummary(
                            (PausedFrozenTask) payload,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                    break;
                }
            case 4:
                {
                    ThemeStyle style = ThemeStyle.Brutalist;
                    SyncActions.brutalistContainer(
                            ((ComposableLambdaImpl) payload),
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                    break;
                }
            case 5:
                SyncActions.StatusLabel(
                        ((ListStore) payload),
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                break;
            case 6:
                BreathUi.drawXpSummary(
                        (PastSeasonData) payload,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                break;
            case 7:
                JournalComposablesKt.MoodBadge(
                        (MoodOption) payload,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                break;
            case 8:
                BaseDecoder.TriangleIndicator(
                        (TrendDelta) payload,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                break;
            case 9:
                DayScreenKt.showLogo(
                        (JourneyState) payload,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                break;
            case 10:
                DebugMenuBase.showStarMessage(
                        (MutableState) payload,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                break;
            case 11:
                PillarUi.showPillarSummary(
                        ((ProgressState) payload),
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                break;
            case 12:
                // argument is the second parameter of DayTitle here, not part of the flags.
                QuestRewardUiKt.DayTitle(
                        ((RewardTier) payload),
                        argument,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 13:
                DayViews.DayContent(
                        (LocalDate) payload,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                break;
            case 14:
                // The parameter order is reversed for this target: argument comes first and the
                // Date second.
                StoryScreens.dayHeader(
                        argument,
                        ((Date) payload),
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 15:
                NutritionScreens.NutritionContent(
                        (NutritionViewModel) payload,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                break;
            case 16:
                ScreensKt2.AuthContent(
                        (AuthenticationManager) payload,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                break;
            case 17:
                SearchActions.HardmodeContent(
                        ((HardmodeManager) payload),
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                break;
            case 18:
                IconComposables.DarkModeContent(
                        ((DarkModeViewModel) payload),
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                break;
            // Any kind other than 0 to 18, including 19 or a negative value, lands here. The
            // payload must then be a UserPreferenceManager.
            default:
                ComposeScreenHelpers.PreferencesContent(
                        ((UserPreferenceManager) payload),
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(argument | 1));
                break;
        }
        // The value a Function2 returns for a Unit-returning call.
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 14, so invoke calls dayHeader with argument and this Date.
     */
    public ScreenActionInvoker(int argument, Date day, int defaults) {
        this.kind = 14;
        this.argument = argument;
        this.payload = day;
    }

    /**
     * Fixes kind 3, so invoke calls rewardSummary with this task.
     */
    public ScreenActionInvoker(PausedFrozenTask task, int argument) {
        this.kind = 3;
        ThemeStyle style = ThemeStyle.Brutalist;
        this.payload = task;
        this.argument = argument;
    }

    /**
     * Fixes kind 4, so invoke calls brutalistContainer with this lambda.
     */
    public ScreenActionInvoker(ComposableLambdaImpl content, int argument) {
        this.kind = 4;
        ThemeStyle style = ThemeStyle.Brutalist;
        this.payload = content;
        this.argument = argument;
    }

    /**
     * Same result as the general constructor, but with kind passed last. The order of the int
     * parameters tells the overloads apart.
     */
    public ScreenActionInvoker(Object payload, int argument, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
    }

}
