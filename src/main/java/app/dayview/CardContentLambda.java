/*
 * A composable body that draws a DayCard whose inner content is a remembered CardBodyLambda, built
 * from the same captured index, scope, expanded flag, pager state, items and spacing. When the
 * caller's flags report no change and the composer allows skipping, it skips the whole group.
 */
package app.dayview;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.habit.DayComposables;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CardContentLambda implements Function2 {
   public final int $index;
   public final boolean $enabled;
   public final boolean $expanded;
   public final float $spacing;
   public final PagerState $theme;
   public final ArrayList $items;
   public final CoroutineScope $scope;

   /**
    * The parameter order differs from the field order, so callers must pass spacing first and the
    * scope last.
    */
   public CardContentLambda(float spacing, boolean enabled, boolean expanded, PagerState theme, ArrayList items, int index, CoroutineScope scope) {
      this.$spacing = spacing;
      this.$enabled = enabled;
      this.$expanded = expanded;
      this.$theme = theme;
      this.$items = items;
      this.$index = index;
      this.$scope = scope;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      Composer composerImpl;
      // Skips recomposition when nothing changed and the composer allows skipping.
      if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         int index = this.$index;
         CoroutineScope scope = this.$scope;
         boolean expanded = this.$expanded;
         PagerState theme = this.$theme;
         ArrayList items = this.$items;
         float spacing = this.$spacing;
         // The fixed key with tracking on lets the same lambda instance be reused across
         // recompositions. The body sees every captured value except enabled.
         ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(2092571120, true, new CardBodyLambda(expanded, theme, items, index, scope, spacing), composer, 54);
         // enabled reaches only the card itself, and the card's modifier is always the empty
         // Modifier.Companion.
         DayComposables.DayCard(spacing, Modifier.Companion, this.$enabled, expanded, content, composer, 24576, 0);
      }
      return Unit.INSTANCE;
   }
}
