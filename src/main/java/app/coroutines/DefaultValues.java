package app.coroutines;

import androidx.compose.animation.core.AnimationSpecKt;
import libbridge.AnimationSpecKtBridge;
import androidx.compose.animation.core.SpringSpec;

/**
 * Shared instances, built once when the class loads and reused everywhere.
 */
public final class DefaultValues {
    public static final DefaultValues DEFAULT = new DefaultValues();
    public static final SpringSpec DEFAULT_PROGRESS = AnimationSpecKtBridge.spring(0.0F, 0.0F, null, 7);
    public static final DefaultLambda DEFAULT_LAMBDA = new DefaultLambda();
}
