/*
 * Adapts a captured set of arguments to the (Composer, Integer) function shape Compose uses.
 * invoke casts the composer, forces the changed argument to be non-null through getClass,
 * recomputes the flags and calls OnboardingScreensKt.biometricPromptSection with the stored
 * values. All fields are final, so every invocation replays the same arguments.
 */
package app.content;

import app.ui8.OnboardingScreensKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBinding implements Function2 {
    public final Function0 action;
    public final Modifier modifier;
    public final boolean enabled;
    public final float width;
    public final float height;
    public final float radius;
    public final BadgeShape shape;
    public final ComposableLambdaImpl spec;
    /**
     * Flag bits captured at construction; invoke derives its flags from these rather than from the
     * incoming changed value.
     */
    public final int flags;

    public ComposableBinding(Function0 action, Modifier modifier, boolean enabled, float width, float height,
                             float radius, BadgeShape shape, ComposableLambdaImpl spec, int flags) {
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.shape = shape;
        this.spec = spec;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        ((Integer)changed).getClass();

        int newFlags = this.flags;
        // The stored flags get their lowest bit set before updateChangedFlags sees them; for
        // example, stored flags of 6 become 7.
        int updated = RecomposeScopeImplKt.updateChangedFlags(newFlags | 1);

        OnboardingScreensKt.biometricPromptSection(
                this.action,
                this.modifier,
                this.enabled,
                this.width,
                this.height,
                this.radius,
                this.shape,
                this.spec,
                composer2,
                updated
        );

        return Unit.INSTANCE;
    }
}
