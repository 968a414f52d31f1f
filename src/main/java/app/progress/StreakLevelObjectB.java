/*
 * Singleton TaskResult subclass shared through INSTANCE, adding no fields to its parent.
 */
package app.progress;

public final class StreakLevelObjectB extends TaskResult {
    public static final StreakLevelObjectB INSTANCE = new StreakLevelObjectB();
}
