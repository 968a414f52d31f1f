package app.season.ui;

import app.progress.SeasonFinalLeaderboardEntry;

import java.util.Comparator;

public final class SeasonEntryComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Orders entries by rank alone via J. A null entry throws NullPointerException.
        return yv.l_2.J(((SeasonFinalLeaderboardEntry) obj).rank, ((SeasonFinalLeaderboardEntry) obj2).rank);
    }
}
