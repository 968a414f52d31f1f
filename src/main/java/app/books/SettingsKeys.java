package app.books;

import e3.c_2;

/**
 * Holds one static key per preview screen or preview block. Every field is assigned once, while
 * this class is initialized, and is never reassigned afterwards.
 */
public abstract class SettingsKeys {
    public static final c_2 textSizeKey;
    public static final c_2 fontWeightKey;
    public static final c_2 colorKey;
    public static final c_2 paddingKey;
    public static final c_2 radiusKey;
    public static final c_2 borderKey;
    public static final c_2 shadowKey;
    public static final c_2 alphaKey;
    public static final c_2 opacityKey;
    public static final c_2 widthKey;
    public static final c_2 heightKey;
    public static final c_2 marginKey;
    public static final c_2 gapKey;
    public static final c_2 iconKey;
    public static final c_2 labelKey;
    public static final c_2 hintKey;
    public static final c_2 toggleKey;
    public static final c_2 sliderKey;
    public static final c_2 dividerKey;

    static {
        // The value on the right of each pair decides which preview a key wraps. For example,
        // textSizeKey wraps PreviewScreen.DividerPreview, so don't go by the field name.
        PreviewScreen previewScreen = PreviewScreen.DividerPreview;
        textSizeKey = new c_2(previewScreen, false, -1492926359);
        PreviewBlocks previewBlocks = PreviewBlocks.sevenDayRow;
        fontWeightKey = new c_2(previewBlocks, false, -1246483397);
        PreviewBlocks previewBlocks2 = PreviewBlocks.headerWithRowsPreview;
        colorKey = new c_2(previewBlocks2, false, -20647766);
        PreviewBlocks previewBlocks3 = PreviewBlocks.wakeAt6amRow;
        paddingKey = new c_2(previewBlocks3, false, 1451630827);
        PreviewBlocks previewBlocks4 = PreviewBlocks.readAndStreakRows;
        radiusKey = new c_2(previewBlocks4, false, 516772820);
        PreviewBlocks previewBlocks5 = PreviewBlocks.xpRow;
        borderKey = new c_2(previewBlocks5, false, 411936178);
        PreviewBlocks previewBlocks6 = PreviewBlocks.lastRowNoSeparator;
        shadowKey = new c_2(previewBlocks6, false, -2067543629);
        PreviewBlocks previewBlocks7 = PreviewBlocks.threeSectionRows;
        alphaKey = new c_2(previewBlocks7, false, -852874610);
        PreviewBlocks previewBlocks8 = PreviewBlocks.iconPaddedRow;
        opacityKey = new c_2(previewBlocks8, false, -576518797);
        // widthKey through iconKey wrap PreviewScreen values, as textSizeKey does. All the other
        // keys wrap PreviewBlocks values, so c_2 is built from both kinds here.
        PreviewScreen previewScreen2 = PreviewScreen.PomodoroPreview;
        widthKey = new c_2(previewScreen2, false, 610458545);
        PreviewScreen previewScreen3 = PreviewScreen.DividerPreviewB;
        heightKey = new c_2(previewScreen3, false, 1463581802);
        PreviewScreen previewScreen4 = PreviewScreen.MeditationLabelPreview;
        marginKey = new c_2(previewScreen4, false, -312493272);
        PreviewScreen previewScreen5 = PreviewScreen.ActionButtonsPreview;
        gapKey = new c_2(previewScreen5, false, 1328683054);
        PreviewScreen previewScreen6 = PreviewScreen.DividerPreviewDefault;
        iconKey = new c_2(previewScreen6, false, -89710671);
        PreviewBlocks previewBlocks9 = PreviewBlocks.wisdomTextRow;
        labelKey = new c_2(previewBlocks9, false, -1039913441);
        PreviewBlocks previewBlocks10 = PreviewBlocks.wisdomLabelRow;
        hintKey = new c_2(previewBlocks10, false, -1693714544);
        PreviewBlocks previewBlocks11 = PreviewBlocks.lightThemeRow;
        toggleKey = new c_2(previewBlocks11, false, 997248879);
        PreviewBlocks previewBlocks12 = PreviewBlocks.secondLightThemeRow;
        sliderKey = new c_2(previewBlocks12, false, 2081421734);
        PreviewBlocks previewBlocks13 = PreviewBlocks.centeredSpacedRow;
        dividerKey = new c_2(previewBlocks13, false, -1722942932);
    }
}
