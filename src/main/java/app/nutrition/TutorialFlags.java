package app.nutrition;

public abstract class TutorialFlags {
    /**
     * Created once at class load and shared by every reader.
     */
    public static final e3.c_2 tutorialEnabled;
    static {
        tutorialEnabled = new e3.c_2(NutritionComposables.defaultBackButton, false, -1376567837);
    }
}
