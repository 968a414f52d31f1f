package app.ui2;

/**
 * Built once at class initialisation. small wraps COMPLETION_STATS_ROW, medium wraps
 * TODAY_STREAK_ROW and large wraps RANK_STATS_ROW.
 */
public abstract class IconStyles {
    public static final e3.c_2 large;
    public static final e3.c_2 medium;
    public static final e3.c_2 small;

    static {
        HabitScreenContent completionStatsRow = HabitScreenContent.COMPLETION_STATS_ROW;
        small = new e3.c_2(completionStatsRow, false, -4619522);
        HabitScreenContent todayStreakRow = HabitScreenContent.TODAY_STREAK_ROW;
        medium = new e3.c_2(todayStreakRow, false, 804867935);
        HabitScreenContent rankStatsRow = HabitScreenContent.RANK_STATS_ROW;
        large = new e3.c_2(rankStatsRow, false, 850180169);
    }
}
