/*
 * Enum with exactly one constant, IAPParameters, and no other members.
 */
package app.analytics7;

public enum IapParameterKey {
    IAPParameters
}
