/*
 * Sets a unit label and a number through two callbacks, onText first and then onResult, but only
 * when active matches what the variant expects.
 */
package app.mood2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
  public final int variant;
  public final Function1 onText;

  public final boolean active;

  public final Function1 onResult;

  public ToggleAction(boolean activeArg, Function1 onTextArg, Function1 onResultArg, int variantArg) {
    this.variant = variantArg;
    this.active = activeArg;
    this.onText = onTextArg;
    this.onResult = onResultArg;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        // Variant 0 acts only when active is true, sending "hr" and then 1.0; otherwise neither
        // callback runs.
        if (this.active) {
          this.onText.invoke("hr");
          this.onResult.invoke(Double.valueOf(1));
        }
        break;
      default:
        // Any other variant acts only when active is false, sending "min" and then 15.0.
        if (!this.active) {
          this.onText.invoke("min");
          this.onResult.invoke(Double.valueOf(15));
        }
        break;
    }
    return Unit.INSTANCE;
  }
}
