package app.content;

import app.ui8.OnboardingScreensKt;

import yq.c0_2;

public final class ComposableBinding implements nr.n_2 {
    public final nr.a_2 action;
    public final i3.s_2 modifier;
    public final boolean enabled;
    public final float width;
    public final float height;
    public final float radius;
    public final BadgeShape shape;
    public final e3.c_2 spec;
    public final int flags;

    public ComposableBinding(nr.a_2 action, i3.s_2 modifier, boolean enabled, float width, float height,
                             float radius, BadgeShape shape, e3.c_2 spec, int flags) {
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

    /**
     * changed is only null-checked; the stored flags get bit 0 forced by OR 1 before H, so 6
     * becomes 7
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        w2.n_2 composer2 = (w2.n_2)composer;
        ((Integer)changed).getClass();

        int newFlags = this.flags;
        int updated = w2.b_2.H(newFlags | 1);

        // Arguments follow the constructor order, with the composer and the updated flags appended
        // last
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

        return c0_2.a;
    }
}
