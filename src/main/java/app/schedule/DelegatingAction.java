package app.schedule;

/**
 * Runs the wrapped delegate and returns yq.c0_2.a. The delegate's own return value is dropped.
 */
public final class DelegatingAction implements nr.a_2 {
    public final int opCode;
    public final nr.a_2 delegate;

    public DelegatingAction(int opCode, nr.a_2 delegate) {
        this.opCode = opCode;
        this.delegate = delegate;
    }

    /**
     * Every opCode behaves the same way except 19. A null delegate throws NullPointerException in
     * every other branch, so only opCode 19 may be built with a null delegate.
     */
    @Override
    public final Object invoke() {
        switch (opCode) {
            case 0:
                delegate.invoke();
                return yq.c0_2.a;
            case 1:
                delegate.invoke();
                return yq.c0_2.a;
            case 2:
                delegate.invoke();
                return yq.c0_2.a;
            case 3:
                delegate.invoke();
                return yq.c0_2.a;
            case 4:
                delegate.invoke();
                return yq.c0_2.a;
            case 5:
                delegate.invoke();
                return yq.c0_2.a;
            case 6:
                delegate.invoke();
                return yq.c0_2.a;
            case 7:
                delegate.invoke();
                return yq.c0_2.a;
            case 8:
                delegate.invoke();
                return yq.c0_2.a;
            case 9:
                delegate.invoke();
                return yq.c0_2.a;
            case 10:
                delegate.invoke();
                return yq.c0_2.a;
            case 11:
                delegate.invoke();
                return yq.c0_2.a;
            case 12:
                delegate.invoke();
                return yq.c0_2.a;
            case 13:
                delegate.invoke();
                return yq.c0_2.a;
            case 14:
                delegate.invoke();
                return yq.c0_2.a;
            case 15:
                delegate.invoke();
                return yq.c0_2.a;
            case 16:
                delegate.invoke();
                return yq.c0_2.a;
            case 17:
                delegate.invoke();
                return yq.c0_2.a;
            case 18:
                delegate.invoke();
                return yq.c0_2.a;
            // The only branch that tolerates a missing delegate. It reads the field once into a
            // local and does nothing when that is null.
            case 19:
                nr.a_2 function = this.delegate;
                if (function != null) {
                    function.invoke();
                }
                return yq.c0_2.a;
            case 20:
                delegate.invoke();
                return yq.c0_2.a;
            case 21:
                delegate.invoke();
                return yq.c0_2.a;
            case 22:
                delegate.invoke();
                return yq.c0_2.a;
            case 23:
                delegate.invoke();
                return yq.c0_2.a;
            case 24:
                delegate.invoke();
                return yq.c0_2.a;
            case 25:
                delegate.invoke();
                return yq.c0_2.a;
            case 26:
                delegate.invoke();
                return yq.c0_2.a;
            case 27:
                delegate.invoke();
                return yq.c0_2.a;
            case 28:
                delegate.invoke();
                return yq.c0_2.a;
            default:
                delegate.invoke();
                return yq.c0_2.a;
        }
    }

}
