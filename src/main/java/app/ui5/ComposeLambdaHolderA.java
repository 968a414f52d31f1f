package app.ui5;

public abstract class ComposeLambdaHolderA {
    /**
     * Built once in a static field so the placeholder variant is reused rather than recreated.
     */
    public static final e3.c_2 composable = new e3.c_2(StatusTextComposable.placeholderInstance, false, 1399983549);
}
