/*
 * Stateless DayStatus, shared through its single INSTANCE field.
 */
package app.home3;

public final class Empty extends DayStatus {
    public static final Empty INSTANCE = new Empty();
}
