/*
 * Holds the saved state of a suspended uploadToCloud call on MotivationalQuoteCardManager.
 * invokeSuspend records the delivered value and re-enters uploadToCloud with this same object.
 */
package app.accounts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final MotivationalQuoteCardManager outer;
    public Object result;
    public int label;
    public MotivationalQuoteCardManager repo;

    public FetchContinuation(MotivationalQuoteCardManager outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label; for example, 2 becomes 0x80000002 and the lower bits
        // survive.
        this.label |= Integer.MIN_VALUE;
        return this.outer.uploadToCloud(this);
    }
}
