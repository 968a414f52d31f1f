package app.tabs;

import app.widget3.LanguageStateFactory;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VisibilityState {
    public final MutableStateFlow visible;
    public final MutableStateFlow visibleFlow;

    /**
     * Both fields hold the same flow, which starts as TRUE, so the content is visible until hide()
     * is called.
     */
    public VisibilityState() {
        MutableStateFlow state = LanguageStateFactory.create(Boolean.TRUE);
        this.visible = state;
        this.visibleFlow = state;
    }

    public final void hide() {
        this.visible.updateState(null, Boolean.FALSE);
    }

    public final MutableStateFlow getVisibleFlow() {
        return this.visibleFlow;
    }

    public final void show() {
        this.visible.updateState(null, Boolean.TRUE);
    }
}
