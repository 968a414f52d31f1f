package app.composables;

/**
 * Nine shared instances built from PreviewScreens when the class loads. The final fields cannot be
 * reassigned.
 */
public abstract class HabitLambdaCache {
    public static final e3.ComposableLambdaImpl lambda1;
    public static final e3.ComposableLambdaImpl lambda2;
    public static final e3.ComposableLambdaImpl lambda3;
    public static final e3.ComposableLambdaImpl lambda4;
    public static final e3.ComposableLambdaImpl lambda5;
    public static final e3.ComposableLambdaImpl lambda6;
    public static final e3.ComposableLambdaImpl lambda7;
    public static final e3.ComposableLambdaImpl lambda8;
    public static final e3.ComposableLambdaImpl lambda9;

    static {
        // Each preview keeps the fixed int written beside it, and no two are alike here. Moving an
        // int to another line changes which instance carries it. Every instance passes false.
        Object preview = PreviewScreens.settingsPlain;
        int key = -1824410356;
        lambda1 = new e3.ComposableLambdaImpl(preview, false, key);
        Object preview2 = PreviewScreens.settingsPlainAlt;
        int key2 = 1644474677;
        lambda2 = new e3.ComposableLambdaImpl(preview2, false, key2);
        Object preview3 = PreviewScreens.toolsSettingsA;
        int key3 = 476116191;
        lambda3 = new e3.ComposableLambdaImpl(preview3, false, key3);
        Object preview4 = PreviewScreens.settingsPlainC;
        int key4 = 1600009840;
        lambda4 = new e3.ComposableLambdaImpl(preview4, false, key4);
        Object preview5 = PreviewScreens.settingsPlainD;
        int key5 = 1467384999;
        lambda5 = new e3.ComposableLambdaImpl(preview5, false, key5);
        Object preview6 = PreviewScreens.toolsSettingsB;
        int key6 = -2085282115;
        lambda6 = new e3.ComposableLambdaImpl(preview6, false, key6);
        Object preview7 = PreviewScreens.settingsPlainE;
        int key7 = 430014446;
        lambda7 = new e3.ComposableLambdaImpl(preview7, false, key7);
        Object preview8 = PreviewScreens.toolsSettingsC;
        int key8 = 591268069;
        lambda8 = new e3.ComposableLambdaImpl(preview8, false, key8);
        Object preview9 = PreviewScreens.settingsPlainF;
        int key9 = -1268106629;
        lambda9 = new e3.ComposableLambdaImpl(preview9, false, key9);
    }
}
