/*
 * Caches four ComposableLambdaImpl wrappers, each with its own fixed key and false as its second
 * argument. BACK_ICON wraps the kind 0 close icon, NEXT_ICON the "arrow_back" arrow, SHARE_ICON
 * the "arrow_next" arrow, and TOP_BAR_ICON wraps BookSpacerContent.SMALL_SPACER.
 */
package app.coroutine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ArrowIconSingletons {
    public static final ComposableLambdaImpl TOP_BAR_ICON = new ComposableLambdaImpl(302477102, false, BookSpacerContent.SMALL_SPACER);
    public static final ComposableLambdaImpl BACK_ICON = new ComposableLambdaImpl(181810373, false, ArrowIconContent.BACK_BUTTON);
    public static final ComposableLambdaImpl NEXT_ICON = new ComposableLambdaImpl(79062511, false, ArrowIconContent.ARROW_BACK);
    public static final ComposableLambdaImpl SHARE_ICON = new ComposableLambdaImpl(205218190, false, ArrowIconContent.ARROW_NEXT);
}
