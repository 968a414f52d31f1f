/*
 * Replays one of two option-row composables with captured state when invoked with a Composer.
 * Variant 1 stores a MilestoneData and a no-argument callback and calls q2.e_2.i. Variant 0 stores
 * a DropdownMenuV6Option and a one-argument callback and calls DropdownMenuKt.OptionItem. $state
 * and $onSelect are shared slots, so the casts in invoke hold only for what the matching
 * constructor stored.
 */
package app.mood2;

import app.config.MilestoneData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectableContent implements Function2 {
   // Selects which of the merged lambda bodies runs; the captured values depend on it.
   public final int variant;
   public final int $$changed;
   public final Object $state;
   public final boolean $selected;
   public final boolean $enabled;
   public final Function $onSelect;

   /**
    * The trailing flags argument is not stored. changed is kept and later goes to q2.e_2.i as that
    * call's first argument, not as its change mask.
    */
   public SelectableContent(int changed, MilestoneData state, boolean selected, boolean enabled, Function0 onSelect, int flags) {
      this.variant = 1;
      this.$$changed = changed;
      this.$state = state;
      this.$selected = selected;
      this.$enabled = enabled;
      this.$onSelect = onSelect;
   }

   /**
    * Variant 0 stores an Function1 callback where variant 1 stores an Function0. Both share the Function
    * field.
    */
   public SelectableContent(DropdownMenuV6Option state, boolean selected, boolean enabled, Function1 onSelect, int changed) {
      this.variant = 0;
      this.$state = state;
      this.$selected = selected;
      this.$enabled = enabled;
      this.$onSelect = onSelect;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int variant = this.variant;
      Object result;
      if(variant != 0) {
         MilestoneData data = (MilestoneData)this.$state;
         boolean selected = this.$selected;
         boolean enabled = this.$enabled;
         Function0 onSelect = (Function0)this.$onSelect;
         Composer composer = (Composer)p1;
         ((Integer)p2).intValue();
         // This branch feeds the constant 1 to updateChangedFlags, so the mask passed on never
         // depends on the stored value.
         final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         q2.e_2.i(this.$$changed, data, selected, enabled, onSelect, composer, changed);
         result = Unit.INSTANCE;
      } else {
         DropdownMenuV6Option option = (DropdownMenuV6Option)this.$state;
         boolean selected = this.$selected;
         boolean enabled = this.$enabled;
         Function1 onSelect = (Function1)this.$onSelect;
         Composer composer = (Composer)p1;
         ((Integer)p2).intValue();
         // Here the stored mask is used, with bit 0 set.
         final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         DropdownMenuKt.OptionItem(option, selected, enabled, onSelect, composer, changed);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
