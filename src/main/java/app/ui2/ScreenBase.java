/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.ui2;

public abstract class ScreenBase {
}
