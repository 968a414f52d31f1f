/*
 * Supplies a count on demand. Each invocation reads provider.source.count() at that moment and
 * returns it boxed as an Integer, so callers see the current count rather than one cached at
 * construction.
 */
package app.flow;

import io.ItemProvider;

import kotlin.jvm.functions.Function0;

public final class IntProviderLambda implements Function0 {
    public final int kind;
    public final ItemProvider provider;

    public IntProviderLambda(ItemProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Every kind, including values outside 0 to 2, takes the same path, so kind does not
        // change the result.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.provider.source.count());
            case 1:
                return Integer.valueOf(this.provider.source.count());
            case 2:
                return Integer.valueOf(this.provider.source.count());
            default:
                return Integer.valueOf(this.provider.source.count());
        }
    }
}
