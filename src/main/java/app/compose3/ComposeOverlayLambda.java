/*
 * Holds the item and tag lists, a title, a price, a flag and a content composable. When invoked
 * with a Composer, it draws them through PaywallContentKt.insightOverlay. The changed flags come
 * from a fixed constant via updateChangedFlags, not from the second argument.
 */
package app.compose3;

import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeOverlayLambda implements Function2 {
    public final List items;
    public final List tags;
    public final String title;
    public final double price;
    public final boolean enabled;
    public final ComposableLambda content;

    public ComposeOverlayLambda(List items, List tags, String title, double price, boolean enabled, ComposableLambda content, int flags) {
        this.items = items;
        this.tags = tags;
        this.title = title;
        this.price = price;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        List list = this.items;
        List list2 = this.tags;
        String s = this.title;
        double d = this.price;
        boolean flag = this.enabled;
        // The flags are recomputed on every invocation from the same constant, so each call passes
        // an identical value to insightOverlay.
        int i = RecomposeScopeImplKt.updateChangedFlags(196609);
        ComposableLambda lambda = this.content;
        PaywallContentKt.insightOverlay(list, list2, s, d, flag, lambda, composer, i);
        return Unit.INSTANCE;
    }
}
