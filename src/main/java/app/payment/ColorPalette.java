/*
 * Compose colors kept as static long values, each built once when the class is initialised from a
 * 32-bit ARGB value packed in a long; a static block builds ten more at the same time.
 */
package app.payment;

import androidx.compose.ui.graphics.ColorKt;


public abstract class ColorPalette {

    /**
     * Color returns Compose's inline Color, which Java sees as its raw long, so these fields are
     * used wherever a Color's packed value is expected.
     */
    public static final long primaryColor = ColorKt.Color(4278519588L);
    public static final long secondaryColor = ColorKt.Color(4280614972L);
    public static final long accentColor = ColorKt.Color(4280681021L);
    public static final long surfaceColor = ColorKt.Color(4280748348L);
    public static final long borderColor = ColorKt.Color(4283636939L);
    public static final long successColor = ColorKt.Color(4287049668L);
    public static final long warningColor = ColorKt.Color(4287179458L);
    public static final long errorColor = ColorKt.Color(4288041215L);
    public static final long infoColor = ColorKt.Color(4288687831L);
    public static final long highlightColor = ColorKt.Color(4288741631L);
    public static final long mutedColor = ColorKt.Color(4290601715L);
    public static final long textColor = ColorKt.Color(4290927871L);
    public static final long backgroundColor = ColorKt.Color(4291526911L);

    // Colors that are built but never stored.
    static {
        ColorKt.Color(4279568410L);
        ColorKt.Color(4279896622L);
        ColorKt.Color(4286251263L);
        ColorKt.Color(4286331629L);
        ColorKt.Color(4289618687L);
        ColorKt.Color(4290524369L);
        ColorKt.Color(4292391935L);
        ColorKt.Color(4292392190L);
        ColorKt.Color(4292888014L);
        ColorKt.Color(4293974783L);
    }
}
