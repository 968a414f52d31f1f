package app.ui2;

/**
 * Three shared instances, created once when the class loads. Each has its own fixed int.
 */
public abstract class PrefKeys {
    public static final e3.c_2 keyA = new e3.c_2(PreviewScreen.dayStatsSample, false, -1760142488);
    public static final e3.c_2 keyB = new e3.c_2(OnboardingScreen.semiTheme, false, 2115685296);
    public static final e3.c_2 keyC = new e3.c_2(OnboardingScreen.brutalistTheme, false, 10797426);
}
