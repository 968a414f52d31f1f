/*
 * Value-type DayStatus for a day number. It equals only another NotCompleted with the same day, so
 * NotCompleted(3) and Completed(3) differ; the hash comes from the day.
 */
package app.home3;

public final class NotCompleted extends DayStatus {
    public final int day;

    public NotCompleted(int day) {
        this.day = day;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotCompleted)) {
            return false;
        }
        NotCompleted notCompleted = (NotCompleted) obj;
        return this.day == notCompleted.day;
    }

    public int hashCode() {
        return Integer.hashCode(this.day);
    }

    public String toString() {
        return "NotCompleted(day=" + this.day + ")";
    }
}
