/*
 * Four ComposableLambdaImpl holders created once at class load. They wrap the breathing-session
 * preview blocks of PreviewScreen (list, box, physio and 478 variants) with distinct fixed keys
 * and tracking off.
 */
package app.books;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TabTokens {
    public static final ComposableLambdaImpl primary = new ComposableLambdaImpl(1721669666, false, PreviewScreen.BreathingSessionsPreview);
    public static final ComposableLambdaImpl secondary = new ComposableLambdaImpl(605182974, false, PreviewScreen.BreathingSessionPreviewBox);
    public static final ComposableLambdaImpl tertiary = new ComposableLambdaImpl(-667629248, false, PreviewScreen.BreathingSessionPreviewPhysio);
    public static final ComposableLambdaImpl quaternary = new ComposableLambdaImpl(-918978332, false, PreviewScreen.BreathingSessionPreview478);
}
