package app.payment;

/**
 * Heading and body e3.c_2 values, each created once at class load.
 */
public abstract class TextStyles {

    public static final e3.c_2 headingStyle =
            new e3.c_2(PaywallContent.specialGiftContent, false, 1165750353);

    public static final e3.c_2 bodyStyle =
            new e3.c_2(PaywallContent.productListContent, false, 827514543);

}
