/*
 * Ten static composable lambdas, each wrapping one block from PreviewContent in a
 * ComposableLambdaImpl with its own fixed int key and tracking off. They are created once, when
 * the class loads.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProgressKeys {
    /**
     * The first argument is the group key the Compose runtime records for this lambda. All ten
     * keys in this class are distinct, so no two of these lambdas share one.
     */
    public static final ComposableLambdaImpl keyA = new ComposableLambdaImpl(-335195263, false, PreviewContent.smallSpacer);
    public static final ComposableLambdaImpl keyB = new ComposableLambdaImpl(-2078374614, false, PreviewContent.smallSpacerLabeled);
    public static final ComposableLambdaImpl keyC = new ComposableLambdaImpl(1179582281, false, PreviewContent.smallSpacerTypography);
    public static final ComposableLambdaImpl keyD = new ComposableLambdaImpl(1404773880, false, PreviewContent.linkedTasksNotes);
    public static final ComposableLambdaImpl keyE = new ComposableLambdaImpl(170042503, false, PreviewContent.smallDivider);
    public static final ComposableLambdaImpl keyF = new ComposableLambdaImpl(1983466814, false, PreviewContent.smallTitle);
    public static final ComposableLambdaImpl keyG = new ComposableLambdaImpl(-474815568, false, PreviewContent.toolsAndBlockerNotes);
    public static final ComposableLambdaImpl keyH = new ComposableLambdaImpl(-1557265399, false, PreviewContent.sectionDivider);
    public static final ComposableLambdaImpl keyI = new ComposableLambdaImpl(238749568, false, PreviewContent.sectionTitle);
    public static final ComposableLambdaImpl keyJ = new ComposableLambdaImpl(842170482, false, PreviewContent.toolsTipText);
}
