package app.coroutines;

public final class GestureHandler implements SelectionMode {
    public final Pair pair;
    public final pd.d_2 updater;
    public final n1.a1_2 gate;

    public GestureHandler(pd.d_2 updater) {
        this.updater = updater;
        this.pair = new Pair(0, this);
        this.gate = new n1.a1_2();
    }

    /**
     * Runs n1.b_2 through ku.d0_2.l. COROUTINE_SUSPENDED is passed straight back so the caller
     * suspends. Any other result becomes Unit.
     */
    @Override
    public final Object execute(lo.l_2 interruptSignal, HabitTaskUi timeoutTracker) {
        n1.x0_2 mode = n1.x0_2.Default;
        n1.b_2 suspendLambda = new n1.b_2(this, interruptSignal, null);
        Object l = ku.d0_2.l(suspendLambda, timeoutTracker);
        if (l == dr.a_2.COROUTINE_SUSPENDED) {
            return l;
        }
        return yq.c0_2.a;
    }
}
