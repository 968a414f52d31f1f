/*
 * A coroutine body that writes five debug lines under one log tag: the day, week and range; the
 * count of week day items against their distinct keys; and each of the three task lists. create
 * copies every captured value into a fresh instance bound to a new continuation, and invoke runs
 * that copy at once. invokeSuspend has no suspension point, so all five lines are written in one
 * step.
 */
package app.habit2;

import android.util.Log;

import build.designand.cyvaro.data.model.dayItem.DayItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

// Logs the inputs of the task comparison graph.
public final class TaskComparisonLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int currentDay;
    public final int week;
    public final int rangeStart;
    public final int rangeEnd;
    public final List weekDayItems;
    public final List positiveTasks;
    public final List progressTasks;
    public final List effectiveTasks;

    public TaskComparisonLogger(int currentDay, int week, int rangeStart, int rangeEnd,
                                List weekDayItems, List positiveTasks, List progressTasks,
                                List effectiveTasks, Continuation cr) {
        // The arity of 2 matches the Function2 shape (scope, continuation) that invoke accepts.
        super(2, cr);
        this.currentDay = currentDay;
        this.week = week;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.weekDayItems = weekDayItems;
        this.positiveTasks = positiveTasks;
        this.progressTasks = progressTasks;
        this.effectiveTasks = effectiveTasks;
    }

    @Override
    public final Continuation create(Object value, Continuation cr) {
        List progressTasks = this.progressTasks;
        List effectiveTasks = this.effectiveTasks;
        return new TaskComparisonLogger(this.currentDay, this.week, this.rangeStart, this.rangeEnd,
                this.weekDayItems, this.positiveTasks, progressTasks, effectiveTasks, cr);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        TaskComparisonLogger instance = (TaskComparisonLogger) create((CoroutineScope) scope,
                (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned directly, because that body
        // always finishes without suspending.
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspendCoroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before anything is logged.
        ResultKt.throwOnFailure(result);
        StringBuilder sb = new StringBuilder("currentDay=").append(this.currentDay).append(", week=").append(this.week).append(", range=");
        sb.append(this.rangeStart);
        sb.append("..");
        sb.append(this.rangeEnd);
        Log.d("Rise [TaskComparisonGraphArea]", sb.toString());
        List weekDayItems = this.weekDayItems;
        int itemCount = weekDayItems.size();
        // collectionSizeOrDefault presizes the new list from the source size and falls back to 10
        // only for an iterable that is not a collection. Here the source is a List, so its size is
        // used.
        Collection keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(weekDayItems, 10));
        Iterator it = weekDayItems.iterator();
        while (it.hasNext()) {
            keys.add(((DayItem) it.next()).getKey());
        }
        // Duplicate keys collapse in the set. For example, items keyed A, B, A log weekDayItems=3,
        // uniqueKeys=2, which shows at a glance that day items repeat.
        int uniqueKeyCount = CollectionsKt.toSet(keys).size();
        StringBuilder sb2 = new StringBuilder();
        sb2.append("weekDayItems=");
        sb2.append(itemCount);
        sb2.append(", uniqueKeys=");
        sb2.append(uniqueKeyCount);
        Log.d("Rise [TaskComparisonGraphArea]", sb2.toString());
        StringBuilder sb3 = new StringBuilder();
        sb3.append("positiveTasks=");
        // Each task list is logged through its own toString, so what appears depends on the
        // element types.
        sb3.append(this.positiveTasks);
        Log.d("Rise [TaskComparisonGraphArea]", sb3.toString());
        StringBuilder sb4 = new StringBuilder();
        sb4.append("progressTasks=");
        sb4.append(this.progressTasks);
        Log.d("Rise [TaskComparisonGraphArea]", sb4.toString());
        StringBuilder sb5 = new StringBuilder();
        sb5.append("effectiveTasks=");
        sb5.append(this.effectiveTasks);
        Log.d("Rise [TaskComparisonGraphArea]", sb5.toString());
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
