/*
 * Creates five composable lambdas once, when the class is first initialised, so every reader
 * shares the same instances. Each is a ComposableLambdaImpl with a fixed key, tracked set to
 * false, and a StreakScreenContent entry as its body. The entry each field wraps is set only in
 * the static block; for example, surfaceKey renders FiveDayAchievementCard and iconKey renders
 * MarathonCard.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ColorKeys {
    public static final ComposableLambdaImpl surfaceKey;
    public static final ComposableLambdaImpl backgroundKey;
    public static final ComposableLambdaImpl borderKey;
    public static final ComposableLambdaImpl textKey;
    public static final ComposableLambdaImpl iconKey;

    static {
        StreakScreenContent function0 = StreakScreenContent.FiveDayAchievementCard;
        surfaceKey = new ComposableLambdaImpl(780751329, false, function0);
        StreakScreenContent function1 = StreakScreenContent.FiveDayAchievementSemiCard;
        backgroundKey = new ComposableLambdaImpl(-1518768917, false, function1);
        StreakScreenContent function2 = StreakScreenContent.SixtySixCard;
        borderKey = new ComposableLambdaImpl(-366262300, false, function2);
        StreakScreenContent function3 = StreakScreenContent.StillnessCard;
        textKey = new ComposableLambdaImpl(1406469033, false, function3);
        StreakScreenContent function4 = StreakScreenContent.MarathonCard;
        iconKey = new ComposableLambdaImpl(-1009462824, false, function4);
    }
}
