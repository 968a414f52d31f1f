package app.payment;

import p3.l0_2;

/**
 * Palette constants, each computed once at class load from a fixed integer literal.
 */
public abstract class ColorPalette {

    /**
     * These values are fixed for the life of the process, so editing a literal changes every
     * screen that reads the constant.
     */
    public static final long primaryColor = l0_2.d(4278519588L);
    public static final long secondaryColor = l0_2.d(4280614972L);
    public static final long accentColor = l0_2.d(4280681021L);
    public static final long surfaceColor = l0_2.d(4280748348L);
    public static final long borderColor = l0_2.d(4283636939L);
    public static final long successColor = l0_2.d(4287049668L);
    public static final long warningColor = l0_2.d(4287179458L);
    public static final long errorColor = l0_2.d(4288041215L);
    public static final long infoColor = l0_2.d(4288687831L);
    public static final long highlightColor = l0_2.d(4288741631L);
    public static final long mutedColor = l0_2.d(4290601715L);
    public static final long textColor = l0_2.d(4290927871L);
    public static final long backgroundColor = l0_2.d(4291526911L);

    // Colors that are built but never stored.
    static {
        l0_2.d(4279568410L);
        l0_2.d(4279896622L);
        l0_2.d(4286251263L);
        l0_2.d(4286331629L);
        l0_2.d(4289618687L);
        l0_2.d(4290524369L);
        l0_2.d(4292391935L);
        l0_2.d(4292392190L);
        l0_2.d(4292888014L);
        l0_2.d(4293974783L);
    }
}
