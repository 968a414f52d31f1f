package app.identity;

import app.tabs.VisibilityState;
import androidx.compose.runtime.DisposableEffectResult;

public final class ResourceDisposable implements DisposableEffectResult {
    public final VisibilityState resource;
    public final int kind;

    public ResourceDisposable(VisibilityState resource, int kind) {
        this.kind = kind;
        this.resource = resource;
    }


    @Override
    public final void dispose() {
        // Every kind makes the same call, so dispose always calls show() on resource, whatever
        // kind holds.
        switch (kind) {
            case 0:
                resource.show();
                break;
            case 1:
                resource.show();
                break;
            default:
                resource.show();
                break;
        }
    }
}
