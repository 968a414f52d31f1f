/*
 * Holds three shared KeyedLambda values, each built once at class initialization from a
 * DefaultLambda member, the flag false and its own fixed integer key.
 */
package app.actions;

import lambdas.KeyedLambda;

public abstract class SyncPolicies {
    public static final KeyedLambda firstPolicy;
    public static final KeyedLambda secondPolicy;
    public static final KeyedLambda thirdPolicy;

    static {
        DefaultLambda defaultLambda = DefaultLambda.third;
        firstPolicy = new KeyedLambda(defaultLambda, false, -2146227533);
        secondPolicy = new KeyedLambda(DefaultLambda.fourth, false, 686369227);
        thirdPolicy = new KeyedLambda(DefaultLambda.fifth, false, 1648841235);
    }
}
