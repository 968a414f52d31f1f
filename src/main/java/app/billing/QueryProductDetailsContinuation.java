/*
 * Holds the resume state of BillingManager.queryProductDetails, keeping the manager, a List and a
 * String in L$0 to L$2 across suspension.
 */
package app.billing;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryProductDetailsContinuation extends ContinuationImpl {
    public BillingManager L$0;
    public List L$1;
    public String L$2;
    public Object result;
    public int label;
    public final BillingManager this$0;

    public QueryProductDetailsContinuation(BillingManager billingManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit, with the lower bits kept, tells queryProductDetails that this
        // is a resume, so it reads this frame rather than the two null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryProductDetails(null, null, this);
    }
}
