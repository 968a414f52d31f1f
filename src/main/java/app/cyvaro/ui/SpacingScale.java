package app.cyvaro.ui;

/**
 * Steps descend 3, 2, 1.5, 1; keep names matching that order.
 */
public abstract class SpacingScale {
    public static final float spaceLarge = 3;
    public static final float spaceMedium = 2;
    public static final float spaceSmall = 1.5f;
    public static final float spaceTiny = 1;
}
