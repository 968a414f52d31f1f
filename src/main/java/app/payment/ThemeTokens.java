package app.payment;

/**
 * Holds two shared e3.c_2 values, each created once at class load.
 */
public abstract class ThemeTokens {

    public static final e3.c_2 spacingDefault =
            new e3.c_2(OkButtonContent.instance, false, 740644162);

    public static final e3.c_2 spacingLarge =
            new e3.c_2(PaywallContent.purchaseMessageContent, false, -972166263);

}
