/*
 * Value object whose equality, hash and text all come from its three collections, in the order
 * finished, frozen, streakLevels.
 */
package app.progress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Result holding the finished entries, the frozen entries and the streak levels.
 */
public final class StreakSyncResult {

    public final List finished;

    public final ArrayList frozen;

    /**
     * Insertion-ordered map, but map equality ignores order, so results with the same entries in a
     * different order are equal.
     */
    public final LinkedHashMap streakLevels;

    public StreakSyncResult(List finished, ArrayList frozen, LinkedHashMap streakLevels) {
        this.finished = finished;
        this.frozen = frozen;
        this.streakLevels = streakLevels;
    }

    @Override
    public final boolean equals(Object other) {
        // Each field is compared with its own equals, so a null field throws NullPointerException
        // here; list equality also depends on element order.
        if (this != other) {
            if (other instanceof StreakSyncResult) {
                StreakSyncResult other2 = (StreakSyncResult) other;
                if (this.finished.equals(other2.finished) && this.frozen.equals(other2.frozen)
                        && this.streakLevels.equals(other2.streakLevels)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (finished·31 + frozen)·31 + streakLevels from the three hash codes; with hashes
        // 1, 2 and 3 that is (31 + 2)·31 + 3 = 1026.
        int result = this.finished.hashCode() * 31;
        int result2 = (this.frozen.hashCode() + result) * 31;
        return this.streakLevels.hashCode() + result2;
    }

    @Override
    public final String toString() {
        // Prints under the label Result, not the class name.
        return "Result(finished=" + this.finished + ", frozen=" + this.frozen + ", streakLevels=" + this.streakLevels + ")";
    }
}
