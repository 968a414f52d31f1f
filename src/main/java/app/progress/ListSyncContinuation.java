/*
 * Coroutine frame for WelcomeBackManager.resetAllDayItemsToTodo, with list and iterator fields for
 * walking items. On resume it calls that static method with the owning manager and itself.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class ListSyncContinuation extends ContinuationImpl {
    public WelcomeBackManager kind;
    public final WelcomeBackManager second;
    public List third;
    public Iterator fourth;
    public Object fifth;
    public int sixth;

    public ListSyncContinuation(WelcomeBackManager welcomeBackManager, ContinuationImpl continuation) {
        super(continuation);
        this.second = welcomeBackManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.fifth = obj;
        // Sets the sign bit of sixth, which marks the frame as resumed.
        this.sixth |= Integer.MIN_VALUE;
        return WelcomeBackManager.resetAllDayItemsToTodo(this.second, this);
    }
}
