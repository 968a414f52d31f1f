/*
 * On invoke, reports total minus reserved to onResult as a boxed Double, never less than minimum.
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubtractMaxAction implements Function0 {
  public final int variant;
  public final double total;

  public final double reserved;

  public final double minimum;

  public final Function1 onResult;

  public SubtractMaxAction(Function1 onResultArg, double minimumArg, double totalArg, double reservedArg, int variantArg) {
    this.variant = variantArg;
    this.onResult = onResultArg;
    this.minimum = minimumArg;
    this.total = totalArg;
    this.reserved = reservedArg;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        // Example: total 10, reserved 7 and minimum 5 give max(5, 3) = 5, while reserved 2 gives
        // 8. Both branches compute the same value, so variant does not change the result.
        this.onResult.invoke(Double.valueOf(Math.max(this.minimum, this.total - this.reserved)));
        break;
      default:
        this.onResult.invoke(Double.valueOf(Math.max(this.minimum, this.total - this.reserved)));
        break;
    }
    return Unit.INSTANCE;
  }
}
