package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Twenty-six shared lambda wrappers, all created once during class initialization. Field position
 * does not track block number. Most fields wrap InsightsContent blocks, and two wrap
 * PreviewContent values. Check the mapping before reusing a field by its name.
 */
public abstract class BodyTextStyles {
    public static final ComposableLambdaImpl largeStyle;
    public static final ComposableLambdaImpl mediumStyle;
    public static final ComposableLambdaImpl smallStyle;
    public static final ComposableLambdaImpl largeEmphasisStyle;
    public static final ComposableLambdaImpl mediumEmphasisStyle;
    public static final ComposableLambdaImpl smallEmphasisStyle;
    public static final ComposableLambdaImpl style7;
    public static final ComposableLambdaImpl skippedLabelStyle;
    public static final ComposableLambdaImpl todayLabelStyle;
    public static final ComposableLambdaImpl style10;
    public static final ComposableLambdaImpl style11;
    public static final ComposableLambdaImpl style12;
    public static final ComposableLambdaImpl style13;
    public static final ComposableLambdaImpl style14;
    public static final ComposableLambdaImpl style15;
    public static final ComposableLambdaImpl style16;
    public static final ComposableLambdaImpl style17;
    public static final ComposableLambdaImpl style18;
    public static final ComposableLambdaImpl style19;
    public static final ComposableLambdaImpl style20;
    public static final ComposableLambdaImpl style21;
    public static final ComposableLambdaImpl style22;
    public static final ComposableLambdaImpl style23;
    public static final ComposableLambdaImpl style24;
    public static final ComposableLambdaImpl style25;
    public static final ComposableLambdaImpl style26;

    static {
        InsightsContent insightsContent = InsightsContent.block6;
        largeStyle = new ComposableLambdaImpl(insightsContent, false, 1383907061);
        // mediumStyle takes block17, not block7. The first seven fields use block6 and then
        // block17 and block25 to block29.
        InsightsContent insightsContent2 = InsightsContent.block17;
        mediumStyle = new ComposableLambdaImpl(insightsContent2, false, -1417673250);
        InsightsContent insightsContent3 = InsightsContent.block25;
        smallStyle = new ComposableLambdaImpl(insightsContent3, false, 379777213);
        InsightsContent insightsContent4 = InsightsContent.block26;
        largeEmphasisStyle = new ComposableLambdaImpl(insightsContent4, false, -376275298);
        InsightsContent insightsContent5 = InsightsContent.block27;
        mediumEmphasisStyle = new ComposableLambdaImpl(insightsContent5, false, 249540423);
        InsightsContent insightsContent6 = InsightsContent.block28;
        smallEmphasisStyle = new ComposableLambdaImpl(insightsContent6, false, 1022582374);
        InsightsContent insightsContent7 = InsightsContent.block29;
        style7 = new ComposableLambdaImpl(insightsContent7, false, 1335003069);
        // These two fields wrap PreviewContent values rather than InsightsContent blocks.
        PreviewContent previewContent = PreviewContent.SkippedLabelPreview;
        skippedLabelStyle = new ComposableLambdaImpl(previewContent, false, 1960818790);
        PreviewContent previewContent2 = PreviewContent.TodayLabelPreview;
        todayLabelStyle = new ComposableLambdaImpl(previewContent2, false, -1561106555);
        // Numbering restarts here at block7. For example, style10 wraps block7 and style19 wraps
        // block16, an offset of three.
        InsightsContent insightsContent8 = InsightsContent.block7;
        style10 = new ComposableLambdaImpl(insightsContent8, false, -1770061568);
        InsightsContent insightsContent9 = InsightsContent.block8;
        style11 = new ComposableLambdaImpl(insightsContent9, false, -1909920694);
        InsightsContent insightsContent10 = InsightsContent.block9;
        style12 = new ComposableLambdaImpl(insightsContent10, false, 511833065);
        InsightsContent insightsContent11 = InsightsContent.block10;
        style13 = new ComposableLambdaImpl(insightsContent11, false, -748338765);
        InsightsContent insightsContent12 = InsightsContent.block11;
        style14 = new ComposableLambdaImpl(insightsContent12, false, -1315250798);
        InsightsContent insightsContent13 = InsightsContent.block12;
        style15 = new ComposableLambdaImpl(insightsContent13, false, -1065149519);
        InsightsContent insightsContent14 = InsightsContent.block13;
        style16 = new ComposableLambdaImpl(insightsContent14, false, -1716168140);
        InsightsContent insightsContent15 = InsightsContent.block14;
        style17 = new ComposableLambdaImpl(insightsContent15, false, -1582012265);
        InsightsContent insightsContent16 = InsightsContent.block15;
        style18 = new ComposableLambdaImpl(insightsContent16, false, 1907930126);
        InsightsContent insightsContent17 = InsightsContent.block16;
        style19 = new ComposableLambdaImpl(insightsContent17, false, 1071135183);
        // block17 is skipped because mediumStyle already holds it. From here the offset is two:
        // style20 wraps block18 and style26 wraps block24.
        InsightsContent insightsContent18 = InsightsContent.block18;
        style20 = new ComposableLambdaImpl(insightsContent18, false, -1968323762);
        InsightsContent insightsContent19 = InsightsContent.block19;
        style21 = new ComposableLambdaImpl(insightsContent19, false, 1791823109);
        InsightsContent insightsContent20 = InsightsContent.block20;
        style22 = new ComposableLambdaImpl(insightsContent20, false, -1930572884);
        InsightsContent insightsContent21 = InsightsContent.block21;
        style23 = new ComposableLambdaImpl(insightsContent21, false, -457195879);
        InsightsContent insightsContent22 = InsightsContent.block22;
        style24 = new ComposableLambdaImpl(insightsContent22, false, -1406839600);
        InsightsContent insightsContent23 = InsightsContent.block23;
        style25 = new ComposableLambdaImpl(insightsContent23, false, -1520450095);
        InsightsContent insightsContent24 = InsightsContent.block24;
        style26 = new ComposableLambdaImpl(insightsContent24, false, 554024430);
    }
}
