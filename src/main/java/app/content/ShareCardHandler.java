/*
 * Starts pointer handling for a card, but only when enabled is false. In that case invoke builds a
 * RefreshSuspendLambda that carries every captured value and hands it to the pointer scope's G0.
 * It then returns either the suspension marker or Unit. This class never reads the two Animatable
 * values, the threshold, the context, the items or the share callback; it only forwards them. The
 * two MutableState holders are shared with the caller, so changes the lambda makes are visible
 * there.
 */
package app.content;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputScope;


import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import androidx.compose.animation.core.Animatable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class ShareCardHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public final boolean enabled;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Animatable leftBounds;
    public final Animatable rightBounds;
    /**
     * Forwarded unchanged to RefreshSuspendLambda; nothing in this class compares a value against
     * it.
     */
    public final float threshold;
    public final Context context;
    public final List items;
    public final Function0 onShare;
    public final MutableState shareState;

    public ShareCardHandler(boolean enabled, CoroutineScope scope, MutableState state,
                            Animatable leftBounds, Animatable rightBounds, float threshold,
                            Context context, List items, Function0 onShare, MutableState shareState) {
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
     * Input is handled only when enabled is false; when it is true this returns Unit.INSTANCE at once and
     * nothing runs
     */
    @Override
    public Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        if (!this.enabled) {
            MutableState shareState = this.shareState;
            CoroutineScope scope = this.scope;
            MutableState state = this.state;
            Animatable leftBounds = this.leftBounds;
            Animatable rightBounds = this.rightBounds;
            float threshold = this.threshold;
            Context context = this.context;
            List items = this.items;
            Function0 onShare = this.onShare;
            // The lambda receives enabled, which is always false on this path, followed by null as
            // its final argument.
            Object result = pointerScope.G0(new RefreshSuspendLambda(this.enabled, scope, state, leftBounds, rightBounds, threshold, context, items, onShare, shareState, null), continuation);

            // The suspension marker is returned as is; a completed G0 result is discarded in
            // favour of Unit.INSTANCE
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;

        }

        // Reached both when enabled is true and when G0 finishes without suspending.
        return Unit.INSTANCE;
    }

}
