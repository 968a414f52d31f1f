/*
 * Defines seven base text specs in the static initializer, then points a set of alias fields at
 * them, so several names share one TypeStyleSpec object. Display, title, subtitle and eyebrow use
 * Sohne Breit; body, body small and overline use Instrument Sans. Only the overline and subtitle
 * specs also have getter methods.
 */
package app.cyvaro.ui;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class TypeStyles {
    /**
     * Base specs; every alias field below refers to one of these.
     */
    public static final TypeStyleSpec bodySmallStyle;
    public static final TypeStyleSpec bodyStyle;
    public static final TypeStyleSpec displayStyle;
    public static final TypeStyleSpec eyebrowStyle;
    public static final TypeStyleSpec overlineStyle;
    public static final TypeStyleSpec subtitleStyle;
    public static final TypeStyleSpec titleStyle;
    /**
     * The same specs under the names screens read them by.
     */
    public static final TypeStyleSpec body;
    public static final TypeStyleSpec bodySmall;
    public static final TypeStyleSpec BodySmall;
    public static final TypeStyleSpec caption;
    public static final TypeStyleSpec label;
    public static final TypeStyleSpec labelStyle;
    public static final TypeStyleSpec pillLabel;
    public static final TypeStyleSpec overline;
    public static final TypeStyleSpec sectionLabel;
    public static final TypeStyleSpec figureStyle;
    public static final TypeStyleSpec eyebrow;

    static {
        TextUnitKt.getSp(56);
        // Each spec stores the result of TextUnitKt.getSp, not the raw size number.
        displayStyle = new TypeStyleSpec("Sohne Breit", 700, TextUnitKt.getSp(40), 1.08f, -0.01f, false);
        // Heading sizes run 40, 28, 22 and 11 sp from display down to eyebrow; eyebrow and
        // overline are the only specs passing true as the last argument.
        titleStyle = new TypeStyleSpec("Sohne Breit", 700, TextUnitKt.getSp(28), 1.15f, -0.005f, false);
        subtitleStyle = new TypeStyleSpec("Sohne Breit", 600, TextUnitKt.getSp(22), 1.25f, 0.0f, false);
        eyebrowStyle = new TypeStyleSpec("Sohne Breit", 700, TextUnitKt.getSp(11), 1.0f, 0.14f, true);
        TextUnitKt.getSp(17);
        bodyStyle = new TypeStyleSpec("Instrument Sans", 500, TextUnitKt.getSp(15), 1.5f, 0.0f, false);
        bodySmallStyle = new TypeStyleSpec("Instrument Sans", 500, TextUnitKt.getSp(13), 1.45f, 0.0f, false);
        overlineStyle = new TypeStyleSpec("Instrument Sans", 600, TextUnitKt.getSp(11), 1.3f, 0.08f, true);
        TextUnitKt.getSp(24);
        // Aliases copy references, so editing a base spec above changes every alias of it: caption
        // and both BodySmall names follow bodySmallStyle, four label names follow overlineStyle,
        // sectionLabel and eyebrow follow eyebrowStyle, and figureStyle follows titleStyle.
        body = bodyStyle;
        bodySmall = bodySmallStyle;
        BodySmall = bodySmallStyle;
        caption = bodySmallStyle;
        label = overlineStyle;
        labelStyle = overlineStyle;
        pillLabel = overlineStyle;
        overline = overlineStyle;
        sectionLabel = eyebrowStyle;
        figureStyle = titleStyle;
        eyebrow = eyebrowStyle;
    }

    public static TypeStyleSpec getOverlineStyle() {
        return overlineStyle;
    }

    public static TypeStyleSpec getSubtitleStyle() {
        return subtitleStyle;
    }
}
