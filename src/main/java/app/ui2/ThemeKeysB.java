package app.ui2;

/**
 * Three keys over preview samples, with flag false and distinct ints.
 */
public abstract class ThemeKeysB {

    public static final e3.c_2 keyPrimary = new e3.c_2(PreviewScreen.addCoverArtPlaceholder, false, 1450121136);
    public static final e3.c_2 keySecondary = new e3.c_2(PreviewScreen.hardModeStatSample, false, 1642012700);
    public static final e3.c_2 keyTertiary = new e3.c_2(PreviewScreen.motivationCardSample, false, -920031893);

}
