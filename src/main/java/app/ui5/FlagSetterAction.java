/*
 * Zero-argument callback that changes one captured MutableState when run, with variant choosing
 * the change. Most variants write a fixed Boolean, some delegate to ComposeScopeOps flag setters,
 * and variants 27 and 28 treat the state as an integer counter.
 */
package app.ui5;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import yv.ComposeScopeOps;

public final class FlagSetterAction implements Function0 {
  /**
   * Fixed at construction; values above 28 or below 0 fall to the default, which writes false.
   */
  public final int variant;
  public final MutableState flag;

  public FlagSetterAction(MutableState flag, int variant) {
    this.variant = variant;
    this.flag = flag;
  }

  public @Override Object invoke() {
    switch (variant) {
      case 0:
        flag.setValue(Boolean.TRUE);
        break;
      case 1: { // flip Boolean
        MutableState s = flag;
        // The state must already hold a non-null Boolean; a null or other type throws on the cast
        // or the unboxing.
        s.setValue(((Boolean)s.getValue()).booleanValue() ? Boolean.FALSE : Boolean.TRUE);
        break;
      }
      case 2:
        flag.setValue(Boolean.FALSE);
        break;
      case 3:
        flag.setValue(Boolean.TRUE);
        break;
      case 4:
        flag.setValue(Boolean.TRUE);
        break;
      case 5:
        flag.setValue(Boolean.TRUE);
        break;
      case 6:
        flag.setValue(Boolean.TRUE);
        break;
      case 7:
        flag.setValue(Boolean.FALSE);
        break;
      case 8:
        flag.setValue(Boolean.FALSE);
        break;
      case 9:
        flag.setValue(Boolean.FALSE);
        break;
      case 10:
        flag.setValue(Boolean.FALSE);
        break;
      case 11:
        flag.setValue(Boolean.FALSE);
        break;
      case 12:
        flag.setValue(Boolean.FALSE);
        break;
      case 13:
        flag.setValue(Boolean.FALSE);
        break;
      case 14:
        flag.setValue(Boolean.FALSE);
        break;
      case 15:
        flag.setValue(Boolean.TRUE);
        break;
      case 16:
        flag.setValue(Boolean.TRUE);
        break;
      case 17:
        flag.setValue(Boolean.TRUE);
        break;
      case 18:
        flag.setValue(Boolean.TRUE);
        break;
      case 19:
        flag.setValue(Boolean.FALSE);
        break;
      case 20:
        // Variants 20 to 26 pass the state to ComposeScopeOps instead of writing it, using
        // setFlagChecked or setFlagValue with the given Boolean.
        ComposeScopeOps.setFlagChecked(flag, false);
        break;
      case 21:
        ComposeScopeOps.setFlagValue(flag, false);
        break;
      case 22:
        ComposeScopeOps.setFlagValue(flag, true);
        break;
      case 23:
        ComposeScopeOps.setFlagChecked(flag, false);
        break;
      case 24:
        ComposeScopeOps.setFlagValue(flag, true);
        break;
      case 25:
        ComposeScopeOps.setFlagValue(flag, true);
        break;
      case 26:
        ComposeScopeOps.setFlagValue(flag, false);
        break;
      case 27:
        // Variants 27 and 28 need the state to hold a Number rather than a Boolean.
        flag.setValue(Integer.valueOf(1));
        break;
      case 28: // decrement the counter while it is positive
        MutableState s = flag;
        // The value is floored at zero: 3 becomes 2, while 0 or a negative value is left as it is.
        if (((Number)s.getValue()).intValue() > 0) {
          s.setValue(Integer.valueOf(((Number)s.getValue()).intValue() - 1));
        }
        return Unit.INSTANCE;
      default:
        flag.setValue(Boolean.FALSE);
        break;
    }
    return Unit.INSTANCE;
  }
}
