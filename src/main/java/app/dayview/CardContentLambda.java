package app.dayview;

import i3.p_2;

import java.util.ArrayList;

import ku.CoroutineScope;

import nr.Function2;

import w2.Composer;
import w2.ComposerImpl;

import yq.Unit;

import app.ui.habit.DayComposables;

/**
 * Content lambda that places a CardBodyLambda inside DayCard using the captured spacing, theme,
 * items, index and scope.
 */
public final class CardContentLambda implements Function2 {
   public final int $index;
   public final boolean $enabled;
   public final boolean $expanded;
   public final float $spacing;
   public final z1.b_2 $theme;
   public final ArrayList $items;
   public final CoroutineScope $scope;

   public CardContentLambda(float spacing, boolean enabled, boolean expanded, z1.b_2 theme, ArrayList items, int index, CoroutineScope scope) {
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
      ComposerImpl composerImpl;
      // Skips recomposition when nothing changed and the composer allows skipping.
      if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // The fields are copied into locals first, so the body lambda captures the values current
         // at this invocation.
         int index = this.$index;
         CoroutineScope scope = this.$scope;
         boolean expanded = this.$expanded;
         z1.b_2 theme = this.$theme;
         ArrayList items = this.$items;
         float spacing = this.$spacing;
         e3.c_2 content = e3.d_2.f(2092571120, new CardBodyLambda(expanded, theme, items, index, scope, spacing), composer);
         // Enabled goes only to DayCard, while spacing goes to both DayCard and the body. The
         // 24576 and 0 are fixed arguments.
         DayComposables.DayCard(spacing, p_2.a, this.$enabled, expanded, content, composer, 24576, 0);
      }
      return Unit.INSTANCE;
   }
}
