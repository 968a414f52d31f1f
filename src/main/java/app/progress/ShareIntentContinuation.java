/*
 * Carries the suspended state of ShareProcessor.processShare, keeping the share data and the
 * latest result between resumes.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import build.designand.cyvaro.data.model.share.ShareIntentData;

public final class ShareIntentContinuation extends ContinuationImpl {
    public ShareProcessor target;
    public ShareIntentData shareData;
    public Object result;
    public int label;
    public final ShareProcessor processor;

    public ShareIntentContinuation(ShareProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Resumes with a null share argument. The sign bit set just above marks the call as a
        // resume.
        return this.processor.processShare(null, this);
    }
}
