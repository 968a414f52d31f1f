/*
 * Calls one of thirty composables that take no parameters, chosen by an index fixed at
 * construction. Each target gets only a Composer and a changed value. The targets are grouped by
 * owner: cases 0–4 go to ComposeHelpers, 5–11 to RitualComposables, 12–15 to TextUnits, 16–18 to
 * AuthScreens, 19–23 to PledgeComposablesKt, and 24 onward to UiHelpersKt.
 */
package app.pledge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.invite.ComposeHelpers;
import app.quote.ui.AuthScreens;
import executors.TextUnits;
import app.ui.shared.UiHelpersKt;
import app.ui7.RitualComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteAction implements Function2 {
   /**
    * This is the index into the switch in invoke. Each value from 0 to 28 picks its own case, and
    * every other value picks ReportPrivacyNote.
    */
   public final int callback;

   /**
    * changed is not stored, because the value passed on is fixed per case inside invoke.
    */
   public RouteAction(int changed, int callback) {
      this.callback = callback;
   }

   /**
    * The Integer argument is only unboxed. It does not affect which target runs or which flags are
    * passed.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int selected = this.callback;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // To add a target, add a new case. Renumbering existing cases would change what every stored
      // index renders.
      switch(selected) {
      case 0:
         ComposeHelpers.LoadingSpinner(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 1:
         ComposeHelpers.previewBrutalist(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 2:
         ComposeHelpers.previewSemiA(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 3:
         ComposeHelpers.previewSemiB(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 4:
         ComposeHelpers.previewSemiC(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 5:
         RitualComposables.previewVariantL(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 6:
         RitualComposables.previewVariantI(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 7:
         RitualComposables.previewVariantG(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 8:
         RitualComposables.previewVariantD(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 9:
         RitualComposables.previewVariantO(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 10:
         RitualComposables.BreathingPrompt(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      // Case 11 is the only one that passes 7 to updateChangedFlags; every other case passes 1.
      case 11:
         RitualComposables.drawWelcomeHeader(composer, RecomposeScopeImplKt.updateChangedFlags(7));
         break;
      case 12:
         TextUnits.previewTextUnits1(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 13:
         TextUnits.previewTextUnits2(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 14:
         TextUnits.previewTextUnits3(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 15:
         TextUnits.previewTextUnits4(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 16:
         AuthScreens.previewBrutalistDark(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 17:
         AuthScreens.previewBrutalistLight(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 18:
         AuthScreens.previewBrutalistLightAlt(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 19:
         // Cases 19 to 23 call PledgeComposablesKt. It is in this package, so it needs no import.
         PledgeComposablesKt.PledgeLinkPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 20:
         PledgeComposablesKt.PledgeHintPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 21:
         PledgeComposablesKt.PledgeTitlePreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 22:
         PledgeComposablesKt.PledgeTextPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 23:
         PledgeComposablesKt.PledgeWarningPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 24:
         // Cases 24 to 28 and the default all call UiHelpersKt, six targets in total.
         UiHelpersKt.ReportProfileHeader(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 25:
         UiHelpersKt.PreviewNullButtonThree(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 26:
         UiHelpersKt.PreviewNullButtonTwo(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 27:
         UiHelpersKt.PreviewNullIconButton(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 28:
         UiHelpersKt.PreviewNullButtonOne(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      // Handles index 29 and any value outside 0 to 28. An out-of-range index therefore still
      // renders ReportPrivacyNote instead of failing.
      default:
         UiHelpersKt.ReportPrivacyNote(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      }

      return Unit.INSTANCE;
   }
}
