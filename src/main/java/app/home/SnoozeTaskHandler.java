package app.home;

import android.content.Context;
import android.util.Log;

import build.designand.cyvaro.data.model.dayItem.DayItem;

import app.calendar.CalendarStateHolder;

import java.util.List;

import ku.CoroutineScope;

import nr.Function0;
import nr.Function1;

import yq.Unit;

/**
 * Callback that receives a day-item list and passes it, with 21 captured values, to
 * DayItemActions.snooze. It then logs the item's key and the target day index.
 */
public final class SnoozeTaskHandler implements Function1 {
    public final DayItem item;
    public final int dayIndex;
    public final CoroutineScope scope;
    public final HomeViewModel host;
    public final w2.x0_2 dayState;
    public final w2.c1_2 dayItems;
    public final HomeTutorialState navigator;
    public final Context context;
    public final Function1 onRefresh;
    public final w2.x0_2 titleState;
    public final w2.x0_2 messageState;
    public final w2.x0_2 actionState;
    public final w2.x0_2 hintState;
    public final w2.x0_2 countState;
    public final w2.m2_2 flagState;
    public final Function0 onDone;
    public final w2.x0_2 labelState;
    public final nr.p_2 onDismiss;
    public final CalendarStateHolder settings;
    public final w2.x0_2 tagState;
    public final w2.x0_2 sortState;
    public final w2.c1_2 selectedState;
    public final w2.m2_2 groupState;

    /**
     * dayItem and i are kept only for the log line. All the other parameters go to snooze.
     */
    public SnoozeTaskHandler(DayItem dayItem, int i, CoroutineScope coroutineScope, HomeViewModel homeViewModel, w2.x0_2 mutableState, w2.c1_2 intState, HomeTutorialState homeTutorialState, Context context, Function1 function1, w2.x0_2 mutableState2, w2.x0_2 mutableState3, w2.x0_2 mutableState4, w2.x0_2 mutableState5, w2.x0_2 mutableState6, w2.m2_2 state, Function0 function0, w2.x0_2 mutableState7, nr.p_2 eventListener, CalendarStateHolder calendarStateHolder, w2.x0_2 mutableState8, w2.x0_2 mutableState9, w2.c1_2 intState3, w2.m2_2 state2) {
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
