/*
 * Holds twelve shared ComposableLambdaImpl wrappers, each around a block taken from a static field
 * of HabitSceneContent or HabitScreenContent, with a fixed integer key and tracking turned off.
 * The class is abstract and has only static fields, so callers read the wrappers directly. The
 * first read initializes the class, and each wrapper then holds the block reference its source
 * field had at that moment.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultKeys {

    /**
     * Four wrappers take their block from HabitScreenContent and the other eight from
     * HabitSceneContent. Each key is handed to ComposableLambdaImpl with the block, and
     * ComposableLambdaImpl uses it as the group key when that block is composed.
     */
    public static final ComposableLambdaImpl keyBackground = new ComposableLambdaImpl(1930369319, false, HabitSceneContent.progressIndicatorD);
    public static final ComposableLambdaImpl keyOnBackground = new ComposableLambdaImpl(-1201016792, false, HabitSceneContent.cardVariantF);

    public static final ComposableLambdaImpl keySurface = new ComposableLambdaImpl(1417776188, false, HabitSceneContent.platinumBadge);

    public static final ComposableLambdaImpl keyOnSurface = new ComposableLambdaImpl(-814614343, false, HabitSceneContent.progressIndicatorF);

    public static final ComposableLambdaImpl keyError = new ComposableLambdaImpl(896664024, false, HabitSceneContent.cardVariantG);

    public static final ComposableLambdaImpl keyTextPrimary = new ComposableLambdaImpl(474867780, false, HabitScreenContent.PLATINUM_RANK);

    public static final ComposableLambdaImpl keyTextSecondary = new ComposableLambdaImpl(644382779, false, HabitScreenContent.SWITCH_ROW);

    public static final ComposableLambdaImpl keyDivider = new ComposableLambdaImpl(1794215066, false, HabitScreenContent.TOGGLE_ROW);

    public static final ComposableLambdaImpl keyHighlight = new ComposableLambdaImpl(77968390, false, HabitScreenContent.EMERALD_RANK);
    public static final ComposableLambdaImpl keyOutline = new ComposableLambdaImpl(522598401, false, HabitSceneContent.progressIndicatorE);
    public static final ComposableLambdaImpl keyHint = new ComposableLambdaImpl(1672430688, false, HabitSceneContent.cardVariantE);
    public static final ComposableLambdaImpl keyAccent = new ComposableLambdaImpl(-43815988, false, HabitSceneContent.legendaryBadge);

}
