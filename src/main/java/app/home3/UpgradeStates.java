/*
 * Holds three static composable lambdas built once at class load: a default state from
 * BlockCategory.instance and the two upgrade messages for the upgraded and full-unlock cases.
 */
package app.home3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class UpgradeStates {
    public static final ComposableLambdaImpl defaultState = new ComposableLambdaImpl(646936504, false, BlockCategory.instance);
    public static final ComposableLambdaImpl upgradedState = new ComposableLambdaImpl(2075351505, false, UpgradeMessage.PROGRAM_UPGRADED);
    public static final ComposableLambdaImpl fullUpgradeState = new ComposableLambdaImpl(-2075206096, false, UpgradeMessage.FULL_PROGRAM_UNLOCKED);
}
