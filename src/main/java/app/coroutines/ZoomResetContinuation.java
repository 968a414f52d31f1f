package app.coroutines;

public final class ZoomResetContinuation extends er.c_2 {
    public b4.m0_2 kind;
    public nr.k_2 third;
    public Object fourth;
    public int fifth;

    public ZoomResetContinuation(cr.e_2 continuation) {
        super(continuation);
    }

    /**
     * Stores the result, sets the label's sign bit so awaitGesture resumes, then re-enters it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.fourth = obj;
        this.fifth |= Integer.MIN_VALUE;
        return ZoomResetSupport.awaitGesture(null, 0L, null, this);
    }
}
