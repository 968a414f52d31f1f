package app.lambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LambdaCache {
    /**
     * Each field is built once at class load and shared; each passes a distinct integer and the
     * same false flag.
     */
    public static final ComposableLambdaImpl openGalleryButtonContent = new ComposableLambdaImpl(TextButtonContent.openGalleryButton, false, 1087691301);

    public static final ComposableLambdaImpl primaryIconContent = new ComposableLambdaImpl(IconComposables.primaryIcon, false, 2026737742);

    public static final ComposableLambdaImpl doneButtonContent = new ComposableLambdaImpl(TextButtonContent.doneButton, false, 518394780);

    public static final ComposableLambdaImpl secondaryIconContent = new ComposableLambdaImpl(IconComposables.secondaryIcon, false, -261454770);

    public static final ComposableLambdaImpl tertiaryIconContent = new ComposableLambdaImpl(IconComposables.tertiaryIcon, false, 1660848631);

}
