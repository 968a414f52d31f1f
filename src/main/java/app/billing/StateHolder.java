/*
 * Mutable holder for one HeldState reference, which starts out null.
 */
package app.billing;

public final class StateHolder {
    public HeldState state;
}
