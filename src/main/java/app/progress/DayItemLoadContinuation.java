package app.progress;

import build.designand.cyvaro.data.model.dayItem.DayItemRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Frame for seedDay0Tasks. It keeps the repository, the list and an int counter across
 * suspensions, so seeding continues rather than restarting.
 */
public final class DayItemLoadContinuation extends ContinuationImpl {
    public Object kind;
    public DayItemRepository third;
    public List fourth;
    public int fifth;
    public final Day0TaskManager sixth;
    public Object second;
    public int seventh;

    public DayItemLoadContinuation(Day0TaskManager day0TaskManager, ContinuationImpl continuation) {
        super(continuation);
        this.sixth = day0TaskManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.second = obj;
        // The sign bit marks a resumption, so seedDay0Tasks reuses this frame.
        this.seventh |= Integer.MIN_VALUE;
        return this.sixth.seedDay0Tasks(null, 0, this);
    }
}
