/*
 * Holds the saved state of a suspended isGiftClaimed call on GiftClaimManager. On resume it stores
 * the delivered value, sets the sign bit of label and re-enters isGiftClaimed with null and this
 * object.
 */
package app.accounts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextContinuation extends ContinuationImpl {
    public final GiftClaimManager outer;
    public Object result;
    public int label;
    public String text;

    public TextContinuation(GiftClaimManager outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.isGiftClaimed(null, this);
    }
}
