/*
 * Value holder with final fields for a current day, a count of tasks left and a per-day progress
 * list, with equals, hashCode and toString all covering the three fields.
 */
package app.widget;

import java.util.ArrayList;

/**
 * Progress data shown by the widget.
 */
public final class WidgetProgressData {
    public final int currentDay;
    public final ArrayList dayProgress;
    public final int tasksLeft;

    /**
     * dayProgress is stored by reference, so later changes to that list change equals and
     * hashCode. It must not be null, because both methods dereference it.
     */
    public WidgetProgressData(ArrayList dayProgress, int currentDay, int tasksLeft) {
        this.currentDay = currentDay;
        this.tasksLeft = tasksLeft;
        this.dayProgress = dayProgress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetProgressData)) {
            return false;
        }
        WidgetProgressData widgetProgressData = (WidgetProgressData) obj;
        // The ints are compared first, so the list's equals only runs when both the day and the
        // task count match.
        return this.currentDay == widgetProgressData.currentDay && this.tasksLeft == widgetProgressData.tasksLeft && this.dayProgress.equals(widgetProgressData.dayProgress);
    }

    public final int hashCode() {
        // Example: currentDay 2, tasksLeft 3 and an empty list give (2 * 31 + 3) * 31 + 1 = 2016,
        // since an empty ArrayList hashes to 1.
        return this.dayProgress.hashCode() + (Integer.hashCode(this.currentDay) * 31 + Integer.hashCode(this.tasksLeft)) * 31;
    }

    public final String toString() {
        return "WidgetProgressData(currentDay=" + this.currentDay + ", tasksLeft=" + this.tasksLeft + ", dayProgress=" + this.dayProgress + ")";
    }
}
