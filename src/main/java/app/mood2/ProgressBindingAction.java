/*
 * Keeps a ratio, a label, a Modifier, an enabled flag, a flags value and a count, and on invoke
 * calls b_2.C with them and the Composer it receives.
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ProgressBindingAction implements Function2 {
  public final double ratio;

  public final String label;

  public final int count;

  public final Modifier theme;

  public final boolean enabled;

  public final int flags;

  public ProgressBindingAction(double ratioArg, String labelArg, Modifier themeArg, boolean enabledArg, int flagsArg, int countArg) {
    this.ratio = ratioArg;
    this.label = labelArg;
    this.theme = themeArg;
    this.enabled = enabledArg;
    this.flags = flagsArg;
    this.count = countArg;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    Composer composer2 = (Composer) composer;
    // flags is ORed with 1 before updateChangedFlags, while count goes through raw as the last
    // argument.
    android.support.v4.media.session.b_2.C(this.ratio, this.label, this.theme, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.count);
    return Unit.INSTANCE;
  }
}
