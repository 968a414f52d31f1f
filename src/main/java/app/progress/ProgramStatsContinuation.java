/*
 * Keeps the state of SeasonManager.fetchLeaderboardDataLegacy across suspensions: counters,
 * several lists including a frozen one, and a text value. On resume invokeSuspend stores the
 * value, sets bit 31 of resumeBits and calls fetchLeaderboardDataLegacy(0, this), so the working
 * state comes from these fields.
 */
package app.progress;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgramStatsContinuation extends ContinuationImpl {
    public int step;
    public int total;
    public int count;
    public int resumeBits;
    public final SeasonManager manager;
    public SeasonManager self;
    public List list;
    public List others;
    public Object result;
    public List pending;
    public String text;
    public ArrayList frozen;

    public ProgramStatsContinuation(SeasonManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        resumeBits |= Integer.MIN_VALUE;
        return manager.fetchLeaderboardDataLegacy(0, this);
    }
}
