package app.indicator;

import e3.c_2;

/**
 * These are built like ThemeTokens, once at class initialization, from two other preview entries.
 */
public abstract class ThemeAliasTokens {
    public static final c_2 background;
    public static final c_2 onBackground;

    static {
        SampleTextContent sampleTextContent = SampleTextContent.markdownTasksPreview;
        background = new c_2(sampleTextContent, false, -2142551874);
        SampleTextContent sampleTextContent2 = SampleTextContent.styledTextPreview;
        onBackground = new c_2(sampleTextContent2, false, 2114406120);
    }
}
