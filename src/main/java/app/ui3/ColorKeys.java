package app.ui3;

import app.lambdas.ComposableLambda;

/**
 * Five shared lambdas, each built once when the class initializes.
 */
public abstract class ColorKeys {
    public static final ComposableLambda surfaceKey;
    public static final ComposableLambda backgroundKey;
    public static final ComposableLambda borderKey;
    public static final ComposableLambda textKey;
    public static final ComposableLambda iconKey;

    static {
        // Field names do not track the wrapped StreakScreenContent constant, so go by the constant
        // to find what each key holds. Each integer is distinct within this class.
        StreakScreenContent function0 = StreakScreenContent.FiveDayAchievementCard;
        surfaceKey = new ComposableLambda(function0, false, 780751329);
        StreakScreenContent function1 = StreakScreenContent.FiveDayAchievementSemiCard;
        backgroundKey = new ComposableLambda(function1, false, -1518768917);
        StreakScreenContent function2 = StreakScreenContent.SixtySixCard;
        borderKey = new ComposableLambda(function2, false, -366262300);
        StreakScreenContent function3 = StreakScreenContent.StillnessCard;
        textKey = new ComposableLambda(function3, false, 1406469033);
        StreakScreenContent function4 = StreakScreenContent.MarathonCard;
        iconKey = new ComposableLambda(function4, false, -1009462824);
    }
}
