package app.streak;

public abstract class StreakCache {

    /**
     * Shares the single AnimatedTextContent.instance under one fixed key.
     */
    public static final e3.c_2 content = new e3.c_2(AnimatedTextContent.instance, false, 1009084482);
}
