/*
 * Singleton TaskResult subclass exposed as INSTANCE; it adds no fields of its own.
 */
package app.progress;

public final class StreakLevelObjectC extends TaskResult {
    public static final StreakLevelObjectC INSTANCE = new StreakLevelObjectC();
}
