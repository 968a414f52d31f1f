/*
 * Maps a variant number to one of thirty parameterless preview functions spread across nine UI
 * classes, and renders that preview when invoked with a Composer. The variant is fixed at
 * construction. Invoke unboxes its Integer argument but ignores it, building its own flags for
 * each call. Only one branch runs per call, and any value outside 0 to 28 goes to the default
 * branch.
 */
package app.preview;

import ui.AppUiKt;
import app.ui8.ComposeHelpers;
import app.ui8.ComposeHelpersKt2;
import app.ui8.ComposeScreens;
import app.ui8.ComposeUtils;
import app.ui8.DebugMenuBase;
import app.ui8.ScreenComposables;
import app.ui8.ScreensKt2;
import app.ui8.StreakScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationLambda implements Function2 {
    /**
     * Selects the branch in invoke. It is the only state the class keeps, so one instance always
     * renders the same preview.
     */
    public final int variant;

    public NavigationLambda(int flags, int variant) {
        this.variant = variant;
    }

    /**
     * Returns Unit.INSTANCE to satisfy the Function2 result, and hands the Composer argument
     * straight to the chosen preview.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.variant;
        // The Composer cast comes before the switch, so a first argument that is not a Composer
        // throws before any preview is chosen.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (selected) {
            case 0:
                // Every branch passes RecomposeScopeImplKt.updateChangedFlags(1) rather than a captured flag value, so all
                // previews get identical flags.
                AppUiKt.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Variants 1 to 3 call the ComposeScreens Preview, PreviewAlt and PreviewCompact, in
            // that order.
            case 1:
                ComposeScreens.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ComposeScreens.PreviewAlt(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ComposeScreens.PreviewCompact(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Variants 4 to 7 cover the four ComposeHelpersKt2 previews, ending with
            // PreviewExpanded.
            case 4:
                ComposeHelpersKt2.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ComposeHelpersKt2.PreviewAlt(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ComposeHelpersKt2.PreviewCompact(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ComposeHelpersKt2.PreviewExpanded(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Variants 8 to 11 repeat the same four-preview pattern for ComposeUtils.
            case 8:
                ComposeUtils.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                ComposeUtils.PreviewAlt(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                ComposeUtils.PreviewCompact(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                ComposeUtils.PreviewExpanded(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Variants 12 to 14 are StreakScreens, which has no PreviewExpanded case here.
            case 12:
                StreakScreens.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                StreakScreens.PreviewAlt(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                StreakScreens.PreviewCompact(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                // Variants 15 and 16 are the two ScreensKt2 previews, and 17 to 19 follow with
                // ComposeHelpers.
                ScreensKt2.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                ScreensKt2.PreviewAlt(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                ComposeHelpers.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                ComposeHelpers.PreviewAlt(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                ComposeHelpers.PreviewCompact(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Variants 20 to 25 are the six ScreenComposables previews, the largest group, and
            // include PreviewEmpty and PreviewLoading.
            case 20:
                ScreenComposables.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                ScreenComposables.PreviewAlt(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                ScreenComposables.PreviewCompact(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                ScreenComposables.PreviewExpanded(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                ScreenComposables.PreviewEmpty(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                ScreenComposables.PreviewLoading(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Variants 26 to 28 start the DebugMenuBase group, and the default branch completes
            // it.
            case 26:
                DebugMenuBase.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                DebugMenuBase.PreviewAlt(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                DebugMenuBase.PreviewCompact(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Catches 29 and every unmatched value, such as -1 or 40, so a bad variant shows
            // DebugMenuBase.PreviewExpanded instead of throwing. A new preview therefore needs its
            // own numbered case, because the default is already taken.
            default:
                DebugMenuBase.PreviewExpanded(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
