package app.preview;

/**
 * Nineteen shared e3.c_2 instances, each built from one PreviewContent entry, false and a fixed
 * int. All of them are built once in the static block when the class initializes and are never
 * reassigned.
 */
public abstract class ThemeLiterals {
    public static final e3.c_2 themeLiteral01;
    public static final e3.c_2 themeLiteral02;
    public static final e3.c_2 themeLiteral03;
    public static final e3.c_2 themeLiteral04;
    public static final e3.c_2 themeLiteral05;
    public static final e3.c_2 themeLiteral06;
    public static final e3.c_2 themeLiteral07;
    public static final e3.c_2 themeLiteral08;
    public static final e3.c_2 themeLiteral09;
    public static final e3.c_2 themeLiteral10;
    public static final e3.c_2 themeLiteral11;
    public static final e3.c_2 themeLiteral12;
    public static final e3.c_2 themeLiteral13;
    public static final e3.c_2 themeLiteral14;
    public static final e3.c_2 themeLiteral15;
    public static final e3.c_2 themeLiteral16;
    public static final e3.c_2 themeLiteral17;
    public static final e3.c_2 themeLiteral18;
    public static final e3.c_2 themeLiteral19;

    static {
        // Field numbers do not follow the PreviewContent names: 01 is PrimaryButton, 02 is
        // GhostButtonAlt and 11 is GhostButton. Look entries up by field, not by position. When
        // moving a line, keep each int with its content.
        themeLiteral01 = new e3.c_2(app.preview.PreviewContent.PrimaryButton, false, -1139502465);
        themeLiteral02 = new e3.c_2(app.preview.PreviewContent.GhostButtonAlt, false, -995818648);
        themeLiteral03 = new e3.c_2(app.preview.PreviewContent.LightButtonAlt, false, 714832199);
        themeLiteral04 = new e3.c_2(app.preview.PreviewContent.DisabledButton, false, -1869484250);
        themeLiteral05 = new e3.c_2(app.preview.PreviewContent.ButtonVariantRowWide, false, 1069058202);
        themeLiteral06 = new e3.c_2(app.preview.PreviewContent.PrimaryButtonWide, false, 2146255821);
        themeLiteral07 = new e3.c_2(app.preview.PreviewContent.GhostButtonWide, false, -1286462140);
        themeLiteral08 = new e3.c_2(app.preview.PreviewContent.LightButtonWide, false, 223559685);
        themeLiteral09 = new e3.c_2(app.preview.PreviewContent.ButtonVariantRowAlt, false, 724084946);
        themeLiteral10 = new e3.c_2(app.preview.PreviewContent.PrimaryButtonAlt, false, -102201265);
        themeLiteral11 = new e3.c_2(app.preview.PreviewContent.GhostButton, false, 57029766);
        themeLiteral12 = new e3.c_2(app.preview.PreviewContent.LightButton, false, 1547598471);
        themeLiteral13 = new e3.c_2(app.preview.PreviewContent.ButtonVariantRow, false, -356297324);
        themeLiteral14 = new e3.c_2(app.preview.PreviewContent.IconButtonRow, false, -872236291);
        themeLiteral15 = new e3.c_2(app.preview.PreviewContent.ManageSubscriptionButton, false, 346043326);
        themeLiteral16 = new e3.c_2(app.preview.PreviewContent.ManageSubscriptionIconButton, false, -938003148);
        themeLiteral17 = new e3.c_2(app.preview.PreviewContent.ManageOnStripeButton, false, 1597604277);
        themeLiteral18 = new e3.c_2(app.preview.PreviewContent.NoIconButton, false, 1237144566);
        themeLiteral19 = new e3.c_2(app.preview.PreviewContent.ButtonVariantRowSized, false, 971476547);
    }
}
