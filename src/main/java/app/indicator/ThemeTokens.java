package app.indicator;

import e3.c_2;

/**
 * Each token pairs a SampleTextContent entry with false and a fixed integer. All four are created
 * once, when the class initializes, and then shared.
 */
public abstract class ThemeTokens {
    public static final c_2 primary;
    public static final c_2 secondary;
    public static final c_2 surface;
    public static final c_2 tertiary;

    static {
        SampleTextContent sampleTextContent = SampleTextContent.progressQuotePreview;
        primary = new c_2(sampleTextContent, false, -2104842314);
        SampleTextContent sampleTextContent2 = SampleTextContent.speakingQuotePreview;
        secondary = new c_2(sampleTextContent2, false, 2042673082);
        SampleTextContent sampleTextContent3 = SampleTextContent.setQuotePreview;
        tertiary = new c_2(sampleTextContent3, false, -180166174);
        SampleTextContent sampleTextContent4 = SampleTextContent.spacePermissionPreview;
        surface = new c_2(sampleTextContent4, false, -1909224434);
    }
}
