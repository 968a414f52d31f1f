/*
 * Bundles many restart lambdas into one Function2 that takes a Composer and an Integer and calls
 * one composable again with two stored arguments. The kind field picks the target, and first and
 * second are cast to the types that target expects, so a constructor call must pair a kind with
 * matching objects or invoke throws ClassCastException. Most branches send flags, with its low bit
 * set, through updateChangedFlags as the changed mask. A few pass flags as an ordinary int
 * argument and use a constant mask instead.
 */
package app.ui2;

import app.animation2.PageAnimatable;
import app.alarm.FocusScreensKt;
import app.alarm.ScreenBlockerViewModel;
import app.callback.CardConfigScreens;
import app.callback.ClipDataScreens;
import app.classify.CardConfig;
import app.dayplan.ui.DashboardViewModel;
import app.analytics3.ScoreSystemManager;
import app.journal.PenaltyTask;
import app.lifereset.ui.LifeResetScreensKt;
import app.media.ConfigHolder;
import app.mood2.StatItemModel;
import app.mood2.TextStyleRef;
import app.dispatch.AppUtil;
import app.goal.DayItemGridConstants;
import app.home.TrialGuidanceState;
import app.journey.DayScreenKt;
import app.payment.PaymentViewModel;
import app.pillars.PillarUi;
import app.progress.ComposeScopeOps;
import app.cyvaro.ui.ThemeStyle;
import app.rewards.SeasonPageViewModel;
import app.streak.HabitProgressScreens;
import app.transcript.TranscriptScreens;
import app.transcript.TranscriptViewModel;
import app.ui.habit.DayComposables;
import app.ui8.ComposeScreens2;
import app.ui8.FeedbackScreens;
import app.ui8.HabitScreensKt;
import app.ui8.ScreensKt;
import app.util.AppUtils;
import build.designand.cyvaro.data.model.userState.UserState;
import build.designand.cyvaro.data.program.ProgressData;
import clip.ClipData2;
import content.ContentHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import coil.ImageLoader;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DataActionLambda implements Function2 {
    // Selects which composable this lambda calls again.
    public final int kind;
    /**
     * First stored argument; its runtime type depends on kind.
     */
    public final Object first;
    /**
     * Second stored argument, cast independently of first, so each kind needs both types right.
     */
    public final Object second;
    /**
     * Usually the changed mask of the original call. In kinds 1, 21, 22 and 24 it is passed on as
     * a data argument instead.
     */
    public final int flags;

    /**
     * The second int parameter is never stored, so it has no effect on invoke. Parameter order
     * differs from the other constructor: flags first, then kind, then the two objects.
     */
    public DataActionLambda(int flags, int ignored, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // The Integer is touched below only through intValue or getClass, so a null argument
        // throws NullPointerException. Its value is never used.
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                BreakTask breakTask = (BreakTask) this.first;
                Function1 function1 = (Function1) this.second;
                num.intValue();
                // ORing 1 sets the lowest bit of the changed mask before updateChangedFlags
                // adjusts it; most cases below repeat this pattern.
                HabitPreviews.showSessionCard(breakTask, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                ThemeStyle themeStyle = (ThemeStyle) this.first;
                Modifier modifier2 = (Modifier) this.second;
                num.getClass();
                // Here flags is a plain int argument placed between the theme and the modifier.
                // The mask is the constant 55 rather than one derived from flags.
                HabitPreviews.drawRunStatus(themeStyle, this.flags, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                break;
            case 2:
                StatItemModel statItemModel = (StatItemModel) this.first;
                Modifier statModifier = (Modifier) this.second;
                num.getClass();
                CloudStreakRow.drawStatItem(statItemModel, statModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 3:
                ClipData2 clipData2 = (ClipData2) this.first;
                List list = (List) this.second;
                num.intValue();
                ClipDataScreens.showClipData(clipData2, list, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 4:
                CardConfig cardConfig = (CardConfig) this.first;
                ComposableLambda composableLambda = (ComposableLambda) this.second;
                num.getClass();
                CardConfigScreens.showCardConfig(cardConfig, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 5:
                ComposableLambda content = (ComposableLambda) this.first;
                num.intValue();
                // Unlike the other cases, 1 is ORed after updateChangedFlags, so the low bit is
                // set in the final mask whatever the call returns. The untyped second object goes
                // straight to the lambda as its parameter.
                content.invoke(this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                break;
            case 6:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                num.getClass();
                DayComposables.NameEntryScreen(dashboardViewModel, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 7:
                ImageLoader imageLoader = (ImageLoader) this.first;
                SeasonPageViewModel seasonPageViewModel = (SeasonPageViewModel) this.second;
                num.getClass();
                ComposeScopeOps.showSeasonPage(imageLoader, seasonPageViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 8:
                ThemeStyle labelTheme = (ThemeStyle) this.first;
                String str = (String) this.second;
                num.intValue();
                io.sentry.config.a_2.O(labelTheme, str, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 9:
                String bodyLabel = (String) this.first;
                TextStyleRef textStyleRef = (TextStyleRef) this.second;
                num.intValue();
                AppUtils.showBodyLabel(bodyLabel, textStyleRef, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 10:
                String coverArt = (String) this.first;
                DayItemGridConstants dayItemGridConstants = (DayItemGridConstants) this.second;
                num.intValue();
                DayComposables.drawCoverArt(coverArt, dayItemGridConstants, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 11:
                ConfigHolder configHolder = (ConfigHolder) this.first;
                ComposableLambda previewContent = (ComposableLambda) this.second;
                num.getClass();
                AppUtil.MediaPreviewIcon(configHolder, previewContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 12:
                List items = (List) this.first;
                Modifier itemsModifier = (Modifier) this.second;
                num.getClass();
                // The mask goes first here and the stored list last, the reverse of the order in
                // which first and second are stored.
                com.google.android.gms.internal.play_billing.a0_2.W(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), itemsModifier, items, composer);
                break;
            case 13:
                PageAnimatable pageAnimatable = (PageAnimatable) this.first;
                num.intValue();
                // The animatable itself is the receiver, and second is passed through untyped.
                pageAnimatable.animate(this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 14:
                PenaltyTask penaltyTask = (PenaltyTask) this.first;
                Function0 dialogAction = (Function0) this.second;
                num.getClass();
                LifeResetScreensKt.PaywallDialog(penaltyTask, dialogAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 15:
                Modifier boxModifier = (Modifier) this.first;
                Function1 boxAction = (Function1) this.second;
                num.intValue();
                DayScreenKt.DrawBox(boxModifier, boxAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 16:
                ProgressData progressData = (ProgressData) this.first;
                LocalDate localDate = (LocalDate) this.second;
                num.getClass();
                ComposeScopeOps.showProgressDay(progressData, localDate, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 17:
                String userLabel = (String) this.first;
                UserState userState = (UserState) this.second;
                num.getClass();
                ComposeScopeOps.showUserState(userLabel, userState, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 18:
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.first;
                Modifier planModifier = (Modifier) this.second;
                num.getClass();
                HabitScreensKt.pricingPlanCard(paymentViewModel, planModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 19:
                ArrayList firstTasks = (ArrayList) this.first;
                ArrayList secondTasks = (ArrayList) this.second;
                num.getClass();
                // Kinds 19, 20 and 23 cast to ArrayList, not just List, so a List of another class
                // in these slots fails the cast.
                FeedbackScreens.TaskSummary(firstTasks, secondTasks, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 20:
                ArrayList contributions = (ArrayList) this.first;
                ScoreSystemManager scoreSystemManager = (ScoreSystemManager) this.second;
                num.getClass();
                FeedbackScreens.showPillarContributions(contributions, scoreSystemManager, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 21:
                List emotions = (List) this.first;
                MutableState mutableState = (MutableState) this.second;
                num.getClass();
                // As in kind 1, flags travels as an int argument, and the mask is the constant
                // 391.
                ComposeScreens2.EmotionOptions(emotions, this.flags, mutableState, composer, RecomposeScopeImplKt.updateChangedFlags(391));
                break;
            case 22:
                String statLabel = (String) this.first;
                Modifier statRowModifier = (Modifier) this.second;
                num.getClass();
                // The mask is the constant 1. Flags is the int argument that follows the label.
                ScreensKt.statRow(statLabel, this.flags, statRowModifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 23:
                ArrayList suggestedTasks = (ArrayList) this.first;
                Function1 taskAction = (Function1) this.second;
                num.getClass();
                PillarUi.showSuggestedTasks(suggestedTasks, taskAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 24:
                ContentHolder contentHolder = (ContentHolder) this.first;
                num.getClass();
                // ContentHolder is the receiver. Flags goes first, then the untyped second object,
                // with the constant mask 1.
                contentHolder.show(this.flags, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 25:
                ProvidedValue providedValue = (ProvidedValue) this.first;
                Function2 providedContent = (Function2) this.second;
                num.intValue();
                // Kinds 25 and 26 call the Updater provide helpers, with either one ProvidedValue
                // or an array of them, plus the content function to run with them.
                Updater.provide(providedValue, providedContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 26:
                ProvidedValue[] providedValues = (ProvidedValue[]) this.first;
                Function2 providedValuesContent = (Function2) this.second;
                num.intValue();
                Updater.provideAll(providedValues, providedValuesContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 27:
                TrialGuidanceState trialGuidanceState = (TrialGuidanceState) this.first;
                Function1 cardAction = (Function1) this.second;
                num.getClass();
                HabitProgressScreens.weekStreakCard(trialGuidanceState, cardAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 28:
                ScreenBlockerViewModel screenBlockerViewModel = (ScreenBlockerViewModel) this.first;
                Function0 dialogDismiss = (Function0) this.second;
                num.intValue();
                FocusScreensKt.showBlockingDialog(screenBlockerViewModel, dialogDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                // Any kind outside 0 to 28 lands here, so an unknown kind still casts first and
                // second as transcript arguments and can throw ClassCastException.
                TranscriptViewModel transcriptViewModel = (TranscriptViewModel) this.first;
                Modifier headerModifier = (Modifier) this.second;
                num.getClass();
                TranscriptScreens.TranscriptHeader(transcriptViewModel, headerModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        // Every branch ends here, so invoke always returns Unit no matter which target ran.
        return Unit.INSTANCE;
    }

    /**
     * Takes the fields in the order first, second, flags, kind. Both constructors set every field
     * that invoke reads, so invoke behaves the same whichever one built the object.
     */
    public DataActionLambda(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
