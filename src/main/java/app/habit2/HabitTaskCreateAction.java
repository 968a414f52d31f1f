/*
 * Builds a DayItem through GoalComponents.createDayItem from the day key, week, item list, task
 * and a chosen quantity, and passes the item to onItemCreated. With a null task the call does
 * nothing and still returns Unit.
 */
package app.habit2;

import build.designand.cyvaro.data.model.dayItem.DayItem;
import build.designand.cyvaro.data.program.HabitTask;

import java.util.List;

import app.ui8.GoalComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

// Builds a day item for the task and hands it to onItemCreated.
public final class HabitTaskCreateAction implements Function0 {

    public final HabitTask task;
    public final boolean advancedTask;
    public final String dayKey;
    public final int week;
    public final List items;
    public final Function1 onItemCreated;
    public final MutableState quantityState;

    public HabitTaskCreateAction(HabitTask task, boolean advancedTask, String dayKey, int week, List items, Function1 onItemCreated, MutableState quantityState) {
        this.task = task;
        this.advancedTask = advancedTask;
        this.dayKey = dayKey;
        this.week = week;
        this.items = items;
        this.onItemCreated = onItemCreated;
        this.quantityState = quantityState;
    }

    @Override
    public final Object invoke() {
        HabitTask task = this.task;
        // A null task skips both the item creation and the callback, so onItemCreated never
        // receives an item built without a task.
        if (task != null) {
            // Advanced tasks take the quantity from the state, others the task's initial quantity
            float quantity = advancedTask ? ((Number) quantityState.getValue()).floatValue() : task.getInitialQuantity();
            // Only the quantity depends on advancedTask. For example, if the state holds 2.5, an
            // advanced task gets 2.5, while a plain task uses its initial quantity whatever the
            // state holds.
            DayItem item = GoalComponents.createDayItem(dayKey, week, items, task, quantity);
            onItemCreated.invoke(item);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
