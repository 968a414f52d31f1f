/*
 * Orders SeasonFinalLeaderboardEntry objects by ascending rank.
 */
package app.season.ui;

import app.progress.SeasonFinalLeaderboardEntry;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SeasonEntryComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // compareValues places a null rank before any non-null rank. Either cast throws
        // ClassCastException for other types.
        return ComparisonsKt.compareValues(((SeasonFinalLeaderboardEntry) first).getRank(), ((SeasonFinalLeaderboardEntry) second).getRank());
    }
}
