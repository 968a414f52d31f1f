package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Five shared lambdas, each built once when the class initializes.
 */
public abstract class ColorKeys {
    public static final ComposableLambdaImpl surfaceKey;
    public static final ComposableLambdaImpl backgroundKey;
    public static final ComposableLambdaImpl borderKey;
    public static final ComposableLambdaImpl textKey;
    public static final ComposableLambdaImpl iconKey;

    static {
        // Field names do not track the wrapped StreakScreenContent constant, so go by the constant
        // to find what each key holds. Each integer is distinct within this class.
        StreakScreenContent function0 = StreakScreenContent.FiveDayAchievementCard;
        surfaceKey = new ComposableLambdaImpl(function0, false, 780751329);
        StreakScreenContent function1 = StreakScreenContent.FiveDayAchievementSemiCard;
        backgroundKey = new ComposableLambdaImpl(function1, false, -1518768917);
        StreakScreenContent function2 = StreakScreenContent.SixtySixCard;
        borderKey = new ComposableLambdaImpl(function2, false, -366262300);
        StreakScreenContent function3 = StreakScreenContent.StillnessCard;
        textKey = new ComposableLambdaImpl(function3, false, 1406469033);
        StreakScreenContent function4 = StreakScreenContent.MarathonCard;
        iconKey = new ComposableLambdaImpl(function4, false, -1009462824);
    }
}
