/*
 * Builds twenty-six composable lambdas once in the static initializer: twenty-four wrap
 * InsightsContent blocks and two wrap PreviewContent label blocks, each with its own integer key
 * and tracking set to false. The blocks used here, 6 to 29, combine with ButtonTextStyles (0 to 2)
 * and LabelTextStyles (3 to 5) to cover every InsightsContent block from 0 to 29 exactly once.
 * Field names do not follow block numbers, so check the initializer to see which field holds which
 * block.
 */
package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BodyTextStyles {
    /**
     * The six size-named fields hold blocks 6, 17, 25, 26, 27 and 28 in declaration order, so they
     * are not consecutive blocks.
     */
    public static final ComposableLambdaImpl largeStyle;
    public static final ComposableLambdaImpl mediumStyle;
    public static final ComposableLambdaImpl smallStyle;
    public static final ComposableLambdaImpl largeEmphasisStyle;
    public static final ComposableLambdaImpl mediumEmphasisStyle;
    public static final ComposableLambdaImpl smallEmphasisStyle;
    /**
     * style7 holds block 29, the highest block number used.
     */
    public static final ComposableLambdaImpl style7;
    /**
     * skippedLabelStyle and todayLabelStyle are the only fields here that wrap PreviewContent
     * rather than InsightsContent.
     */
    public static final ComposableLambdaImpl skippedLabelStyle;
    public static final ComposableLambdaImpl todayLabelStyle;
    /**
     * style10 through style26 hold blocks 7 to 16 and then 18 to 24, in order. Block 17 is skipped
     * because mediumStyle already wraps it, so style19 is block 16 and style20 is block 18.
     */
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
        // Each pair of lines reads a constant into a local and passes it as the third argument.
        // The first argument is the lambda's key, and every key in this class is a different
        // literal; a copied line needs its own new key.
        InsightsContent insightsContent = InsightsContent.block6;
        // Assignments run in the same order as the field declarations, so each static final field
        // is set exactly once before the initializer ends. A final field left unassigned here
        // would not compile.
        largeStyle = new ComposableLambdaImpl(1383907061, false, insightsContent);
        InsightsContent insightsContent2 = InsightsContent.block17;
        mediumStyle = new ComposableLambdaImpl(-1417673250, false, insightsContent2);
        InsightsContent insightsContent3 = InsightsContent.block25;
        smallStyle = new ComposableLambdaImpl(379777213, false, insightsContent3);
        InsightsContent insightsContent4 = InsightsContent.block26;
        largeEmphasisStyle = new ComposableLambdaImpl(-376275298, false, insightsContent4);
        InsightsContent insightsContent5 = InsightsContent.block27;
        mediumEmphasisStyle = new ComposableLambdaImpl(249540423, false, insightsContent5);
        InsightsContent insightsContent6 = InsightsContent.block28;
        smallEmphasisStyle = new ComposableLambdaImpl(1022582374, false, insightsContent6);
        InsightsContent insightsContent7 = InsightsContent.block29;
        style7 = new ComposableLambdaImpl(1335003069, false, insightsContent7);
        PreviewContent previewContent = PreviewContent.SkippedLabelPreview;
        skippedLabelStyle = new ComposableLambdaImpl(1960818790, false, previewContent);
        PreviewContent previewContent2 = PreviewContent.TodayLabelPreview;
        todayLabelStyle = new ComposableLambdaImpl(-1561106555, false, previewContent2);
        // From here the InsightsContent blocks resume at 7 and climb by one per field.
        InsightsContent insightsContent8 = InsightsContent.block7;
        style10 = new ComposableLambdaImpl(-1770061568, false, insightsContent8);
        InsightsContent insightsContent9 = InsightsContent.block8;
        style11 = new ComposableLambdaImpl(-1909920694, false, insightsContent9);
        InsightsContent insightsContent10 = InsightsContent.block9;
        style12 = new ComposableLambdaImpl(511833065, false, insightsContent10);
        InsightsContent insightsContent11 = InsightsContent.block10;
        style13 = new ComposableLambdaImpl(-748338765, false, insightsContent11);
        InsightsContent insightsContent12 = InsightsContent.block11;
        style14 = new ComposableLambdaImpl(-1315250798, false, insightsContent12);
        InsightsContent insightsContent13 = InsightsContent.block12;
        style15 = new ComposableLambdaImpl(-1065149519, false, insightsContent13);
        InsightsContent insightsContent14 = InsightsContent.block13;
        style16 = new ComposableLambdaImpl(-1716168140, false, insightsContent14);
        InsightsContent insightsContent15 = InsightsContent.block14;
        style17 = new ComposableLambdaImpl(-1582012265, false, insightsContent15);
        InsightsContent insightsContent16 = InsightsContent.block15;
        style18 = new ComposableLambdaImpl(1907930126, false, insightsContent16);
        InsightsContent insightsContent17 = InsightsContent.block16;
        style19 = new ComposableLambdaImpl(1071135183, false, insightsContent17);
        InsightsContent insightsContent18 = InsightsContent.block18;
        style20 = new ComposableLambdaImpl(-1968323762, false, insightsContent18);
        InsightsContent insightsContent19 = InsightsContent.block19;
        style21 = new ComposableLambdaImpl(1791823109, false, insightsContent19);
        InsightsContent insightsContent20 = InsightsContent.block20;
        style22 = new ComposableLambdaImpl(-1930572884, false, insightsContent20);
        InsightsContent insightsContent21 = InsightsContent.block21;
        style23 = new ComposableLambdaImpl(-457195879, false, insightsContent21);
        InsightsContent insightsContent22 = InsightsContent.block22;
        style24 = new ComposableLambdaImpl(-1406839600, false, insightsContent22);
        InsightsContent insightsContent23 = InsightsContent.block23;
        style25 = new ComposableLambdaImpl(-1520450095, false, insightsContent23);
        InsightsContent insightsContent24 = InsightsContent.block24;
        style26 = new ComposableLambdaImpl(554024430, false, insightsContent24);
    }
}
