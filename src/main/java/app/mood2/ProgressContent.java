/*
 * Holds the arguments of one of two composables and replays the chosen call when invoked with a
 * Composer. The three Object fields are untyped slots whose runtime types are set by the
 * constructor used, and invoke casts them back. The constructor alone therefore decides the
 * variant and which casts succeed. Both branches forward $$changed with its lowest bit set.
 */
package app.mood2;

import java.util.List;

import components.Components;
import model.ProgressDetail;
import progress.ProgressCards;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
   // Selects which of the merged lambda bodies runs; the captured values depend on it.
   public final int variant;
   public final int $primaryValue;
   public final String $text;
   public final int $secondaryValue;
   public final int $tertiaryValue;
   public final Modifier $style;
   public final String $hint;
   public final Object $firstArg;
   public final Object $secondArg;
   public final Object $thirdArg;
   public final boolean $visible;
   public final int $$changed;
   /**
    * $$default is never altered; both branches pass it through as the last argument.
    */
   public final int $$default;

   /**
    * Variant 0: firstArg and secondArg hold Function1 callbacks and thirdArg holds a List. invoke
    * casts them to these types.
    */
   public ProgressContent(String text, Function1 firstArg, List thirdArg, int primaryValue, Function1 secondArg, String hint, int secondaryValue, int tertiaryValue, boolean visible, Modifier style, int changed, int defaults) {
      this.variant = 0;
      this.$text = text;
      this.$firstArg = firstArg;
      this.$thirdArg = thirdArg;
      this.$primaryValue = primaryValue;
      this.$secondArg = secondArg;
      this.$hint = hint;
      this.$secondaryValue = secondaryValue;
      this.$tertiaryValue = tertiaryValue;
      this.$visible = visible;
      this.$style = style;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   /**
    * Variant 1 constructor: firstArg holds a String, secondArg an Integer and thirdArg a
    * ProgressDetail, and invoke casts them back for ProgressCards.ProgressCard.
    */
   public ProgressContent(int primaryValue, String text, int secondaryValue, int tertiaryValue, Modifier style, String hint, String firstArg, Integer secondArg, ProgressDetail thirdArg, boolean visible, int changed, int defaults) {
      this.variant = 1;
      this.$primaryValue = primaryValue;
      this.$text = text;
      this.$secondaryValue = secondaryValue;
      this.$tertiaryValue = tertiaryValue;
      this.$style = style;
      this.$hint = hint;
      this.$firstArg = firstArg;
      this.$secondArg = secondArg;
      this.$thirdArg = thirdArg;
      this.$visible = visible;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int variant = this.variant;
      Object result;
      if(variant != 0) {
         Composer composer = (Composer)p1;
         ((Integer)p2).intValue();
         final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         // secondArg is cast to Integer, not unboxed, so a null stored there reaches ProgressCard
         // as null.
         ProgressCards.ProgressCard(this.$primaryValue, this.$text, this.$secondaryValue, this.$tertiaryValue, this.$style, this.$hint, (String)this.$firstArg, (Integer)this.$secondArg, (ProgressDetail)this.$thirdArg, this.$visible, composer, changed, this.$$default);
         result = Unit.INSTANCE;
      } else {
         Composer composer = (Composer)p1;
         ((Integer)p2).intValue();
         final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         // The slots go out in a different order than they were stored: text, firstArg, thirdArg,
         // primaryValue, secondArg. The list therefore sits between the two callbacks.
         Components.PickerField(this.$text, (Function1)this.$firstArg, (List)this.$thirdArg, this.$primaryValue, (Function1)this.$secondArg, this.$hint, this.$secondaryValue, this.$tertiaryValue, this.$visible, this.$style, composer, changed, this.$$default);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
