/*
 * A composable lambda that passes scale, enabled, the composer and flags derived from the constant
 * 1 to AppUtil.AddMediaSection.
 */
package app.editmedia;

import app.dispatch.AppUtil;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that passes its captured arguments on to the add media section.
 */
@SuppressWarnings("unused")
public final class MediaSpacerContent implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
  public final float scale;
  public final boolean enabled;

  /**
   * The int parameter is ignored; only scale and enabled are kept.
   */
  public MediaSpacerContent(float scale, int i, boolean enabled) {
    this.scale = scale;
    this.enabled = enabled;
  }

  @Override
  public Unit invoke(Composer c, Integer unused) {
    // The incoming flags argument is never read, so every call passes the same flags.
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    AppUtil.AddMediaSection(scale, enabled, c, changed);
    return Unit.INSTANCE;
  }
}
