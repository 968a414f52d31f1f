package app.coroutines;

/**
 * A single class covering eight behaviours, chosen by kind.
 */
public final class IndexedSuspendLambda extends er.i_2 implements nr.n_2 {
    public final GestureDelegate third;
    public final int kind;

    public IndexedSuspendLambda(GestureDelegate delegate, cr.e_2 continuation, int i) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.kind = i;
        this.third = delegate;
    }

    /**
     * Returns a fresh instance with the same kind and delegate. Any kind outside 0 to 6, negatives
     * included, becomes 7, which still ends the gesture.
     */
    @Override
    public final cr.e_2 create(Object obj, cr.e_2 continuation) {
        switch (this.kind) {
            case 0:
                return new IndexedSuspendLambda(this.third, continuation, 0);
            case 1:
                return new IndexedSuspendLambda(this.third, continuation, 1);
            case 2:
                return new IndexedSuspendLambda(this.third, continuation, 2);
            case 3:
                return new IndexedSuspendLambda(this.third, continuation, 3);
            case 4:
                return new IndexedSuspendLambda(this.third, continuation, 4);
            case 5:
                return new IndexedSuspendLambda(this.third, continuation, 5);
            case 6:
                return new IndexedSuspendLambda(this.third, continuation, 6);
            default:
                return new IndexedSuspendLambda(this.third, continuation, 7);
        }
    }

    /**
     * Creates a fresh copy and runs its body at once with Unit. It always returns Unit, since no
     * branch of the body suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ku.a0_2 coroutineScope = (ku.a0_2) obj;
        cr.e_2 continuation = (cr.e_2) obj2;
        switch (this.kind) {
            case 0:
                IndexedSuspendLambda lambda = (IndexedSuspendLambda) create(coroutineScope, continuation);
                yq.c0_2 unit = yq.c0_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            case 1:
                IndexedSuspendLambda lambda2 = (IndexedSuspendLambda) create(coroutineScope, continuation);
                yq.c0_2 unit2 = yq.c0_2.a;
                lambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                IndexedSuspendLambda lambda3 = (IndexedSuspendLambda) create(coroutineScope, continuation);
                yq.c0_2 unit3 = yq.c0_2.a;
                lambda3.invokeSuspend(unit3);
                return unit3;
            case 3:
                IndexedSuspendLambda lambda4 = (IndexedSuspendLambda) create(coroutineScope, continuation);
                yq.c0_2 unit4 = yq.c0_2.a;
                lambda4.invokeSuspend(unit4);
                return unit4;
            case 4:
                IndexedSuspendLambda lambda5 = (IndexedSuspendLambda) create(coroutineScope, continuation);
                yq.c0_2 unit5 = yq.c0_2.a;
                lambda5.invokeSuspend(unit5);
                return unit5;
            case 5:
                IndexedSuspendLambda lambda6 = (IndexedSuspendLambda) create(coroutineScope, continuation);
                yq.c0_2 unit6 = yq.c0_2.a;
                lambda6.invokeSuspend(unit6);
                return unit6;
            case 6:
                IndexedSuspendLambda lambda7 = (IndexedSuspendLambda) create(coroutineScope, continuation);
                yq.c0_2 unit7 = yq.c0_2.a;
                lambda7.invokeSuspend(unit7);
                return unit7;
            default:
                IndexedSuspendLambda lambda8 = (IndexedSuspendLambda) create(coroutineScope, continuation);
                yq.c0_2 unit8 = yq.c0_2.a;
                lambda8.invokeSuspend(unit8);
                return unit8;
        }
    }

    /**
     * Kinds 0, 3 and 6 call begin(). Kinds 1, 2, 4, 5 and every other value call end(). In each
     * case q2.m_2.Q first receives the incoming result. Changing the kind-to-action mapping
     * changes which gestures start or stop.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        yq.c0_2 unit = yq.c0_2.a;
        GestureDelegate delegate = this.third;
        switch (i) {
            case 0:
                dr.a_2 suspended = dr.a_2.COROUTINE_SUSPENDED;
                q2.m_2.Q(obj);
                delegate.begin();
                return unit;
            case 1:
                dr.a_2 suspended2 = dr.a_2.COROUTINE_SUSPENDED;
                q2.m_2.Q(obj);
                delegate.end();
                return unit;
            case 2:
                dr.a_2 suspended3 = dr.a_2.COROUTINE_SUSPENDED;
                q2.m_2.Q(obj);
                delegate.end();
                return unit;
            case 3:
                dr.a_2 suspended4 = dr.a_2.COROUTINE_SUSPENDED;
                q2.m_2.Q(obj);
                delegate.begin();
                return unit;
            case 4:
                dr.a_2 suspended5 = dr.a_2.COROUTINE_SUSPENDED;
                q2.m_2.Q(obj);
                delegate.end();
                return unit;
            case 5:
                dr.a_2 suspended6 = dr.a_2.COROUTINE_SUSPENDED;
                q2.m_2.Q(obj);
                delegate.end();
                return unit;
            case 6:
                dr.a_2 suspended7 = dr.a_2.COROUTINE_SUSPENDED;
                q2.m_2.Q(obj);
                delegate.begin();
                return unit;
            default:
                dr.a_2 suspended8 = dr.a_2.COROUTINE_SUSPENDED;
                q2.m_2.Q(obj);
                delegate.end();
                return unit;
        }
    }
}
