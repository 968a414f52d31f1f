/*
 * Six ComposableLambdaImpl instances are created once, when the class loads. Each wraps an
 * ActionButtonContent or PermissionScreenContent member under its own fixed key, so every user
 * shares one instance instead of building a new lambda each composition.
 */
package app.editmedia;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Composable lambdas built once from the action button and permission screen contents.
public abstract class MediaStyles {
  /**
   * The false second argument marks the lambda as not tracked, which fits a block with no captured
   * state that could change.
   */
  public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(-151622047, false, ActionButtonContent.SettingsButton);
  public static final ComposableLambdaImpl secondaryStyle = new ComposableLambdaImpl(-61561757, false, ActionButtonContent.CancelButton);
  public static final ComposableLambdaImpl tertiaryStyle = new ComposableLambdaImpl(-411124107, false, PermissionScreenContent.CameraAccess);
  public static final ComposableLambdaImpl quaternaryStyle = new ComposableLambdaImpl(1781389686, false, PermissionScreenContent.PermissionText);
  public static final ComposableLambdaImpl quinaryStyle = new ComposableLambdaImpl(1325208226, false, PermissionScreenContent.UploadSection);
  public static final ComposableLambdaImpl senaryStyle = new ComposableLambdaImpl(-1424553373, false, PermissionScreenContent.PlayButton);
}
