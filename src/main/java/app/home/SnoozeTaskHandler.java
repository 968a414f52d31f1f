/*
 * Snoozes a task as a one-argument callback once an updated item list is available. invoke passes
 * that list to DayItemActions.snooze together with the captured coroutine scope, view model, day
 * counters, tutorial state, context, change callback, popup flags and content states. It then
 * writes a debug log naming the task key and target day.
 */
package app.home;

import android.content.Context;
import android.util.Log;

import build.designand.cyvaro.data.model.dayItem.DayItem;

import app.calendar.CalendarStateHolder;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function4;

/**
 * The popup-related MutableState and State fields are only passed on to snooze; this class reads
 * none of them.
 */
public final class SnoozeTaskHandler implements Function1 {
    /**
     * item must be non-null by the time invoke logs, because getKey() is called on it.
     */
    public final DayItem item;
    public final int toDay;
    public final CoroutineScope scope;
    public final HomeViewModel viewModel;
    public final MutableState dayItems;
    public final MutableIntState dayCounter;
    public final HomeTutorialState tutorial;
    public final Context context;
    public final Function1 onDayItemChanged;
    public final MutableState showLevelUpPopUp;
    public final MutableState currentLevelToShow;
    public final MutableState showQuestCompletePopUp;
    public final MutableState completedQuest;
    public final MutableState showMeditationPopup;
    public final State isMeditationTimerActive;
    public final Function0 onDismiss;
    public final MutableState showMeditationCompletePopup;
    public final Function4 eventHandler;
    public final CalendarStateHolder coachmarks;
    public final MutableState showAchievementPopUp;
    public final MutableState currentAchievementToShow;
    public final MutableIntState animatedDayCounter;
    public final State isRollbackTriggered;

    /**
     * dayItem and toDay are kept only for the log line. All the other parameters go to snooze.
     */
    public SnoozeTaskHandler(DayItem dayItem, int toDay, CoroutineScope scope, HomeViewModel viewModel, MutableState dayItems, MutableIntState dayCounter, HomeTutorialState tutorial, Context context, Function1 onDayItemChanged, MutableState showLevelUpPopUp, MutableState currentLevelToShow, MutableState showQuestCompletePopUp, MutableState completedQuest, MutableState showMeditationPopup, State isMeditationTimerActive, Function0 onDismiss, MutableState showMeditationCompletePopup, Function4 eventHandler, CalendarStateHolder coachmarks, MutableState showAchievementPopUp, MutableState currentAchievementToShow, MutableIntState animatedDayCounter, State isRollbackTriggered) {
        this.item = dayItem;
        this.toDay = toDay;
        this.scope = scope;
        this.viewModel = viewModel;
        this.dayItems = dayItems;
        this.dayCounter = dayCounter;
        this.tutorial = tutorial;
        this.context = context;
        this.onDayItemChanged = onDayItemChanged;
        this.showLevelUpPopUp = showLevelUpPopUp;
        this.currentLevelToShow = currentLevelToShow;
        this.showQuestCompletePopUp = showQuestCompletePopUp;
        this.completedQuest = completedQuest;
        this.showMeditationPopup = showMeditationPopup;
        this.isMeditationTimerActive = isMeditationTimerActive;
        this.onDismiss = onDismiss;
        this.showMeditationCompletePopup = showMeditationCompletePopup;
        this.eventHandler = eventHandler;
        this.coachmarks = coachmarks;
        this.showAchievementPopUp = showAchievementPopUp;
        this.currentAchievementToShow = currentAchievementToShow;
        this.animatedDayCounter = animatedDayCounter;
        this.isRollbackTriggered = isRollbackTriggered;
    }

    @Override
    public final Object invoke(Object list) {
        // The single argument must be a List or the cast throws ClassCastException. A null passes
        // through as a null list.
        List updatedList = (List) list;
        // snooze receives the captured values in its own parameter order, with the updated list
        // last before the trailing null. Many adjacent parameters are MutableState, so a swapped
        // pair would still compile.
        DayItemActions.snooze(this.scope, this.viewModel, this.dayItems, this.dayCounter, this.tutorial, this.context, this.onDayItemChanged, this.showLevelUpPopUp, this.currentLevelToShow, this.showQuestCompletePopUp, this.completedQuest, this.showMeditationPopup, this.isMeditationTimerActive, this.onDismiss, this.showMeditationCompletePopup, this.eventHandler, this.coachmarks, this.showAchievementPopUp, this.currentAchievementToShow, this.animatedDayCounter, this.isRollbackTriggered, updatedList, null);
        // The log is written only after snooze returns, so an exception from snooze skips it.
        // getKey() is read at log time, not at construction. With toDay 3 the message ends in "to
        // day 3".
        Log.d("Rise [Home]", "Snoozed task " + this.item.getKey() + " to day " + this.toDay);
        // Unit is returned; the callback produces no result value.
        return Unit.INSTANCE;
    }
}
