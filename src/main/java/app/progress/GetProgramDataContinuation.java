/*
 * Holds the suspension state of DataSyncManager.getProgramData, keeping a DataSyncManager in kind
 * and the awaited result in third.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetProgramDataContinuation extends ContinuationImpl {
    public DataSyncManager kind;
    public Object third;
    public int fifth;
    public final DataSyncManager fourth;

    public GetProgramDataContinuation(DataSyncManager dataSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = dataSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        third = o;
        // Only bit 31 of fifth changes, and then getProgramData is re-entered with this
        // continuation.
        fifth |= 0x80000000;
        return fourth.getProgramData(this);
    }
}
