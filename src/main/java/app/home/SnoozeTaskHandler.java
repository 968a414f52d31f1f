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
 * Callback that receives a day-item list and passes it, with 21 captured values, to
 * DayItemActions.snooze. It then logs the item's key and the target day index.
 */
public final class SnoozeTaskHandler implements Function1 {
    public final DayItem item;
    public final int dayIndex;
    public final CoroutineScope scope;
    public final HomeViewModel host;
    public final MutableState dayState;
    public final MutableIntState dayItems;
    public final HomeTutorialState navigator;
    public final Context context;
    public final Function1 onRefresh;
    public final MutableState titleState;
    public final MutableState messageState;
    public final MutableState actionState;
    public final MutableState hintState;
    public final MutableState countState;
    public final State flagState;
    public final Function0 onDone;
    public final MutableState labelState;
    public final Function4 onDismiss;
    public final CalendarStateHolder settings;
    public final MutableState tagState;
    public final MutableState sortState;
    public final MutableIntState selectedState;
    public final State groupState;

    /**
     * dayItem and i are kept only for the log line. All the other parameters go to snooze.
     */
    public SnoozeTaskHandler(DayItem dayItem, int i, CoroutineScope coroutineScope, HomeViewModel homeViewModel, MutableState mutableState, MutableIntState intState, HomeTutorialState homeTutorialState, Context context, Function1 function1, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, State state, Function0 function0, MutableState mutableState7, Function4 eventListener, CalendarStateHolder calendarStateHolder, MutableState mutableState8, MutableState mutableState9, MutableIntState intState3, State state2) {
        this.item = dayItem;
        this.dayIndex = i;
        this.scope = coroutineScope;
        this.host = homeViewModel;
        this.dayState = mutableState;
        this.dayItems = intState;
        this.navigator = homeTutorialState;
        this.context = context;
        this.onRefresh = function1;
        this.titleState = mutableState2;
        this.messageState = mutableState3;
        this.actionState = mutableState4;
        this.hintState = mutableState5;
        this.countState = mutableState6;
        this.flagState = state;
        this.onDone = function0;
        this.labelState = mutableState7;
        this.onDismiss = eventListener;
        this.settings = calendarStateHolder;
        this.tagState = mutableState8;
        this.sortState = mutableState9;
        this.selectedState = intState3;
        this.groupState = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-List argument throws ClassCastException here, before snooze runs. A null argument
        // passes the cast and is forwarded.
        List dayItemList2 = (List) obj;
        DayItemActions.snooze(this.scope, this.host, this.dayState, this.dayItems, this.navigator, this.context, this.onRefresh, this.titleState, this.messageState, this.actionState, this.hintState, this.countState, this.flagState, this.onDone, this.labelState, this.onDismiss, this.settings, this.tagState, this.sortState, this.selectedState, this.groupState, dayItemList2, null);
        // This log line runs after snooze returns. If getKey throws, the snooze has already been
        // carried out.
        Log.d("Rise [Home]", "Snoozed task " + this.item.getKey() + " to day " + this.dayIndex);
        return Unit.INSTANCE;
    }
}
