/*
 * Holds one static ComposableLambdaImpl, built once around
 * OnboardingScreenStateContent$subtitle$1.INSTANCE and shared by every reader.
 */
package app.habits.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Defaults {
    public static final ComposableLambdaImpl defaultSpec = new ComposableLambdaImpl(-86339763, false, OnboardingScreenStateContent$subtitle$1.INSTANCE);
}
