package app.ui5;

public abstract class ComposeLambdaHolderB {
    /**
     * Built once in a static field so the "ACTIVE" variant is reused rather than recreated.
     */
    public static final e3.c_2 composable = new e3.c_2(StatusTextComposable.activeInstance, false, -1080697929);
}
