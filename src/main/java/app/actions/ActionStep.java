/*
 * Pairs one stored no-argument callback with a selector and, when called with a Composer and an
 * Integer, renders one composable chosen by that selector and hands it the callback. The selector,
 * kind, is fixed at construction and read only in invoke, so one class serves as the content
 * lambda for about thirty different screens, buttons and dialogs. Every branch follows the same
 * order: cast the Composer, check that the second argument is an Integer, derive changed flags
 * from a fixed literal with the Compose runtime's updateChangedFlags, call the composable, then
 * return Unit.
 */
package app.actions;

import android.support.v4.media.session.ResetActions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.screens.AffirmationScreens;
import app.empathy.ui.WinScreens;
import app.celebrations.CelebrationDialogs;
import app.celebrations.FinishButtons;
import app.charts.ChartComponents;
import app.dates.DateBottomSheet;
import app.finish.FinishCards;
import app.goal.TaskActionButtons;
import app.habit3.HabitStackScreen;
import app.items.ItemScreensKt;
import app.alarm.MeditationScreenKt;
import app.pillars.PillarDialogs;
import app.streak.QuestScreens;
import app.ranks.RankDialogs;
import app.reminders.ReminderUi;
import app.ui2.DeckScreenKt;
import app.ui8.ComposeScreens2;
import app.ui8.DeckFooters;
import app.ui8.ScreensKt;

import com.google.android.gms.internal.play_billing.ModifierHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the two-argument Kotlin function type, so the Compose runtime or a caller can run it
 * with a Composer and an Integer; the result is always Unit.
 */
public final class ActionStep implements Function2 {
    /**
     * Branch selector: each value from 0 to 28 names one composable, and any other value reaches
     * the default branch.
     */
    public final int kind;
    /**
     * Callback forwarded unchanged as the first argument to every composable except in kind 28,
     * where it is the third argument.
     */
    public final Function0 action;

    /**
     * The second int becomes kind; the callback is stored as given and is not called here, only
     * passed on during invoke.
     */
    public ActionStep(int i, int i2, Function0 function0) {
        this.kind = i2;
        this.action = function0;
    }

    /**
     * Runs the branch for kind and returns Unit. A first argument that is not a Composer, or a
     * second that is not an Integer, ends in a ClassCastException, and a null second argument ends
     * in a NullPointerException, before any composable is called.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int i;
        // Each case is self-contained and ends with break, so no branch falls through into the
        // next.
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The literal given to updateChangedFlags differs between branches (7 here, 1 in
                // others) and becomes the changed-flags argument of that composable, so keep each
                // literal paired with its callee when editing a branch.
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                // Example: new ActionStep(0, 0, onDone).invoke(composer, 0) reaches this line and
                // shows WrappedPages.showEndPage with onDone.
                WrappedPages.showEndPage(this.action, composer, i);
                break;
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                WrappedPages.showClosingPage(this.action, composer, i);
                break;
            case 2:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                DeckScreenKt.DeckScreen(this.action, composer, i);
                break;
            case 3:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                ItemScreensKt.ItemBottomBar(this.action, composer, i);
                break;
            case 4:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                AffirmationScreens.GoodMorningScreen(this.action, composer, i);
                break;
            case 5:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                AffirmationScreens.EndOfDayAffirmations(this.action, composer, i);
                break;
            case 6:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                WinScreens.BreathingScreen(this.action, composer, i);
                break;
            case 7:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                RankDialogs.RankSeasonsWelcomeDialog(this.action, composer, i);
                break;
            case 8:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                // Kinds 8 and 9 both render ItemScreensKt.ItemListScreen with the same flags
                // literal, so either value gives the same output.
                ItemScreensKt.ItemListScreen(this.action, composer, i);
                break;
            case 9:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                ItemScreensKt.ItemListScreen(this.action, composer, i);
                break;
            case 10:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                ReminderUi.ReminderScreen(this.action, composer, i);
                break;
            case 11:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kinds 11, 12 and 13 pick three different TaskActionButtons composables, so the
                // kind and not the callback decides which button is drawn.
                TaskActionButtons.skip(this.action, composer, i);
                break;
            case 12:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                TaskActionButtons.logMore(this.action, composer, i);
                break;
            case 13:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                TaskActionButtons.complete(this.action, composer, i);
                break;
            case 14:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                MeditationScreenKt.BreathingPrompt(this.action, composer, i);
                break;
            case 15:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                ChartComponents.RecoverProgressScreen(this.action, composer, i);
                break;
            case 16:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                ModifierHelper.ActionButton(this.action, composer, i);
                break;
            case 17:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                AffirmationScreens.tomorrowReview(this.action, composer, i);
                break;
            case 18:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                QuestScreens.questHeader(this.action, composer, i);
                break;
            case 19:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                QuestScreens.beginQuestButton(this.action, composer, i);
                break;
            case 20:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                ResetActions.reset(this.action, composer, i);
                break;
            case 21:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                DateBottomSheet.show(this.action, composer, i);
                break;
            case 22:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                PillarDialogs.EntrySuggestionDialog(this.action, composer, i);
                break;
            case 23:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                CelebrationDialogs.ShowCongratsDialog(this.action, composer, i);
                break;
            case 24:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                FinishButtons.FinishButton(this.action, composer, i);
                break;
            case 25:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                FinishCards.finishNowCard(this.action, composer, i);
                break;
            case 26:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                DeckFooters.ResetDeckFooter(this.action, composer, i);
                break;
            case 27:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreens2.DismissableDialog(this.action, composer, i);
                break;
            case 28:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike the other branches, notificationRequestPage takes the flags first, then
                // Modifier.Companion as the empty modifier, then the callback, then the Composer.
                ScreensKt.notificationRequestPage(i, Modifier.Companion, this.action, composer);
                break;
            // Catches kind 29 and every other value outside 0 to 28, including negatives, so an
            // unexpected kind still renders HabitStackSheet instead of failing.
            default:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                HabitStackScreen.HabitStackSheet(this.action, composer, i);
                break;
        }
        // Unit is returned for every branch; the composable's output goes to the Composer, not to
        // the return value.
        return Unit.INSTANCE;
    }
}
