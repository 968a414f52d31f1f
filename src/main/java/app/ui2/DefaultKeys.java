package app.ui2;

/**
 * Each key pairs one content object from HabitSceneContent or HabitScreenContent with the flag
 * false and its own int constant; no two constants in this class repeat.
 */
public abstract class DefaultKeys {

    /**
     * The content reference is read once, when this class loads. A later reassignment of the
     * source field would not reach these keys.
     */
    public static final e3.c_2 keyBackground = new e3.c_2(HabitSceneContent.progressIndicatorD, false, 1930369319);
    public static final e3.c_2 keyOnBackground = new e3.c_2(HabitSceneContent.cardVariantF, false, -1201016792);

    public static final e3.c_2 keySurface = new e3.c_2(HabitSceneContent.platinumBadge, false, 1417776188);

    public static final e3.c_2 keyOnSurface = new e3.c_2(HabitSceneContent.progressIndicatorF, false, -814614343);

    public static final e3.c_2 keyError = new e3.c_2(HabitSceneContent.cardVariantG, false, 896664024);

    public static final e3.c_2 keyTextPrimary = new e3.c_2(HabitScreenContent.PLATINUM_RANK, false, 474867780);

    public static final e3.c_2 keyTextSecondary = new e3.c_2(HabitScreenContent.SWITCH_ROW, false, 644382779);

    public static final e3.c_2 keyDivider = new e3.c_2(HabitScreenContent.TOGGLE_ROW, false, 1794215066);

    public static final e3.c_2 keyHighlight = new e3.c_2(HabitScreenContent.EMERALD_RANK, false, 77968390);
    public static final e3.c_2 keyOutline = new e3.c_2(HabitSceneContent.progressIndicatorE, false, 522598401);
    public static final e3.c_2 keyHint = new e3.c_2(HabitSceneContent.cardVariantE, false, 1672430688);
    public static final e3.c_2 keyAccent = new e3.c_2(HabitSceneContent.legendaryBadge, false, -43815988);

}
