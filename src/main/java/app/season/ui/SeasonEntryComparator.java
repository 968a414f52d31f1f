package app.season.ui;

import app.progress.SeasonFinalLeaderboardEntry;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SeasonEntryComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Orders entries by rank alone via J. A null entry throws NullPointerException.
        return ComparisonsKt.compareValues(((SeasonFinalLeaderboardEntry) obj).getRank(), ((SeasonFinalLeaderboardEntry) obj2).getRank());
    }
}
