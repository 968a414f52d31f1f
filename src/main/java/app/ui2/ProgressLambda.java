package app.ui2;

public final class ProgressLambda implements nr.n_2 {
    public final long color;
    public final float primaryValue;
    public final float secondaryValue;
    public final long secondColor;
    public final boolean enabled;

    public ProgressLambda(float primaryValue, float secondaryValue, int i, long color, long secondColor, boolean enabled) {
        this.color = color;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.secondColor = secondColor;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w2.n_2 composer = (w2.n_2) obj;
        ((Integer) obj2).intValue();
        // The H argument is always 7, so no caller flags reach drawSparkle. enabled goes last,
        // after the composer.
        BrutalistComponents.drawSparkle(this.primaryValue, this.secondaryValue, w2.b_2.H(7), this.color, this.secondColor, composer, this.enabled);
        return yq.c0_2.a;
    }
}
