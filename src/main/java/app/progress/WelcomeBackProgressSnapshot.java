/*
 * Immutable value of four counters: lifetime XP, best streak, achievement count and days off.
 * Equality, hashing and text are all built from these four fields.
 */
package app.progress;

public final class WelcomeBackProgressSnapshot {
    public final int achievementCount;
    public final int bestStreak;
    public final int daysOff;
    public final int lifetimeXP;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two snapshots are equal only when all four int fields match, which keeps equality
        // consistent with hashCode.
        return (other instanceof WelcomeBackProgressSnapshot) && this.lifetimeXP == ((WelcomeBackProgressSnapshot) other).lifetimeXP && this.bestStreak == ((WelcomeBackProgressSnapshot) other).bestStreak && this.achievementCount == ((WelcomeBackProgressSnapshot) other).achievementCount && this.daysOff == ((WelcomeBackProgressSnapshot) other).daysOff;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself. For 1, 2, 3 and 4 the hash is
        // ((1*31+2)*31+3)*31+4 = 31810, and large values wrap around in int arithmetic.
        return (((((Integer.hashCode(this.lifetimeXP) * 31) + this.bestStreak) * 31) + this.achievementCount) * 31) + this.daysOff;
    }

    @Override
    public final String toString() {
        int lifetimeXP = this.lifetimeXP;
        int bestStreak = this.bestStreak;
        int achievementCount = this.achievementCount;
        int daysOff = this.daysOff;
        StringBuilder sb = new StringBuilder();
        sb.append("WelcomeBackProgressSnapshot(lifetimeXP=");
        sb.append(lifetimeXP);
        sb.append(", bestStreak=");
        sb.append(bestStreak);
        sb.append(", achievementCount=");
        sb.append(achievementCount);
        sb.append(", daysOff=");
        sb.append(daysOff);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The arguments are in the same order as the hash and toString use: lifetimeXP, bestStreak,
     * achievementCount, daysOff.
     */
    public WelcomeBackProgressSnapshot(int lifetimeXP, int bestStreak, int achievementCount, int daysOff) {
        this.lifetimeXP = lifetimeXP;
        this.bestStreak = bestStreak;
        this.achievementCount = achievementCount;
        this.daysOff = daysOff;
    }
}
