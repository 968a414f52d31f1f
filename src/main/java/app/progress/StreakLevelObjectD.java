/*
 * Singleton TaskResult subclass shared through INSTANCE, adding no fields to its parent.
 */
package app.progress;

public final class StreakLevelObjectD extends TaskResult {
    public static final StreakLevelObjectD INSTANCE = new StreakLevelObjectD();
}
