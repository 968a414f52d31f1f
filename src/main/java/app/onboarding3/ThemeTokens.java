package app.onboarding3;

/**
 * Both tokens are created once at class load, each from a PersonCardContent instance with its own
 * fixed integer.
 */
public abstract class ThemeTokens {
    public static final e3.c_2 primaryToken;
    public static final e3.c_2 secondaryToken;

    static {
        PersonCardContent composableLambdaInstance = PersonCardContent.personCard;
        primaryToken = new e3.c_2(composableLambdaInstance, false, -71617432);
        PersonCardContent composableLambdaInstance2 = PersonCardContent.personList;
        secondaryToken = new e3.c_2(composableLambdaInstance2, false, 63375916);
    }
}
