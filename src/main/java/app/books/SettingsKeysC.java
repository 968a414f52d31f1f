/*
 * Creates three ComposableLambdaImpl singletons for the achievement preview blocks when the class
 * is first initialized, each with its own fixed key and the boolean argument false. Every reader
 * shares these static instances.
 */
package app.books;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsKeysC {
    public static final ComposableLambdaImpl febAprAchievementsKey;
    public static final ComposableLambdaImpl mayAchievementKey;
    public static final ComposableLambdaImpl junAchievementKey;

    static {
        PreviewBlocks previewBlocks = PreviewBlocks.febAprAchievements;
        febAprAchievementsKey = new ComposableLambdaImpl(522701472, false, previewBlocks);
        PreviewBlocks previewBlocks2 = PreviewBlocks.mayAchievement;
        mayAchievementKey = new ComposableLambdaImpl(-1236888480, false, previewBlocks2);
        PreviewBlocks previewBlocks3 = PreviewBlocks.junAchievement;
        junAchievementKey = new ComposableLambdaImpl(-2088096802, false, previewBlocks3);
    }
}
