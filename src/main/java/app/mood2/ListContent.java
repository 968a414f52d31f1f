/*
 * Holds the arguments for one of two list composables and replays that call when invoked with a
 * Composer and an Integer that is read and ignored. The constructor used fixes the variant. The
 * one taking title before items sets variant 1 and renders BottomNavItems.NavBar. The one taking
 * items before title sets variant 0 and renders ScreensKt.VariantList. Neither constructor keeps
 * its changed argument.
 */
package app.mood2;

import java.util.List;

import app.nav.BottomNavItems;
import screens.ScreensKt;
import app.cyvaro.ui.ThemeStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final ThemeStyle $state;
   public final String $title;
   public final Function1 $onClick;
   public final List $items;
   public final Modifier $modifier;

   public ListContent(ThemeStyle state, String title, Function1 onClick, List items, Modifier modifier, int changed) {
      this.variant = 1;
      this.$state = state;
      this.$title = title;
      this.$onClick = onClick;
      this.$items = items;
      this.$modifier = modifier;
   }

   public ListContent(ThemeStyle state, List items, String title, Function1 onClick, Modifier modifier, int changed) {
      this.variant = 0;
      this.$state = state;
      this.$items = items;
      this.$title = title;
      this.$onClick = onClick;
      this.$modifier = modifier;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int variant = this.variant;
      Object result;
      if(variant != 0) {
         Composer composer = (Composer)p1;
         ((Integer)p2).intValue();
         // The change mask is a fixed constant, not a captured value, so every replay passes the
         // same flags.
         final int changed = RecomposeScopeImplKt.updateChangedFlags(433);
         BottomNavItems.NavBar(changed, this.$modifier, this.$title, this.$items, this.$onClick, this.$state, composer);
         result = Unit.INSTANCE;
      } else {
         Composer composer = (Composer)p1;
         ((Integer)p2).intValue();
         // Same pattern, with a different fixed constant for VariantList.
         final int changed = RecomposeScopeImplKt.updateChangedFlags(24583);
         ScreensKt.VariantList(changed, this.$modifier, this.$title, this.$items, this.$onClick, this.$state, composer);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
