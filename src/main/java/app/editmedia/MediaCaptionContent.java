/*
 * A composable lambda that, unless the composer lets it skip, builds zero padding, transparent
 * button colors and a rounded shape. It also remembers a kind 0 MediaConfirmAction keyed on state,
 * index and label. That action, a full-size modifier and a remembered ButtonContent lambda built
 * from label and enabled are passed to ButtonKt.b. Clicking therefore sends a Journal event.
 */
package app.editmedia;

import app.journal2.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import libbridge.ColorBridge;
import libbridge.RoundedCornerShapeKtBridge;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.layout.PaddingValues;
import libbridge.PaddingKtBridge;

/**
 * Composable lambda whose click action sends a Journal event for {@code index} and {@code label}
 * to the state holder.
 */
public final class MediaCaptionContent implements Function2 {
  public final StateHolder state;
  public final int index;
  public final String label;
  public final boolean enabled;

  public MediaCaptionContent(StateHolder state, int index, String label, boolean enabled) {
    this.state = state;
    this.index = index;
    this.label = label;
    this.enabled = enabled;
  }

  @Override
  public Object invoke(Object object, Object object1) {
    Composer c = (Composer) object;
    Composer r;
    // The body is skipped only when the low two flag bits equal 2 and the composer allows
    // skipping. For example, flags 6 (binary 110) give 6 & 3 = 2 and may skip, while flags 7 give
    // 3 and always recompose.
    if ((((Number) object1).intValue() & 3) == 2 && (r = (Composer) c).getSkipping()) {
      r.skipToGroupEnd();
    } else {
      float p = 0;
      PaddingValues pad = PaddingKtBridge.PaddingValues(p, p, p, p);
      PaddingValues shapes = ButtonDefaults.a;
      ButtonColors colors = ButtonDefaults.a(ColorBridge.getTransparent(), 0L, 0L, 0L, c, 14);
      RoundedCornerShape shape = RoundedCornerShapeKtBridge.RoundedCornerShape(12);
      r = (Composer) c;
      r.startReplaceGroup(2115450463);
      // The non-short-circuit | makes every changed() call run, so each key is recorded in the
      // slot table even when an earlier key already changed. With ||, later keys would go
      // unrecorded and could report stale results next time.
      boolean t = r.changed(state) | r.changed(index) | r.changed(label);
      Object next = r.rememberedValue();
      if (t || next == Composer.Companion.getEmpty()) {
        // The action is rebuilt only when a key changed or nothing is stored yet. enabled is not a
        // key because only the content lambda uses it.
        next = new MediaConfirmAction(state, index, label, 0);
        r.updateRememberedValue(next);
      }
      Function0 onClick = (Function0) next;
      r.endReplaceGroup();
      // The content lambda is remembered under its own fixed key, so label and enabled updates
      // reach it without rebuilding the click action.
      ButtonKt.b(onClick, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), false, shape, colors, null, null, pad,
          ComposableLambdaKt.rememberComposableLambda(-856030245, true, new app.editmedia.ButtonContent(label, enabled), r, 54),
          r, 817889328, 356);
    }
    return Unit.INSTANCE;
  }
}
