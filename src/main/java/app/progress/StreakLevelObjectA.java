/*
 * Singleton TaskResult subclass exposed as INSTANCE; it adds no fields of its own.
 */
package app.progress;

public final class StreakLevelObjectA extends TaskResult {
    public static final StreakLevelObjectA INSTANCE = new StreakLevelObjectA();
}
