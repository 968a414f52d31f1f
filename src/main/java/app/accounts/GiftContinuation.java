/*
 * Holds the saved state of a suspended claimGift call on GiftClaimManager. On resume it stores the
 * delivered value and re-enters claimGift with a null first argument and this object.
 */
package app.accounts;

import build.designand.cyvaro.data.model.gift.Gift;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GiftContinuation extends ContinuationImpl {
    public final GiftClaimManager outer;
    public Object result;
    public int label;
    public Gift gift;

    public GiftContinuation(GiftClaimManager outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.claimGift(null, this);
    }
}
