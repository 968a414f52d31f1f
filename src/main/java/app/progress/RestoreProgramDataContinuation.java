package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Saved suspension state for restoreProgramData. It holds two Function1 values, a record and program
 * data across suspension points.
 */
public final class RestoreProgramDataContinuation extends ContinuationImpl {
    public DataSyncManager kind;
    public Function1 third;
    public Function1 fourth;
    public ProgramDataRecord fifth;
    public ProgramData second;
    public Object sixth;
    public Object seventh;
    public int label;
    public final DataSyncManager first;

    public RestoreProgramDataContinuation(DataSyncManager dataSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.first = dataSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.seventh = value;
        // Setting the sign bit on label marks a resume, so restoreProgramData continues from the
        // saved fields instead of starting over.
        label |= 0x80000000;
        return first.restoreProgramData(null, null, this);
    }
}
