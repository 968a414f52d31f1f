package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Three badge wrappers, each around a PreviewLambdas entry with its own fixed int. They are built
 * once at class load and shared.
 */
public abstract class ListStyles {

    public static final ComposableLambdaImpl badgeMystic;

    public static final ComposableLambdaImpl badgeScholar;

    public static final ComposableLambdaImpl badgeSteward;

    static {
        badgeMystic = new ComposableLambdaImpl(PreviewLambdas.badgeMysticPreview, false, -1987259460);
        badgeScholar = new ComposableLambdaImpl(PreviewLambdas.badgeScholarPreview, false, -1966069010);
        badgeSteward = new ComposableLambdaImpl(PreviewLambdas.badgeStewardPreview, false, 909017004);
    }
}
