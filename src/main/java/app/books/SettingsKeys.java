/*
 * Builds nineteen ComposableLambdaImpl singletons once, when the class is first initialized. Each
 * one wraps a preview block from PreviewScreen or PreviewBlocks together with a fixed integer key.
 * The fields are static and final, so every reader shares the same instances. The class is
 * abstract and has no instance members, so it only holds these values. All assignment happens in
 * the static initializer, in field order.
 */
package app.books;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsKeys {
    /**
     * Holds PreviewScreen.DividerPreview under key -1492926359; the static block, not the field
     * name, decides what each field wraps.
     */
    public static final ComposableLambdaImpl textSizeKey;
    public static final ComposableLambdaImpl fontWeightKey;
    public static final ComposableLambdaImpl colorKey;
    public static final ComposableLambdaImpl paddingKey;
    public static final ComposableLambdaImpl radiusKey;
    public static final ComposableLambdaImpl borderKey;
    public static final ComposableLambdaImpl shadowKey;
    public static final ComposableLambdaImpl alphaKey;
    public static final ComposableLambdaImpl opacityKey;
    public static final ComposableLambdaImpl widthKey;
    public static final ComposableLambdaImpl heightKey;
    public static final ComposableLambdaImpl marginKey;
    public static final ComposableLambdaImpl gapKey;
    public static final ComposableLambdaImpl iconKey;
    public static final ComposableLambdaImpl labelKey;
    public static final ComposableLambdaImpl hintKey;
    public static final ComposableLambdaImpl toggleKey;
    public static final ComposableLambdaImpl sliderKey;
    public static final ComposableLambdaImpl dividerKey;

    static {
        PreviewScreen previewScreen = PreviewScreen.DividerPreview;
        // Every entry here gets its own integer key, and no two keys in the class repeat. The
        // boolean argument is false for all of them.
        textSizeKey = new ComposableLambdaImpl(-1492926359, false, previewScreen);
        // Each enum value is copied to a local just before its wrapper is built; the local has no
        // other use.
        PreviewBlocks previewBlocks = PreviewBlocks.sevenDayRow;
        fontWeightKey = new ComposableLambdaImpl(-1246483397, false, previewBlocks);
        PreviewBlocks previewBlocks2 = PreviewBlocks.headerWithRowsPreview;
        colorKey = new ComposableLambdaImpl(-20647766, false, previewBlocks2);
        PreviewBlocks previewBlocks3 = PreviewBlocks.wakeAt6amRow;
        paddingKey = new ComposableLambdaImpl(1451630827, false, previewBlocks3);
        PreviewBlocks previewBlocks4 = PreviewBlocks.readAndStreakRows;
        radiusKey = new ComposableLambdaImpl(516772820, false, previewBlocks4);
        PreviewBlocks previewBlocks5 = PreviewBlocks.xpRow;
        borderKey = new ComposableLambdaImpl(411936178, false, previewBlocks5);
        PreviewBlocks previewBlocks6 = PreviewBlocks.lastRowNoSeparator;
        shadowKey = new ComposableLambdaImpl(-2067543629, false, previewBlocks6);
        PreviewBlocks previewBlocks7 = PreviewBlocks.threeSectionRows;
        alphaKey = new ComposableLambdaImpl(-852874610, false, previewBlocks7);
        PreviewBlocks previewBlocks8 = PreviewBlocks.iconPaddedRow;
        opacityKey = new ComposableLambdaImpl(-576518797, false, previewBlocks8);
        // widthKey through iconKey wrap PreviewScreen values, as textSizeKey does. All the other
        // keys wrap PreviewBlocks values, so ComposableLambdaImpl is built from both kinds here.
        PreviewScreen previewScreen2 = PreviewScreen.PomodoroPreview;
        // These five PreviewScreen entries follow in declaration order, widthKey first and iconKey
        // last.
        widthKey = new ComposableLambdaImpl(610458545, false, previewScreen2);
        PreviewScreen previewScreen3 = PreviewScreen.DividerPreviewB;
        heightKey = new ComposableLambdaImpl(1463581802, false, previewScreen3);
        PreviewScreen previewScreen4 = PreviewScreen.MeditationLabelPreview;
        marginKey = new ComposableLambdaImpl(-312493272, false, previewScreen4);
        PreviewScreen previewScreen5 = PreviewScreen.ActionButtonsPreview;
        gapKey = new ComposableLambdaImpl(1328683054, false, previewScreen5);
        PreviewScreen previewScreen6 = PreviewScreen.DividerPreviewDefault;
        iconKey = new ComposableLambdaImpl(-89710671, false, previewScreen6);
        PreviewBlocks previewBlocks9 = PreviewBlocks.wisdomTextRow;
        // labelKey through dividerKey return to PreviewBlocks values: the wisdom, light-theme and
        // centred rows.
        labelKey = new ComposableLambdaImpl(-1039913441, false, previewBlocks9);
        PreviewBlocks previewBlocks10 = PreviewBlocks.wisdomLabelRow;
        hintKey = new ComposableLambdaImpl(-1693714544, false, previewBlocks10);
        PreviewBlocks previewBlocks11 = PreviewBlocks.lightThemeRow;
        toggleKey = new ComposableLambdaImpl(997248879, false, previewBlocks11);
        PreviewBlocks previewBlocks12 = PreviewBlocks.secondLightThemeRow;
        sliderKey = new ComposableLambdaImpl(2081421734, false, previewBlocks12);
        PreviewBlocks previewBlocks13 = PreviewBlocks.centeredSpacedRow;
        // dividerKey is the last assignment, so once the initializer completes, every field of the
        // class holds a constructed instance.
        dividerKey = new ComposableLambdaImpl(-1722942932, false, previewBlocks13);
    }
}
