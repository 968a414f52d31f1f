/*
 * Gives callers ready-made composable wrappers around PreviewContent entries, so they read a field
 * instead of constructing a ComposableLambdaImpl. Touching any one field initializes the class,
 * which builds every wrapper at once.
 */
package app.preview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Nineteen shared ComposableLambdaImpl instances, each built from one PreviewContent entry, false and a fixed
 * int. All of them are built once in the static block when the class initializes and are never
 * reassigned.
 */
public abstract class ThemeLiterals {
    /**
     * The numbering does not follow the entry names. themeLiteral01 is PrimaryButton, but 02 and
     * 03 are the Alt forms of Ghost and Light, whose plain forms sit at 11 and 12.
     */
    public static final ComposableLambdaImpl themeLiteral01;
    public static final ComposableLambdaImpl themeLiteral02;
    public static final ComposableLambdaImpl themeLiteral03;
    public static final ComposableLambdaImpl themeLiteral04;
    public static final ComposableLambdaImpl themeLiteral05;
    public static final ComposableLambdaImpl themeLiteral06;
    public static final ComposableLambdaImpl themeLiteral07;
    public static final ComposableLambdaImpl themeLiteral08;
    public static final ComposableLambdaImpl themeLiteral09;
    public static final ComposableLambdaImpl themeLiteral10;
    public static final ComposableLambdaImpl themeLiteral11;
    public static final ComposableLambdaImpl themeLiteral12;
    public static final ComposableLambdaImpl themeLiteral13;
    public static final ComposableLambdaImpl themeLiteral14;
    public static final ComposableLambdaImpl themeLiteral15;
    public static final ComposableLambdaImpl themeLiteral16;
    public static final ComposableLambdaImpl themeLiteral17;
    public static final ComposableLambdaImpl themeLiteral18;
    public static final ComposableLambdaImpl themeLiteral19;

    static {
        // The int is the key argument and false is the tracked flag. When moving or swapping a
        // line, keep each key with its own entry.
        themeLiteral01 = new ComposableLambdaImpl(-1139502465, false, app.preview.PreviewContent.PrimaryButton);
        themeLiteral02 = new ComposableLambdaImpl(-995818648, false, app.preview.PreviewContent.GhostButtonAlt);
        themeLiteral03 = new ComposableLambdaImpl(714832199, false, app.preview.PreviewContent.LightButtonAlt);
        // themeLiteral04, DisabledButton, has no Wide or Alt form in this class.
        themeLiteral04 = new ComposableLambdaImpl(-1869484250, false, app.preview.PreviewContent.DisabledButton);
        // Entries 05 to 08 form the Wide group, led by ButtonVariantRowWide.
        themeLiteral05 = new ComposableLambdaImpl(1069058202, false, app.preview.PreviewContent.ButtonVariantRowWide);
        themeLiteral06 = new ComposableLambdaImpl(2146255821, false, app.preview.PreviewContent.PrimaryButtonWide);
        themeLiteral07 = new ComposableLambdaImpl(-1286462140, false, app.preview.PreviewContent.GhostButtonWide);
        themeLiteral08 = new ComposableLambdaImpl(223559685, false, app.preview.PreviewContent.LightButtonWide);
        // Entries 09 and 10 are Alt forms again, ButtonVariantRowAlt and PrimaryButtonAlt, while
        // the plain ButtonVariantRow sits at 13.
        themeLiteral09 = new ComposableLambdaImpl(724084946, false, app.preview.PreviewContent.ButtonVariantRowAlt);
        themeLiteral10 = new ComposableLambdaImpl(-102201265, false, app.preview.PreviewContent.PrimaryButtonAlt);
        themeLiteral11 = new ComposableLambdaImpl(57029766, false, app.preview.PreviewContent.GhostButton);
        themeLiteral12 = new ComposableLambdaImpl(1547598471, false, app.preview.PreviewContent.LightButton);
        themeLiteral13 = new ComposableLambdaImpl(-356297324, false, app.preview.PreviewContent.ButtonVariantRow);
        // From 14 on, the entries are single items: an icon row, the two subscription buttons,
        // themeLiteral17 and a no-icon button, with ButtonVariantRowSized last at 19.
        themeLiteral14 = new ComposableLambdaImpl(-872236291, false, app.preview.PreviewContent.IconButtonRow);
        themeLiteral15 = new ComposableLambdaImpl(346043326, false, app.preview.PreviewContent.ManageSubscriptionButton);
        themeLiteral16 = new ComposableLambdaImpl(-938003148, false, app.preview.PreviewContent.ManageSubscriptionIconButton);
        themeLiteral17 = new ComposableLambdaImpl(1597604277, false, app.preview.PreviewContent.ManageOnStripeButton);
        themeLiteral18 = new ComposableLambdaImpl(1237144566, false, app.preview.PreviewContent.NoIconButton);
        themeLiteral19 = new ComposableLambdaImpl(971476547, false, app.preview.PreviewContent.ButtonVariantRowSized);
    }
}
