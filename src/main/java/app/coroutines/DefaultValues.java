package app.coroutines;

import androidx.compose.animation.core.AnimationSpecKt;

/**
 * Shared instances, built once when the class loads and reused everywhere.
 */
public final class DefaultValues {
    public static final DefaultValues DEFAULT = new DefaultValues();
    public static final l1.d1_2 DEFAULT_PROGRESS = AnimationSpecKt.spring$default(0.0F, 0.0F, null, 7, null);
    public static final DefaultLambda DEFAULT_LAMBDA = new DefaultLambda();
}
