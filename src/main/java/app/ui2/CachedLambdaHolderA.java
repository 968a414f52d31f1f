/*
 * Creates three composable lambdas once, in the static initialiser that runs on first use of the
 * class, and exposes them as shared static fields. Each one wraps a PreviewSingletons constant as
 * its body, with a fixed integer key and false as the second constructor argument.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CachedLambdaHolderA {

    public static final ComposableLambda topicChipsContent;
    public static final ComposableLambda mindfulnessChipContent;
    public static final ComposableLambda leadershipChipsContent;

    static {
        PreviewSingletons previewSingletons = PreviewSingletons.topicChipsPreview;
        topicChipsContent = new ComposableLambdaImpl(-1723965244, false, previewSingletons);
        PreviewSingletons previewSingletons2 = PreviewSingletons.mindfulnessChipPreview;
        mindfulnessChipContent = new ComposableLambdaImpl(-382862736, false, previewSingletons2);
        PreviewSingletons previewSingletons3 = PreviewSingletons.leadershipChipsPreview;
        leadershipChipsContent = new ComposableLambdaImpl(-1438487886, false, previewSingletons3);
    }
}
