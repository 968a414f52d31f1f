package app.books;

import e3.c_2;

/**
 * Three keys built once during class initialization, one for each PreviewBlocks value named on the
 * right.
 */
public abstract class SettingsKeysC {
    public static final c_2 febAprAchievementsKey;
    public static final c_2 mayAchievementKey;
    public static final c_2 junAchievementKey;

    static {
        PreviewBlocks previewBlocks = PreviewBlocks.febAprAchievements;
        febAprAchievementsKey = new c_2(previewBlocks, false, 522701472);
        PreviewBlocks previewBlocks2 = PreviewBlocks.mayAchievement;
        mayAchievementKey = new c_2(previewBlocks2, false, -1236888480);
        PreviewBlocks previewBlocks3 = PreviewBlocks.junAchievement;
        junAchievementKey = new c_2(previewBlocks3, false, -2088096802);
    }
}
