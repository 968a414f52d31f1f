/*
 * A composable lambda that, unless skipped, builds a full-size button setup with transparent
 * colors, zero padding and a rounded shape. Its click action is a kind 1 MediaConfirmAction
 * remembered on state, index and label, so clicking sends a Mood event. The content is a
 * remembered MediaPreviewLambda built from label, index, expectedIndex, scale, expanded and
 * animationDuration, and all of it is passed to ButtonKt.b.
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
 * Composable lambda whose click action sends a Mood event for {@code index} and {@code label} to
 * the state holder.
 */
@SuppressWarnings("unused")
public final class MediaPreviewContent implements Function2<Composer, Integer, Unit> {
  public final StateHolder state;
  public final int index;
  public final String label;
  /**
   * expectedIndex, scale, expanded and animationDuration only reach the content lambda and are not
   * remember keys for the click action.
   */
  public final int expectedIndex;
  public final float scale;
  public final boolean expanded;
  public final long animationDuration;

  public MediaPreviewContent(StateHolder state, int index, String label,
      int expectedIndex, float scale, boolean expanded, long animationDuration) {
    this.state = state;
    this.index = index;
    this.label = label;
    this.expectedIndex = expectedIndex;
    this.scale = scale;
    this.expanded = expanded;
    this.animationDuration = animationDuration;
  }

  @Override
  public Unit invoke(Composer c, Integer changed) {
    // The body is skipped only when the low two flag bits equal 2 and the composer allows
    // skipping. For example, flags 6 give 2 and may skip, while flags 1 give 1 and always
    // recompose.
    if ((3 & changed) == 2 && ((Composer) c).getSkipping()) {
      ((Composer) c).skipToGroupEnd();
    } else {
      float p = 0;
      PaddingValues pad = PaddingKtBridge.PaddingValues(p, p, p, p);
      PaddingValues shapes = ButtonDefaults.a;
      ButtonColors colors = ButtonDefaults.a(ColorBridge.getTransparent(), 0L, 0L, 0L, c, 14);
      RoundedCornerShape shape = RoundedCornerShapeKtBridge.RoundedCornerShape(12);
      Composer r = (Composer) c;
      r.startReplaceGroup(2129069510);
      // The | operators evaluate all three changed() calls so every key stays recorded in the slot
      // table, even when an earlier key already changed.
      boolean t = r.changed(state) | r.changed(index) | r.changed(label);
      Object next = r.rememberedValue();
      // The click action is rebuilt only when a check reports true or the stored value is
      // Composer.Companion.getEmpty. Kind 1 makes it send a Mood event.
      if (t || next == Composer.Companion.getEmpty()) {
        next = new MediaConfirmAction(state, index, label, 1);
        r.updateRememberedValue(next);
      }
      Function0 onClick = (Function0) next;
      r.endReplaceGroup();
      // The content lambda is remembered under its own fixed key. A change in expectedIndex or
      // animationDuration alone reaches it without rebuilding onClick.
      ButtonKt.b(onClick, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), false, shape, colors, null, null, pad,
          ComposableLambdaKt.rememberComposableLambda(-2008183003, true, new app.editmedia.MediaPreviewLambda(label, index, expectedIndex, scale, expanded, animationDuration), r, 54),
          r, 817889328, 356);
    }
    return Unit.INSTANCE;
  }
}
