/*
 * Immutable pair of a benefit title and an integer percentage, with value equality, hashing and a
 * string form built from both fields.
 */
package app.onboarding3;

public final class Benefit {

    public final String title;
    public final int percentage;

    public Benefit(String title, int percentage) {
        this.title = title;
        this.percentage = percentage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Benefit)) {
                return false;
            }
            Benefit other = (Benefit) obj;
            if (!this.title.equals(other.title)) {
                return false;
            }
            if (this.percentage != other.percentage) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is h(title)*31 + percentage, since Integer.hashCode returns the int itself; a
        // title "A" (hash 65) with 40 gives 2055.
        int result = this.title.hashCode() * 31;
        return Integer.hashCode(this.percentage) + result;
    }

    @Override
    public String toString() {
        return "Benefit(title=" + this.title + ", percentage=" + this.percentage + ")";
    }
}
