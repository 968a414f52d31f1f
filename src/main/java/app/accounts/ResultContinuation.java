/*
 * Holds the saved state of a suspended syncFromCloud call on MotivationalQuoteCardManager.
 * invokeSuspend records the delivered value and re-enters syncFromCloud with this same object.
 */
package app.accounts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final MotivationalQuoteCardManager outer;
    public Object result;
    public int label;
    public MotivationalQuoteCardManager repo;

    public ResultContinuation(MotivationalQuoteCardManager outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; for example, label 1 becomes 0x80000001 and its lower bits are
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.syncFromCloud(this);
    }
}
