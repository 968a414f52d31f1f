package app.ui.compose;

import billing.ChurnedOverlayState;
import app.billing.ChurnedReactivationManager;
import app.dispatch.AppUtil;

/**
 * Draws the churned-user overlay from the current theme state, passing the fixed label, size and
 * flags through unchanged.
 */
public final class PageContentLambda implements nr.Function2 {
    public final String label;
    public final int width;
    public final int height;
    public final int flags;
    public final ChurnedReactivationManager content;
    public final nr.Function0 onClick;
    public final w2.m2_2 themeState;

    public PageContentLambda(String label, int width, int height, int flags, ChurnedReactivationManager content, nr.Function0 onClick, w2.m2_2 themeState) {
        this.label = label;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.content = content;
        this.onClick = onClick;
        this.themeState = themeState;
    }

    @Override // nr.Function2
    public final Object invoke(Object p1, Object p2) {
        w2.Composer composer = (w2.Composer) p1;
        w2.ComposerImpl skippingComposer;
        // F() is consulted only when the low two bits of p2 are exactly 2. Any other value, such
        // as 0, 1 or 3, always goes to the drawing branch.
        if ((((Number) p2).intValue() & 3) == 2 && (skippingComposer = (w2.ComposerImpl) composer).F()) {
            skippingComposer.W();
        } else {
            // The state is read on every drawing pass, so each pass uses the latest value.
            final ChurnedOverlayState state = (ChurnedOverlayState) this.themeState.getValue();
            w2.ComposerImpl composerImpl = (w2.ComposerImpl) composer;
            composerImpl.d0(76983051);
            final ChurnedReactivationManager manager = this.content;
            boolean contentChanged = composerImpl.i(manager);
            Object remembered = composerImpl.Q();
            // Rebuild the cached front click callback when the manager changes
            if (contentChanged || remembered == w2.m_2.a) {
                remembered = new callbacks.IndexedCallback(29, manager);
                composerImpl.o0(remembered);
            }
            nr.Function0 frontClick = (nr.Function0) remembered;
            // Runs after the callback is stored and before the overlay is drawn; keep this order
            // relative to d0 above.
            composerImpl.q(false);
            // The cached callback goes in the front-click position, while onClick is forwarded as
            // given.
            AppUtil.churnedOverlay(state, this.label, this.width, this.height, this.flags, frontClick, this.onClick, composerImpl, 0);
        }
        return yq.Unit.a;
    }
}
