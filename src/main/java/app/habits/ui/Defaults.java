package app.habits.ui;

public abstract class Defaults {
    /**
     * Created once when the class loads, and every caller shares this one instance.
     */
    public static final e3.c_2 defaultSpec = new e3.c_2(OnboardingScreenStateContent$subtitle$1.INSTANCE, false, -86339763);
}
