package app.identity;

import app.tabs.VisibilityState;
import androidx.compose.runtime.DisposableEffectResult;

public final class ResourceDisposable implements DisposableEffectResult {
    public final VisibilityState visibilityState;
    public final int kind;

    public ResourceDisposable(VisibilityState visibilityState, int kind) {
        this.kind = kind;
        this.visibilityState = visibilityState;
    }


    @Override
    public final void dispose() {
        // Every kind makes the same call, so dispose always calls show() on visibilityState, whatever
        // kind holds.
        switch (kind) {
            case 0:
                visibilityState.show();
                break;
            case 1:
                visibilityState.show();
                break;
            default:
                visibilityState.show();
                break;
        }
    }
}
