package app.mood2;

public abstract class ColorTokens {
   public static final e3.c_2 surfaceStyle;
   public static final e3.c_2 primaryStyle;
   public static final e3.c_2 accentStyle;
   public static final e3.c_2 onSurfaceStyle;

   static {
      // Initialised once when the class loads. Each of the four final styles wraps a different
      // ScreenContentLambda entry, and each passes false.
      ScreenContentLambda silenceSoundButton = ScreenContentLambda.SilenceSoundButton;
      surfaceStyle = new e3.c_2(silenceSoundButton, false, 253093763);
      ScreenContentLambda forestSoundButton = ScreenContentLambda.ForestSoundButton;
      primaryStyle = new e3.c_2(forestSoundButton, false, -1786139895);
      ScreenContentLambda rainSoundButton = ScreenContentLambda.RainSoundButton;
      accentStyle = new e3.c_2(rainSoundButton, false, 650418887);
      ScreenContentLambda pianoSoundButton = ScreenContentLambda.PianoSoundButton;
      onSurfaceStyle = new e3.c_2(pianoSoundButton, false, 1858684929);
   }
}
