/*
 * Stores two strings and a Function0. When invoked with a Composer, it passes them to one of five
 * composables, picked by kind. Each branch uses a fixed changed value instead of one supplied
 * through the constructor.
 */
package app.pledge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.habit3.AcademyInputs;
import app.ui8.ComposeScreenHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReportAction implements Function2 {
   public final String callback;
   public final Function0 invoke;
   public final int kind;
   public final String state;

   /**
    * The changed argument is accepted but not stored. Only kind, state, callback and invoke are
    * kept.
    */
   public ReportAction(String state, String callback, Function0 invoke, int changed, int kind) {
      this.kind = kind;
      this.state = state;
      this.callback = callback;
      this.invoke = invoke;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int selected = this.kind;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // 0 calls sectionHeader, 1 ruleCard, 2 SaveableTextInput and 3 NullableValueRow. Any other
      // value, negatives included, falls through to ClearableValueRow.
      switch(selected) {
      case 0: {
         int flags = RecomposeScopeImplKt.updateChangedFlags(1);
         SeasonRulesKt.sectionHeader(this.state, this.callback, this.invoke, composer, flags);
         break;
      }
      case 1: {
         int flags = RecomposeScopeImplKt.updateChangedFlags(1);
         RulesScreenKt.ruleCard(this.state, this.callback, this.invoke, composer, flags);
         break;
      }
      case 2: {
         // This branch passes 385, and the two below pass 7, instead of 1. When cases are moved,
         // each constant must stay with its own target.
         int flags = RecomposeScopeImplKt.updateChangedFlags(385);
         AcademyInputs.SaveableTextInput(this.state, this.callback, this.invoke, composer, flags);
         break;
      }
      case 3: {
         int flags = RecomposeScopeImplKt.updateChangedFlags(7);
         ComposeScreenHelpers.NullableValueRow(this.state, this.callback, this.invoke, composer, flags);
         break;
      }
      default: {
         int flags = RecomposeScopeImplKt.updateChangedFlags(7);
         ComposeScreenHelpers.ClearableValueRow(this.state, this.callback, this.invoke, composer, flags);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
