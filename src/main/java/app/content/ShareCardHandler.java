package app.content;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.background.z_2;

import java.util.List;

import ku.a0_2;

import w2.x0_2;

import yq.c0_2;

public final class ShareCardHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final a0_2 scope;
    public final x0_2 state;
    public final l1.c_2 leftBounds;
    public final l1.c_2 rightBounds;
    public final float threshold;
    public final Context context;
    public final List items;
    public final nr.a_2 onShare;
    public final x0_2 shareState;

    public ShareCardHandler(boolean enabled, a0_2 scope, x0_2 state,
                            l1.c_2 leftBounds, l1.c_2 rightBounds, float threshold,
                            Context context, List items, nr.a_2 onShare, x0_2 shareState) {
        this.enabled = enabled;
        this.scope = scope;
        this.state = state;
        this.leftBounds = leftBounds;
        this.rightBounds = rightBounds;
        this.threshold = threshold;
        this.context = context;
        this.items = items;
        this.onShare = onShare;
        this.shareState = shareState;
    }

    /**
     * Input is handled only when enabled is false; when it is true this returns c0_2.a at once and
     * nothing runs
     */
    @Override
    public Object invoke(z_2 pointerScope, cr.e_2 continuation) {
        if (!this.enabled) {
            x0_2 shareState = this.shareState;
            a0_2 scope = this.scope;
            x0_2 state = this.state;
            l1.c_2 leftBounds = this.leftBounds;
            l1.c_2 rightBounds = this.rightBounds;
            float threshold = this.threshold;
            Context context = this.context;
            List items = this.items;
            nr.a_2 onShare = this.onShare;
            // Built only in the disabled branch, so the lambda always receives false for enabled
            Object result = pointerScope.G0(new RefreshSuspendLambda(this.enabled, scope, state, leftBounds, rightBounds, threshold, context, items, onShare, shareState, null), continuation);

            // The suspension marker is returned as is; a completed G0 result is discarded in
            // favour of c0_2.a
            if (result == dr.a_2.COROUTINE_SUSPENDED) return result;

        }

        return c0_2.a;
    }

}
