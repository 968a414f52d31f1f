/*
 * Holds one Boolean MutableStateFlow that starts TRUE. visible and visibleFlow refer to that same
 * flow, so hide and show are seen through getVisibleFlow. Setting an unchanged value emits
 * nothing.
 */
package app.tabs;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VisibilityState {
    public final MutableStateFlow visible;
    public final MutableStateFlow visibleFlow;

    public VisibilityState() {
        MutableStateFlow state = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.visible = state;
        this.visibleFlow = state;
    }

    public final void hide() {
        this.visible.setValue(Boolean.FALSE);
    }

    public final MutableStateFlow getVisibleFlow() {
        return this.visibleFlow;
    }

    public final void show() {
        this.visible.setValue(Boolean.TRUE);
    }
}
