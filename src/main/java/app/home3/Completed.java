/*
 * Value-type DayStatus carrying a day number. Equality and hash both follow that one int, so
 * Completed(5) equals any other Completed(5) and either works as the same map key.
 */
package app.home3;

public final class Completed extends DayStatus {
    public final int day;

    public Completed(int day) {
        this.day = day;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Completed)) {
            return false;
        }
        Completed completed = (Completed) obj;
        return this.day == completed.day;
    }

    public int hashCode() {
        return Integer.hashCode(this.day);
    }

    public String toString() {
        return "Completed(day=" + this.day + ")";
    }
}
