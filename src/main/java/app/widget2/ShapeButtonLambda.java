package app.widget2;

/**
 * Calls kj.e_2.x with every captured value and always passes 385 through H. The changed argument
 * is accepted but not stored.
 */
public final class ShapeButtonLambda implements nr.n_2 {
    public final gf.b_2 shape;
    public final int iconId;
    public final String title;
    public final float width;
    public final float height;
    public final float startPadding;
    public final float endPadding;
    public final float cornerRadius;
    public final nr.a_2 onClick;

    public ShapeButtonLambda(gf.b_2 shape, int iconId, String title, float width, float height, float startPadding, float endPadding, float cornerRadius, nr.a_2 onClick, int changed) {
        this.shape = shape;
        this.iconId = iconId;
        this.title = title;
        this.width = width;
        this.height = height;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.cornerRadius = cornerRadius;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object value, Object var2) {
        // The second argument is ignored.
        w2.n_2 composer = (w2.n_2) value;
        int flags = w2.b_2.H(385);
        kj.e_2.x(shape, iconId, title, width, height, startPadding, endPadding, cornerRadius, onClick, composer, flags);
        return yq.c0_2.a;
    }
}
