/*
 * Holds the resume state of StoreManager.fetchProducts, keeping the manager in L$0 and an
 * ArrayList in L$1 while it is suspended.
 */
package app.billing;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueueContinuation extends ContinuationImpl {
    public StoreManager L$0;
    public ArrayList L$1;
    public Object result;
    public int label;
    public final StoreManager this$0;

    public QueueContinuation(StoreManager storeManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = storeManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume of this frame, keeping the lower bits, so fetchProducts must
        // rely on the saved fields rather than the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProducts(null, null, this);
    }
}
