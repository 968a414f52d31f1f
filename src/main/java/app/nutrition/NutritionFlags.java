/*
 * Three static composable lambdas, each built once in the static initializer around a block. Each
 * block forwards its Composer and changed flags to a label or button obtained from
 * NutritionComposables.Companion. mealLogging draws the close button, macroTracking the male label
 * and photoAnalysis the female label.
 */
package app.nutrition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class NutritionFlags {
    public static final ComposableLambdaImpl mealLogging;

    public static final ComposableLambdaImpl macroTracking;

    public static final ComposableLambdaImpl photoAnalysis;
    static {
        // Each getter runs inside the lambda on every invocation rather than once here, so a block
        // draws whatever the Companion returns at that time.
        mealLogging = new ComposableLambdaImpl(1956718715, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { NutritionComposables.Companion.getCloseButton().Content(composer, changed); return Unit.INSTANCE; });
        macroTracking = new ComposableLambdaImpl(-1678630411, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { NutritionComposables.Companion.getMaleLabel().Content(composer, changed); return Unit.INSTANCE; });
        photoAnalysis = new ComposableLambdaImpl(-1796894420, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { NutritionComposables.Companion.getFemaleLabel().Content(composer, changed); return Unit.INSTANCE; });
    }
}
