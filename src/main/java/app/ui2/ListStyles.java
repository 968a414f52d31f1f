/*
 * Holds three composable lambdas as static constants. Each wraps a badge preview block from
 * PreviewLambdas with its own fixed key and tracking off, and all are built in the static
 * initializer.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ListStyles {

    public static final ComposableLambdaImpl badgeMystic;

    public static final ComposableLambdaImpl badgeScholar;

    public static final ComposableLambdaImpl badgeSteward;

    static {
        badgeMystic = new ComposableLambdaImpl(-1987259460, false, PreviewLambdas.badgeMysticPreview);
        badgeScholar = new ComposableLambdaImpl(-1966069010, false, PreviewLambdas.badgeScholarPreview);
        badgeSteward = new ComposableLambdaImpl(909017004, false, PreviewLambdas.badgeStewardPreview);
    }
}
