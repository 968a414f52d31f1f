package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Built once when the class loads, so every caller shares the same instances. Each one wraps a
 * PreviewSingletons constant with its own fixed int key.
 */
public abstract class CachedLambdaHolderA {

    public static final ComposableLambda topicChipsContent;
    public static final ComposableLambda mindfulnessChipContent;
    public static final ComposableLambda leadershipChipsContent;

    static {
        PreviewSingletons previewSingletons = PreviewSingletons.topicChipsPreview;
        topicChipsContent = new ComposableLambda(previewSingletons, false, -1723965244);
        PreviewSingletons previewSingletons2 = PreviewSingletons.mindfulnessChipPreview;
        mindfulnessChipContent = new ComposableLambda(previewSingletons2, false, -382862736);
        PreviewSingletons previewSingletons3 = PreviewSingletons.leadershipChipsPreview;
        leadershipChipsContent = new ComposableLambda(previewSingletons3, false, -1438487886);
    }
}
