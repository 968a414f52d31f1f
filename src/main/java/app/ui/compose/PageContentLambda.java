/*
 * Composable body that draws a churned-user overlay through AppUtil.churnedOverlay using the
 * label, size, flags and click callback it captures. On each composition it reads the current
 * ChurnedOverlayState from themeState and builds a front-click callback around the
 * ChurnedReactivationManager. That callback is cached in the composer's remembered slot, so
 * recompositions reuse it until the manager instance changes.
 */
package app.ui.compose;

import billing.ChurnedOverlayState;
import app.billing.ChurnedReactivationManager;
import app.dispatch.AppUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PageContentLambda implements Function2 {
    public final String label;
    public final int width;
    public final int height;
    public final int flags;
    public final ChurnedReactivationManager content;
    public final Function0 onClick;
    public final State themeState;

    public PageContentLambda(String label, int width, int height, int flags, ChurnedReactivationManager content, Function0 onClick, State themeState) {
        this.label = label;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.content = content;
        this.onClick = onClick;
        this.themeState = themeState;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Composer skippingComposer;
        // Skips only when the low two bits of the change mask equal 2 and the composer allows
        // skipping. For example, mask 6 gives 6 & 3 = 2 and can skip, while mask 7 gives 3 and
        // always redraws.
        if ((((Number) p2).intValue() & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // The state is read on every non-skipped pass, so a new themeState value shows up at
            // the next recomposition.
            final ChurnedOverlayState state = (ChurnedOverlayState) this.themeState.getValue();
            Composer composerImpl = (Composer) composer;
            // Must stay paired with endReplaceGroup below so the remembered slot lines up across
            // recompositions.
            composerImpl.startReplaceGroup(76983051);
            final ChurnedReactivationManager manager = this.content;
            boolean contentChanged = composerImpl.changedInstance(manager);
            Object remembered = composerImpl.rememberedValue();
            // Rebuild the cached front click callback when the manager changes
            if (contentChanged || remembered == Composer.Companion.getEmpty()) {
                // Wraps the manager in an IndexedCallback tagged 29 and stores it as the new
                // remembered value.
                remembered = new callbacks.IndexedCallback(29, manager);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 frontClick = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // Passes 0 as the change mask, so the overlay does not reuse change information from
            // this caller.
            AppUtil.churnedOverlay(state, this.label, this.width, this.height, this.flags, frontClick, this.onClick, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
