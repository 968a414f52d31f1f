/*
 * Immutable wrapper around one boolean. Its equals and hashCode both depend only on that flag, so
 * two instances with the same value behave as equal keys in maps and sets.
 */
package app.books;

public final class StreakFlameState {
    public final boolean active;

    public StreakFlameState(boolean active) {
        this.active = active;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof StreakFlameState && this.active == ((StreakFlameState) other).active;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return Boolean.hashCode(this.active);
    }

    public final String toString() {
        return "StreakFlame(active=" + this.active + ")";
    }
}
