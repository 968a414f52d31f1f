/*
 * Holds one shared corner radius, the int literal 10 stored as a float.
 */
package app.dimens;

public abstract class CornerRadius {
    public static final float cornerRadius = 10;
}
