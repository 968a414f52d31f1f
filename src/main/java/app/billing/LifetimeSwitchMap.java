/*
 * Fills a static lookup table once, when the class loads, for switch statements over
 * SubscriptionPlan.
 */
package app.billing;

import app.subscription.SubscriptionPlan;

// Maps plan ordinals to the case numbers of a switch over SubscriptionPlan.
public abstract class LifetimeSwitchMap {
    public static final int[] $SwitchMap$app$subscription$SubscriptionPlan;

    static {
        int[] switchMap = new int[SubscriptionPlan.values().length];
        try {
            SubscriptionPlan plan = SubscriptionPlan.Lifetime;
            // Each write has its own try, so a NoSuchFieldError skips only that entry. Slots 0, 2
            // and 1 get 1, 2 and 3, and any other slot stays 0.
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionPlan plan = SubscriptionPlan.Lifetime;
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionPlan plan = SubscriptionPlan.Lifetime;
            switchMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$subscription$SubscriptionPlan = switchMap;
    }
}
