/*
 * Receives the time chosen in an Android TimePickerDialog. It wraps that time and the task key in
 * a PendingTime, stores it in the store's dropTarget and then makes the picker visible.
 * ResetStateAction2 undoes both steps.
 */
package app.schedule;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimePickListener implements TimePickerDialog.OnTimeSetListener {
    public final TimelineStore store;
    public final String taskKey;

    public TimePickListener(TimelineStore store, String taskKey) {
        this.store = store;
        this.taskKey = taskKey;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // TimePickerDialog delivers hourOfDay from 0 to 23, so 9 PM arrives as 21.
        PendingTime pendingTime = new PendingTime(this.taskKey, hourOfDay, minute);
        TimelineStore timelineStore = this.store;
        timelineStore.dropTarget.setValue(pendingTime);
        timelineStore.setPickerVisible(true);
    }
}
