/*
 * A composable lambda that calls AppHelpers.ProgressRow when kind is 0, or AppUtil.ProgressCard
 * otherwise. It passes the captured arguments, the composer and the captured changed flags with
 * bit 0 set. kind is fixed by which constructor ran: the one taking a Modifier sets 0, and the one
 * taking a String value sets 1. The extra field holds that Modifier or String and is cast back in
 * the matching branch.
 */
package app.editmedia;

import app.dispatch.AppUtil;
import app.journal2.StateHolder;
import app.ui.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Composable lambda that passes its captured arguments to one of two progress composables, chosen
 * by {@code kind}.
 */
@SuppressWarnings("unused")
public final class MediaDialogContent implements Function2 {
  public final int kind;
  public final int count;
  public final String label;
  public final float scale;
  public final StateHolder state;
  /**
   * extra's runtime type must agree with kind. Only the constructors set both, which keeps the
   * casts in invoke valid.
   */
  public final Object extra;
  public final boolean enabled;
  public final boolean expanded;
  public final int changed;

  /**
   * The parameter named disabled is stored in the expanded field and reaches ProgressRow in that
   * position.
   */
  public MediaDialogContent(int count, String label, float scale, StateHolder state,
      Modifier modifier, boolean enabled, boolean disabled, int changed) {
    this.kind = 0;
    this.count = count;
    this.label = label;
    this.scale = scale;
    this.state = state;
    this.extra = modifier;
    this.enabled = enabled;
    this.expanded = disabled;
    this.changed = changed;
  }

  public MediaDialogContent(int count, String label, String value, float scale, StateHolder state,
      boolean enabled, boolean expanded, int changed) {
    this.kind = 1;
    this.count = count;
    this.label = label;
    this.extra = value;
    this.scale = scale;
    this.state = state;
    this.enabled = enabled;
    this.expanded = expanded;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object object, Object object1) {
    switch (kind) {
      case 0: {
        Modifier m = (Modifier) extra;
        Composer c = (Composer) object;
        ((Integer) object1).getClass();
        // changed | 1 sets the lowest bit before updateChangedFlags; for example, captured flags 4
        // become 5, and 5 stays 5.
        int f = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AppHelpers.ProgressRow(count, label, scale, state, m, enabled, expanded, c, f);
        break;
      }
      default: {
        String s = (String) extra;
        Composer c = (Composer) object;
        ((Integer) object1).getClass();
        int f = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Same argument order as ProgressRow except that the String from extra sits third and no
        // Modifier is passed.
        AppUtil.ProgressCard(count, label, s, scale, state, enabled, expanded, c, f);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
