/*
 * Suspension state for ShareProcessor.requestWhitelist. On resume it saves the value, sets bit 31
 * of resumeBits and re-enters requestWhitelist with null and itself.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class XpContinuation extends ContinuationImpl {
    public int resumeBits;
    public Object result;
    public final ShareProcessor processor;

    public XpContinuation(ShareProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        resumeBits |= Integer.MIN_VALUE;
        return processor.requestWhitelist(null, this);
    }
}
