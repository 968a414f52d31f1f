/*
 * Holds one shared ComposableLambdaImpl, created at class load with key 1009084482, untracked,
 * wrapping AnimatedTextContent.instance.
 */
package app.streak;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StreakCache {

    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(1009084482, false, AnimatedTextContent.instance);
}
