/*
 * Holds the suspension state of ProgramSnapshotManager.createProgram: an Instant, three lists and
 * an int, with the awaited result stored in seventh.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;
import kotlinx.datetime.Instant;

public final class CreateProgramContinuation extends ContinuationImpl {
    public Object kind;
    public Instant third;
    public List fourth;
    public List fifth;
    public List second;
    public int sixth;
    public Object seventh;
    public int label;
    public final ProgramSnapshotManager first;

    public CreateProgramContinuation(ProgramSnapshotManager programSnapshotManager, ContinuationImpl continuation) {
        super(continuation);
        this.first = programSnapshotManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.seventh = value;
        // OR with 0x80000000 sets bit 31 of label, so 2 becomes 0x80000002; createProgram is then
        // re-entered with null and zero arguments and this continuation.
        label |= 0x80000000;
        return first.createProgram(null, 0, null, null, null, this);
    }
}
