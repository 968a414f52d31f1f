/*
 * Holds negative spacing constants, each offset equal to its gap: large is -4 and small is -2.
 */
package app.cyvaro.ui;

public abstract class NegativeSpacing {
    public static final float negativeLargeGap = -(float) 4;
    public static final float negativeLargeOffset = negativeLargeGap;
    public static final float negativeSmallGap = -(float) 2;
    public static final float negativeSmallOffset = negativeSmallGap;
}
