/*
 * Builds five ComposableLambdaImpl instances once, at class initialization, each from a fixed
 * integer key, a false tracked flag and a block read from TextButtonContent or IconComposables, so
 * every user shares one instance.
 */
package app.lambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LambdaCache {
    public static final ComposableLambdaImpl openGalleryButtonContent = new ComposableLambdaImpl(1087691301, false, TextButtonContent.openGalleryButton);

    public static final ComposableLambdaImpl primaryIconContent = new ComposableLambdaImpl(2026737742, false, IconComposables.primaryIcon);

    public static final ComposableLambdaImpl doneButtonContent = new ComposableLambdaImpl(518394780, false, TextButtonContent.doneButton);

    public static final ComposableLambdaImpl secondaryIconContent = new ComposableLambdaImpl(-261454770, false, IconComposables.secondaryIcon);

    public static final ComposableLambdaImpl tertiaryIconContent = new ComposableLambdaImpl(1660848631, false, IconComposables.tertiaryIcon);

}
