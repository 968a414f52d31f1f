package app.widget;

import java.util.ArrayList;

/**
 * Photos widget data: the current day, two item lists for the day, per-day progress and program
 * length. Equality covers all five fields.
 */
public final class PhotosWidgetData {
    public final int day;
    public final ArrayList todayItems;
    public final ArrayList allTodayItems;
    public final ArrayList dayProgress;
    public final int programDuration;

    public PhotosWidgetData(int i2, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, int i3) {
        this.day = i2;
        this.todayItems = arrayList;
        this.allTodayItems = arrayList2;
        this.dayProgress = arrayList3;
        this.programDuration = i3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotosWidgetData)) {
            return false;
        }
        PhotosWidgetData photosWidgetData = (PhotosWidgetData) obj;
        return this.day == photosWidgetData.day && this.todayItems.equals(photosWidgetData.todayItems) && this.allTodayItems.equals(photosWidgetData.allTodayItems) && this.dayProgress.equals(photosWidgetData.dayProgress) && this.programDuration == photosWidgetData.programDuration;
    }

    public int hashCode() {
        // Hash in field order with factor 31: (((day*31 + todayItems)*31 + allTodayItems)*31 +
        // dayProgress)*31 + programDuration. All three lists must be non-null.
        return Integer.hashCode(this.programDuration) + ((this.dayProgress.hashCode() + ((this.allTodayItems.hashCode() + ((this.todayItems.hashCode() + (Integer.hashCode(this.day) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * The local names differ from the fields. Each value still prints under its own field label.
     */
    public String toString() {
        ArrayList itemsForDay = this.todayItems;
        ArrayList issue = this.allTodayItems;
        ArrayList metric = this.dayProgress;
        int priority = this.programDuration;
        int intValue = this.day;
        StringBuilder builder = new StringBuilder("PhotosWidgetData(day=");
        builder.append(intValue);
        builder.append(", todayItems=");
        builder.append(itemsForDay);
        builder.append(", allTodayItems=");
        builder.append(issue);
        builder.append(", dayProgress=");
        builder.append(metric);
        builder.append(", programDuration=");
        builder.append(priority);
        builder.append(")");
        return builder.toString();
    }
}
