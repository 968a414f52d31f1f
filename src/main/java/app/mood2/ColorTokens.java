/*
 * Creates four untracked composable lambdas once at class load, each wrapping a
 * ScreenContentLambda constant under its own fixed integer key. surfaceStyle wraps
 * SilenceSoundButton, primaryStyle ForestSoundButton, accentStyle RainSoundButton and
 * onSurfaceStyle PianoSoundButton.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ColorTokens {
   public static final ComposableLambdaImpl surfaceStyle;
   public static final ComposableLambdaImpl primaryStyle;
   public static final ComposableLambdaImpl accentStyle;
   public static final ComposableLambdaImpl onSurfaceStyle;

   static {
      ScreenContentLambda silenceSoundButton = ScreenContentLambda.SilenceSoundButton;
      surfaceStyle = new ComposableLambdaImpl(253093763, false, silenceSoundButton);
      ScreenContentLambda forestSoundButton = ScreenContentLambda.ForestSoundButton;
      primaryStyle = new ComposableLambdaImpl(-1786139895, false, forestSoundButton);
      ScreenContentLambda rainSoundButton = ScreenContentLambda.RainSoundButton;
      accentStyle = new ComposableLambdaImpl(650418887, false, rainSoundButton);
      ScreenContentLambda pianoSoundButton = ScreenContentLambda.PianoSoundButton;
      onSurfaceStyle = new ComposableLambdaImpl(1858684929, false, pianoSoundButton);
   }
}
