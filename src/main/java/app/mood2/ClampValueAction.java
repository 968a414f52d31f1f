/*
 * Click handler for a numeric stepper: when enabled, it moves value down by delta for variant 0 or
 * up by delta for any other variant. The result is clamped to the optional bound in current and
 * reported through callback. If callback is null it runs fallback instead, and when disabled it
 * does nothing at all.
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClampValueAction implements Function0 {
  public final int variant;
  public final double delta;
  public final Function0 fallback;

  public final boolean enabled;

  public final Double current;

  public final double value;

  public final Function1 callback;

  public ClampValueAction(boolean enabledArg, Function1 callbackArg, Double currentArg, double valueArg, double deltaArg, Function0 fallbackArg, int variantArg) {
    this.variant = variantArg;
    this.enabled = enabledArg;
    this.callback = callbackArg;
    this.current = currentArg;
    this.value = valueArg;
    this.delta = deltaArg;
    this.fallback = fallbackArg;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        // Step down by delta, never below the lower bound
        if (this.enabled) {
          Function1 callbackRef = this.callback;
          if (callbackRef != null) {
            Double currentRef = this.current;
            // A null current means there is no lower bound, and -Double.MAX_VALUE lets Math.max
            // keep value - delta. Example: value 5, delta 2, current 4 gives max(4, 3) = 4.
            double lowerBound = currentRef != null ? currentRef.doubleValue() : -Double.MAX_VALUE;
            double clamped = Math.max(lowerBound, this.value - this.delta);
            // Skips the callback when clamping leaves the value unchanged, for example when value
            // already sits on the bound.
            if (clamped != this.value) {
              callbackRef.invoke(clamped);
            }
          } else {
            this.fallback.invoke();
          }
        }
        break;
      default:
        // Step up by delta, never above the upper bound
        if (this.enabled) {
          Function1 callbackRef2 = this.callback;
          if (callbackRef2 != null) {
            Double currentRef2 = this.current;
            // Example: value 9, delta 2, current 10 gives min(10, 11) = 10; a null current leaves
            // value + delta untouched.
            double upperBound = currentRef2 != null ? currentRef2.doubleValue() : Double.MAX_VALUE;
            double clamped = Math.min(upperBound, this.value + this.delta);
            if (clamped != this.value) {
              callbackRef2.invoke(clamped);
            }
          } else {
            this.fallback.invoke();
          }
        }
        break;
    }
    return Unit.INSTANCE;
  }
}
