package app.day;

import app.progress.HabitTaskManager;

import app.home.HomeViewModel;

public final class DayItemActionLambda implements nr.a_2 {
    public final int mode;
    public final DayRow dayRow;
    public final HabitTaskManager habitTaskManager;
    public final nr.n_2 callback;
    public final HomeViewModel homeViewModel;
    public final int position;

    public DayItemActionLambda(DayRow dayRow, HabitTaskManager habitTaskManager, nr.n_2 callback, HomeViewModel homeViewModel, int position, int mode) {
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
                DayScreenKt.setItemStatus(this.habitTaskManager, this.callback, this.homeViewModel, this.position, this.dayRow.item, "completed");
                return yq.c0_2.a;
            default:
                DayScreenKt.setItemStatus(this.habitTaskManager, this.callback, this.homeViewModel, this.position, this.dayRow.item, "todo");
                return yq.c0_2.a;
        }
    }
}
