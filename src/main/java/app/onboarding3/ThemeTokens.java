/*
 * Creates two composable lambda singletons at class initialization: personCard becomes
 * primaryToken and personList becomes secondaryToken, each with a fixed key and tracking turned
 * off.
 */
package app.onboarding3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeTokens {
    public static final ComposableLambdaImpl primaryToken;
    public static final ComposableLambdaImpl secondaryToken;

    static {
        PersonCardContent composableLambdaInstance = PersonCardContent.personCard;
        primaryToken = new ComposableLambdaImpl(-71617432, false, composableLambdaInstance);
        PersonCardContent composableLambdaInstance2 = PersonCardContent.personList;
        secondaryToken = new ComposableLambdaImpl(63375916, false, composableLambdaInstance2);
    }
}
