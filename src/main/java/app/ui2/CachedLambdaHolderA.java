package app.ui2;

/**
 * Built once when the class loads, so every caller shares the same instances. Each one wraps a
 * PreviewSingletons constant with its own fixed int key.
 */
public abstract class CachedLambdaHolderA {

    public static final e3.ComposableLambda topicChipsContent;
    public static final e3.ComposableLambda mindfulnessChipContent;
    public static final e3.ComposableLambda leadershipChipsContent;

    static {
        PreviewSingletons previewSingletons = PreviewSingletons.topicChipsPreview;
        topicChipsContent = new e3.ComposableLambda(previewSingletons, false, -1723965244);
        PreviewSingletons previewSingletons2 = PreviewSingletons.mindfulnessChipPreview;
        mindfulnessChipContent = new e3.ComposableLambda(previewSingletons2, false, -382862736);
        PreviewSingletons previewSingletons3 = PreviewSingletons.leadershipChipsPreview;
        leadershipChipsContent = new e3.ComposableLambda(previewSingletons3, false, -1438487886);
    }
}
