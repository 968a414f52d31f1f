/*
 * Holds a day number, three item lists and the program duration. equals, hashCode and toString use
 * all five fields.
 */
package app.widget;

import java.util.ArrayList;

public final class PhotosWidgetData {
    public final int day;
    public final ArrayList todayItems;
    public final ArrayList allTodayItems;
    public final ArrayList dayProgress;
    public final int programDuration;

    /**
     * The lists are kept as passed. No copies are made, so the caller must not change them if
     * equality is to stay stable.
     */
    public PhotosWidgetData(int day, ArrayList todayItems, ArrayList allTodayItems, ArrayList dayProgress, int programDuration) {
        this.day = day;
        this.todayItems = todayItems;
        this.allTodayItems = allTodayItems;
        this.dayProgress = dayProgress;
        this.programDuration = programDuration;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotosWidgetData)) {
            return false;
        }
        PhotosWidgetData photosWidgetData = (PhotosWidgetData) obj;
        // The lists are compared element by element with ArrayList.equals, and all three must be
        // non-null.
        return this.day == photosWidgetData.day && this.todayItems.equals(photosWidgetData.todayItems) && this.allTodayItems.equals(photosWidgetData.allTodayItems) && this.dayProgress.equals(photosWidgetData.dayProgress) && this.programDuration == photosWidgetData.programDuration;
    }

    public int hashCode() {
        // Fields are folded with 31 in the order day, todayItems, allTodayItems, dayProgress,
        // programDuration. Two objects equal under equals therefore get the same hash.
        return Integer.hashCode(this.programDuration) + ((this.dayProgress.hashCode() + ((this.allTodayItems.hashCode() + ((this.todayItems.hashCode() + (Integer.hashCode(this.day) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Fields are read in a different order from the one printed. The output still starts with day
     * and ends with programDuration.
     */
    public String toString() {
        ArrayList todayItems = this.todayItems;
        ArrayList allTodayItems = this.allTodayItems;
        ArrayList dayProgress = this.dayProgress;
        int programDuration = this.programDuration;
        int day = this.day;
        StringBuilder builder = new StringBuilder("PhotosWidgetData(day=");
        builder.append(day);
        builder.append(", todayItems=");
        builder.append(todayItems);
        builder.append(", allTodayItems=");
        builder.append(allTodayItems);
        builder.append(", dayProgress=");
        builder.append(dayProgress);
        builder.append(", programDuration=");
        builder.append(programDuration);
        builder.append(")");
        return builder.toString();
    }
}
