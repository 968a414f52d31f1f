/*
 * Holds one ComposableLambdaImpl for each composable body taken from HabitSceneContent. Each
 * wrapper is built once, when this class initializes, with its own fixed integer key and false as
 * the tracked flag. Every caller that reads a field therefore gets the same wrapper instance.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CompositionKeys {

    public static final ComposableLambdaImpl cardVariantDLambda;

    public static final ComposableLambdaImpl wallpaperProgressCardLambda;

    public static final ComposableLambdaImpl progressIndicatorBLambda = new ComposableLambdaImpl(631118235, false, HabitSceneContent.progressIndicatorB);

    public static final ComposableLambdaImpl cardVariantCLambda = new ComposableLambdaImpl(-1419509052, false, HabitSceneContent.cardVariantC);

    public static final ComposableLambdaImpl s3FrameAndWallpaperCardsLambda = new ComposableLambdaImpl(1733696280, false, HabitSceneContent.s3FrameAndWallpaperCards);

    public static final ComposableLambdaImpl progressIndicatorCLambda = new ComposableLambdaImpl(-2105997233, false, HabitSceneContent.progressIndicatorC);

    public static final ComposableLambdaImpl unlockedFrameCardLambda = new ComposableLambdaImpl(2009151090, false, HabitSceneContent.unlockedFrameCard);

    static {
        // Java runs this block after the inline initializers above, so these two fields are the
        // last ones assigned. Their bodies are copied into locals and wrapped exactly as the
        // inline fields are.
        Object wallpaperProgressCard = HabitSceneContent.wallpaperProgressCard;
        Object cardVariantD = HabitSceneContent.cardVariantD;
        cardVariantDLambda = new ComposableLambdaImpl(-1351038131, false, cardVariantD);
        wallpaperProgressCardLambda = new ComposableLambdaImpl(293277616, false, wallpaperProgressCard);
    }
}
