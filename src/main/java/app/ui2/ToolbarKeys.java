package app.ui2;

/**
 * Four shared instances, created once when the class loads. Each pairs a PreviewContent entry with
 * false and a fixed int that differs from the others here.
 */
public abstract class ToolbarKeys {
    public static final e3.c_2 keyA = new e3.c_2(PreviewContent.meditationDailyCard, false, -1656394518);
    public static final e3.c_2 keyB = new e3.c_2(PreviewContent.waterIntakeCard, false, -1611783842);
    public static final e3.c_2 keyC = new e3.c_2(PreviewContent.mobilityCard, false, 1398106770);
    public static final e3.c_2 keyD = new e3.c_2(PreviewContent.proteinCard, false, -347275256);
}
