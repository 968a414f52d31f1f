package core;

import androidx.compose.ui.Modifier;

/**
 * Holds the default {@link Modifier2} together with a fixed version number.
 */
public final class AppHolder {

  public final Modifier service;

  public final int version;

  /** Shared instance. */
  public static final AppHolder INSTANCE = new AppHolder();

  /**
   * Every instance gets the same default service and version 2; nothing varies per instance.
   */
  public AppHolder() {
    this.service = Defaults.MODIFIER;
    this.version = 2;
  }
}
