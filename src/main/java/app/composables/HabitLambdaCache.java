/*
 * Creates nine composable lambdas once, during class initialization, each from a PreviewScreens
 * content field paired with a fixed int key. Static finals hold them, so every read gives back the
 * same instance. lambda1 to lambda9 are numbered in assignment order.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HabitLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda5;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda6;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda7;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda8;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda9;

    static {
        // A static final must be assigned exactly once on every path through this block, so
        // dropping or repeating an assignment fails to compile.
        Object preview = PreviewScreens.settingsPlain;
        int key = -1824410356;
        // If any step in this block throws, initialization fails with ExceptionInInitializerError,
        // and later uses of the class throw NoClassDefFoundError.
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, false, preview);
        Object preview2 = PreviewScreens.settingsPlainAlt;
        int key2 = 1644474677;
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key2, false, preview2);
        // lambda3, lambda6 and lambda8 wrap toolsSettingsA, B and C, and the other six wrap
        // settings variants, so a number does not show which group a lambda belongs to.
        Object preview3 = PreviewScreens.toolsSettingsA;
        int key3 = 476116191;
        lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key3, false, preview3);
        Object preview4 = PreviewScreens.settingsPlainC;
        int key4 = 1600009840;
        lambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key4, false, preview4);
        Object preview5 = PreviewScreens.settingsPlainD;
        int key5 = 1467384999;
        lambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key5, false, preview5);
        Object preview6 = PreviewScreens.toolsSettingsB;
        int key6 = -2085282115;
        lambda6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key6, false, preview6);
        Object preview7 = PreviewScreens.settingsPlainE;
        int key7 = 430014446;
        lambda7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key7, false, preview7);
        Object preview8 = PreviewScreens.toolsSettingsC;
        int key8 = 591268069;
        lambda8 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key8, false, preview8);
        Object preview9 = PreviewScreens.settingsPlainF;
        int key9 = -1268106629;
        lambda9 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key9, false, preview9);
    }
}
