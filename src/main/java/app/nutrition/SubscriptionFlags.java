package app.nutrition;

/**
 * The four keys are created once at class load, each from a FoodActionButtons entry with false and
 * its own int.
 */
public abstract class SubscriptionFlags {
    public static final e3.c_2 billingEnabled;

    public static final e3.c_2 trialEnabled;

    public static final e3.c_2 restoreEnabled;

    public static final e3.c_2 paywallEnabled;
    static {
        billingEnabled = new e3.c_2(FoodActionButtons.CANCEL_SECONDARY, false, -1838119507);
        trialEnabled = new e3.c_2(FoodActionButtons.ANALYZE_FOOD, false, 978637942);
        restoreEnabled = new e3.c_2(FoodActionButtons.CAMERA, false, 248230925);
        paywallEnabled = new e3.c_2(FoodActionButtons.LIBRARY, false, 1068056182);
    }
}
