/*
 * Static defaults shared across callers: a DefaultValues instance, a DefaultLambda, and a progress
 * spring.
 */
package app.coroutines;

import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

public final class DefaultValues {
    public static final DefaultValues DEFAULT = new DefaultValues();
    /**
     * No bounce and medium stiffness; the null argument gives the spring no visibility threshold.
     */
    public static final SpringSpec DEFAULT_PROGRESS = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);
    public static final DefaultLambda DEFAULT_LAMBDA = new DefaultLambda();
}
