package app.coroutines;

public final class AnimateContinuation extends er.c_2 {
    public b4.m0_2 kind;
    public b4.n_2 third;
    public boolean fourth;
    public Object fifth;
    public int second;

    public AnimateContinuation(cr.e_2 continuation) {
        super(continuation);
    }

    /**
     * Saves the result and sets the sign bit so animate picks up from saved state.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.fifth = obj;
        this.second |= Integer.MIN_VALUE;
        return AnimationSupport.animate(null, false, null, this);
    }
}
