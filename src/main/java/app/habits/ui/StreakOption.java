/*
 * Value object for a streak choice, holding a day count and a percentage. equals and hashCode both
 * compare the two fields.
 */
package app.habits.ui;

import app.dispatch.CommonUtils;

public final class StreakOption {
    public final int days;
    public final int percentage;

    public StreakOption(int days, int percentage) {
        this.days = days;
        this.percentage = percentage;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StreakOption) && this.days == ((StreakOption) obj).days && this.percentage == ((StreakOption) obj).percentage;
        }
        return true;
    }

    /**
     * Combines days, then percentage, with factor 31. Days 7 and percentage 10 give (10 + 7*31)*31
     * = 7037 plus the constant term, which stays consistent with equals.
     */
    public final int hashCode() {
        // the last term is the hash code of the fixed fire emoji
        return (Integer.hashCode(this.percentage) + (Integer.hashCode(this.days) * 31)) * 31 + 1772680;
    }

    public final String toString() {
        return CommonUtils.joinWithSeparators(this.days, this.percentage, "StreakOption(days=", ", percentage=", ", emoji=\ud83d\udd25)");
    }
}
