/*
 * One Function2 class serves three composables, chosen by the $kind that each constructor sets.
 * Kind 0 passes a DayItem to b_2.M, kind 1 passes a String to LoginScreenKt.HeaderText, and kind 2
 * passes a RankTier to LifeResetScreensKt.RankBadge. $subject holds that object untyped, and
 * invoke casts it back according to the kind. Every case forwards the stored width and visible
 * flag along with recomputed changed flags, and ignores the caller's changed argument.
 */
package app.dayview;

import build.designand.cyvaro.data.model.dayItem.DayItem;

import app.focus.RankTier;

import app.login.LoginScreenKt;

import app.lifereset.ui.LifeResetScreensKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DayActionLambda implements Function2 {
   /**
    * Only 0 and 1 are matched directly; any other value falls through to the RankTier branch.
    */
   public final int $kind;
   public final Object $subject;
   public final int $flags;
   public final float $width;
   public final boolean $visible;

   /**
    * The changed parameter is dropped. Only defaults is kept, and case 0 passes it as a separate
    * last argument.
    */
   public DayActionLambda(DayItem item, float width, boolean visible, int changed, int defaults) {
      this.$kind = 0;
      this.$subject = item;
      this.$width = width;
      this.$visible = visible;
      this.$flags = defaults;
   }

   public DayActionLambda(RankTier tier, float width, boolean visible, int flags) {
      this.$kind = 2;
      this.$subject = tier;
      this.$width = width;
      this.$visible = visible;
      this.$flags = flags;
   }

   /**
    * Visible comes before width here, the reverse of the other two constructors; the parameter
    * types keep the three overloads apart.
    */
   public DayActionLambda(String text, boolean visible, float width, int flags) {
      this.$kind = 1;
      this.$subject = text;
      this.$visible = visible;
      this.$width = width;
      this.$flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.$kind) {
         case 0: {
            DayItem item = (DayItem) this.$subject;
            Composer composer = (Composer) composerArg;
            // Built from the constant 1 alone, unlike cases 1 and 2, which OR $flags into their
            // changed value.
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            android.support.v4.media.session.b_2.M(item, this.$width, this.$visible, composer, changed, this.$flags);
            break;
         }
         case 1: {
            String text = (String) this.$subject;
            Composer composer = (Composer) composerArg;
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
            // HeaderText takes width and changed flags before the text, and visible last.
            LoginScreenKt.HeaderText(this.$width, changed, text, composer, this.$visible);
            break;
         }
         default: {
            RankTier tier = (RankTier) this.$subject;
            Composer composer = (Composer) composerArg;
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
            LifeResetScreensKt.RankBadge(tier, this.$width, this.$visible, composer, changed);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
