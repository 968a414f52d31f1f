/*
 * Three ComposableLambdaImpl holders, built once when the class loads, wrap the goal, semi goal
 * and visibility card preview blocks of PreviewScreen with fixed keys and tracking off.
 */
package app.books;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FooterTokens {
    public static final ComposableLambdaImpl primary = new ComposableLambdaImpl(1916918580, false, PreviewScreen.GoalCardsPreview);
    public static final ComposableLambdaImpl secondary = new ComposableLambdaImpl(163075550, false, PreviewScreen.SemiGoalCardsPreview);
    public static final ComposableLambdaImpl tertiary = new ComposableLambdaImpl(-733983392, false, PreviewScreen.VisibilityCardsPreview);
}
