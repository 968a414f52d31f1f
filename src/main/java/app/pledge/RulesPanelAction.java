/*
 * Stores every value passed to SeasonRulesKt.seasonRulesSheet, including a
 * SeasonCodexRulesCapCallout and two lists. It makes that call when invoked with a Composer. The
 * flag value is fixed at 1 and is never taken from the constructor.
 */
package app.pledge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cyvaro.ui.ThemeStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RulesPanelAction implements Function2 {
   public final SeasonCodexRulesCapCallout callback;
   public final String callbackInvoke;
   public final List content;
   public final String expanded;
   public final String flag;
   public final String modifier;
   public final Function0 onDismiss;
   public final Function0 scale;
   public final List state;
   public final String visible;
   public final ThemeStyle xpPerTask;
   public final String detail;

   /**
    * changed is accepted but not kept. The twelve other parameters are stored and forwarded in
    * this same order. The two List and eight String positions have the same type as their
    * neighbours, so a swap here would not be caught by the compiler.
    */
   public RulesPanelAction(ThemeStyle xpPerTask, String flag, String modifier, List state, SeasonCodexRulesCapCallout callback, List content, String detail, String callbackInvoke, String visible, String expanded, Function0 scale, Function0 onDismiss, int changed) {
      this.xpPerTask = xpPerTask;
      this.flag = flag;
      this.modifier = modifier;
      this.state = state;
      this.callback = callback;
      this.content = content;
      this.detail = detail;
      this.callbackInvoke = callbackInvoke;
      this.visible = visible;
      this.expanded = expanded;
      this.scale = scale;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The Integer argument is only unboxed. This fixed value is what reaches the sheet, whatever
      // the caller passed.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      SeasonRulesKt.seasonRulesSheet(this.xpPerTask, this.flag, this.modifier, this.state, this.callback, this.content, this.detail, this.callbackInvoke, this.visible, this.expanded, this.scale, this.onDismiss, composer, flags);
      return Unit.INSTANCE;
   }
}
