package app.day;

import hf.HabitTaskManager;

import app.home.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DayItemActionLambda implements Function0 {
    public final int mode;
    public final Row dayRow;
    public final HabitTaskManager habitTaskManager;
    public final Function2 callback;
    public final HomeViewModel homeViewModel;
    public final int position;

    public DayItemActionLambda(Row dayRow, HabitTaskManager habitTaskManager, Function2 callback, HomeViewModel homeViewModel, int position, int mode) {
        this.mode = mode;
        this.dayRow = dayRow;
        this.habitTaskManager = habitTaskManager;
        this.callback = callback;
        this.homeViewModel = homeViewModel;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // dayRow.item is read when the action runs, not when it is built, so it picks up a
                // replaced item.
                DayScreenKt.updateItemStatus(this.habitTaskManager, this.callback, this.homeViewModel, this.position, this.dayRow.getDayItem(), "completed");
                return Unit.INSTANCE;
            default:
                DayScreenKt.updateItemStatus(this.habitTaskManager, this.callback, this.homeViewModel, this.position, this.dayRow.getDayItem(), "todo");
                return Unit.INSTANCE;
        }
    }
}
