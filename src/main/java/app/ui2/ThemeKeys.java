package app.ui2;

/**
 * These three instances are created once when the class loads and shared by every reader. Each
 * wraps a preview entry with false and its own fixed int.
 */
public abstract class ThemeKeys {
    public static final e3.c_2 accentKey = new e3.c_2(PreviewLambdas.atomicHabitsImagePreview, false, -264204674);
    public static final e3.c_2 primaryKey = new e3.c_2(PreviewLambdas.atomicHabitsCoverPreview, false, -1319283352);
    public static final e3.c_2 secondaryKey = new e3.c_2(PreviewLambdas.thinkingFastCoverPreview, false, 1205552905);
}
