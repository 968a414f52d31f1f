package app.coroutines;

public final class PanContinuation extends er.c_2 {
    public final GestureState fourth;
    public PanState kind;
    public Object third;
    public int fifth;

    public PanContinuation(GestureState state, er.c_2 continuation) {
        super(continuation);
        this.fourth = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.third = obj;
        this.fifth |= Integer.MIN_VALUE;
        return GestureState.pan(this.fourth, null, this);
    }
}
