package app.ui2;

/**
 * Each field wraps a HabitSceneContent member together with a fixed int and the flag false.
 */
public abstract class CompositionKeys {

    public static final e3.c_2 cardVariantDLambda;

    public static final e3.c_2 wallpaperProgressCardLambda;

    public static final e3.c_2 progressIndicatorBLambda = new e3.c_2(HabitSceneContent.progressIndicatorB, false, 631118235);

    public static final e3.c_2 cardVariantCLambda = new e3.c_2(HabitSceneContent.cardVariantC, false, -1419509052);

    public static final e3.c_2 s3FrameAndWallpaperCardsLambda = new e3.c_2(HabitSceneContent.s3FrameAndWallpaperCards, false, 1733696280);

    public static final e3.c_2 progressIndicatorCLambda = new e3.c_2(HabitSceneContent.progressIndicatorC, false, -2105997233);

    public static final e3.c_2 unlockedFrameCardLambda = new e3.c_2(HabitSceneContent.unlockedFrameCard, false, 2009151090);

    static {
        // Static initializers run in textual order, so the fields above are set before this block.
        // Reading HabitSceneContent here initializes that class together with this one.
        Object wallpaperProgressCard = HabitSceneContent.wallpaperProgressCard;
        Object cardVariantD = HabitSceneContent.cardVariantD;
        cardVariantDLambda = new e3.c_2(cardVariantD, false, -1351038131);
        wallpaperProgressCardLambda = new e3.c_2(wallpaperProgressCard, false, 293277616);
    }
}
