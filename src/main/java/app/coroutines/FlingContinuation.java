package app.coroutines;

public final class FlingContinuation extends er.c_2 {
    public b4.m0_2 kind;
    public Object third;
    public int fourth;

    public FlingContinuation(cr.e_2 continuation) {
        super(continuation);
    }

    /**
     * Stores the result, marks resumption via the sign bit, then re-enters fling.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.third = obj;
        this.fourth |= Integer.MIN_VALUE;
        return AnimationSupport.fling(null, this);
    }
}
