/*
 * Wraps NutritionComposables.defaultBackButton once, at class initialization, in a single
 * untracked static composable lambda.
 */
package app.nutrition;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TutorialFlags {
    public static final ComposableLambdaImpl tutorialEnabled;
    static {
        tutorialEnabled = new ComposableLambdaImpl(-1376567837, false, NutritionComposables.defaultBackButton);
    }
}
