package app.nutrition;

/**
 * The keys are built once in the static initializer, each from a FoodActionButtons or
 * NutritionComposables entry, false and a fixed int.
 */
public abstract class ProgramFlags {
    public static final e3.c_2 programEnabled;

    public static final e3.c_2 subscriptionEnabled;

    public static final e3.c_2 preferencesEnabled;
    static {
        programEnabled = new e3.c_2(FoodActionButtons.CANCEL, false, 1808086297);
        subscriptionEnabled = new e3.c_2(FoodActionButtons.LOG_MEAL, false, 94644522);
        preferencesEnabled = new e3.c_2(NutritionComposables.deleteButton, false, 974129373);
    }
}
