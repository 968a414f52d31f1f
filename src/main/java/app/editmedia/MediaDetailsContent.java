/*
 * A composable lambda that, unless skipped, builds a full-size button setup with transparent
 * colors, zero padding and a rounded shape. Its click action is an ActionLambda built from index,
 * the constant 2, the state holder and both labels, remembered across recompositions. The nine
 * display fields (scale through secondaryColor), together with both labels, go only to the
 * MediaOptionContent lambda passed to ButtonKt.b.
 */
package app.editmedia;

import app.actions.ActionLambda;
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
 * Composable lambda whose click action reports {@code index} and both labels to the state holder.
 */
@SuppressWarnings("unused")
public final class MediaDetailsContent implements Function2 {
  /**
   * state, index, label and secondaryLabel are the remember keys for the click action; the other
   * fields only affect the content lambda.
   */
  public final StateHolder state;
  public final int index;
  public final String label;
  public final String secondaryLabel;
  public final float scale;
  public final float horizontalPadding;
  public final float verticalPadding;
  public final boolean selected;
  public final float spacing;
  public final float iconSize;
  public final float iconBoxSize;
  public final long contentColor;
  public final long secondaryColor;

  /**
   * Thirteen positional parameters, several of them floats or longs side by side; a swapped pair
   * compiles and silently changes the layout or colors.
   */
  public MediaDetailsContent(StateHolder state, int index, String label, String secondaryLabel,
      float scale, float horizontalPadding, float verticalPadding, boolean selected,
      float spacing, float iconSize, float iconBoxSize, long contentColor,
      long secondaryColor) {
    this.state = state;
    this.index = index;
    this.label = label;
    this.secondaryLabel = secondaryLabel;
    this.scale = scale;
    this.horizontalPadding = horizontalPadding;
    this.verticalPadding = verticalPadding;
    this.selected = selected;
    this.spacing = spacing;
    this.iconSize = iconSize;
    this.iconBoxSize = iconBoxSize;
    this.contentColor = contentColor;
    this.secondaryColor = secondaryColor;
  }

  @Override
  public Object invoke(Object object, Object object1) {
    Composer c = (Composer) object;
    Composer r;
    // The body is skipped only when the low two flag bits equal 2 and the composer allows
    // skipping. For example, flags 2 give 2 & 3 = 2 and may skip, while flags 3 always recompose.
    if ((((Number) object1).intValue() & 3) == 2 && (r = (Composer) c).getSkipping()) {
      r.skipToGroupEnd();
    } else {
      PaddingValues shapes = ButtonDefaults.a;
      ButtonColors colors = ButtonDefaults.a(ColorBridge.getTransparent(), 0L, 0L, 0L, c, 14);
      float p = 0;
      // The same zero value is passed for all four sides, so the button adds no inner padding of
      // its own.
      PaddingValues pad = PaddingKtBridge.PaddingValues(p, p, p, p);
      RoundedCornerShape shape = RoundedCornerShapeKtBridge.RoundedCornerShape(12);
      r = (Composer) c;
      r.startReplaceGroup(-1148791531);
      // The | operators evaluate every changed() call so all four keys stay recorded. A change in
      // secondaryLabel alone therefore also rebuilds the action.
      boolean t = r.changed(state) | r.changed(index) | r.changed(label) | r.changed(secondaryLabel);
      Object next = r.rememberedValue();
      // The action is rebuilt only when a check reports true or the stored value is Composer.Companion.getEmpty;
      // otherwise the stored one is reused.
      if (t || next == Composer.Companion.getEmpty()) {
        // Both labels are captured, so the action always reports the label pair that was current
        // when it was last rebuilt.
        next = new ActionLambda(index, 2, state, label, secondaryLabel);
        r.updateRememberedValue(next);
      }
      Function0 onClick = (Function0) next;
      r.endReplaceGroup();
      // The content lambda is remembered under its own fixed key. Changing only a display field,
      // such as scale or contentColor, reaches the content but keeps the same onClick instance.
      ButtonKt.b(onClick, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), false, shape, colors, null, null, pad,
          ComposableLambdaKt.rememberComposableLambda(-1614090337, true, new MediaOptionContent(label, secondaryLabel, scale, horizontalPadding, verticalPadding, selected, spacing, iconSize, iconBoxSize, contentColor, secondaryColor), r, 54),
          r, 817889328, 356);
    }
    return Unit.INSTANCE;
  }
}
