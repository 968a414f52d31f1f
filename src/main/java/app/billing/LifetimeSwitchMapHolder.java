/*
 * Fills a static int table, sized to the number of PlanType constants, with 1, 2 and 3 at indices
 * 0, 1 and 2, and leaves any other index at 0.
 */
package app.billing;

import app.plans.PlanType;

public abstract class LifetimeSwitchMapHolder {
    public static final int[] $SwitchMap$app$plans$PlanType;

    static {
        // The fixed writes to indices 0 to 2 need at least three PlanType constants; each catch
        // covers only NoSuchFieldError.
        int[] is = new int[PlanType.values().length];
        try {
            PlanType planType = PlanType.Lifetime;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlanType planType = PlanType.Lifetime;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PlanType planType = PlanType.Lifetime;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$plans$PlanType = is;
    }
}
