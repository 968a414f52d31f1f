/*
 * Wraps a Function0 so it can run as a no-argument action whose result is Unit.INSTANCE. The
 * opCode chooses a switch branch, but every branch, including default for values outside 0 to 28,
 * runs the same delegate once. Only opCode 19 first checks the delegate for null and skips the
 * call if it is missing.
 */
package app.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped delegate and returns Unit.INSTANCE. The delegate's own return value is dropped.
 */
public final class DelegatingAction implements Function0 {
    /**
     * Only selects a switch branch and never changes what runs, so any int is accepted, negative
     * values and values above 28 included.
     */
    public final int opCode;
    /**
     * May be null only when opCode is 19. Every other branch calls it directly, so a null delegate
     * there raises NullPointerException.
     */
    public final Function0 delegate;

    public DelegatingAction(int opCode, Function0 delegate) {
        this.opCode = opCode;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Each branch invokes the delegate exactly once before returning, so its side effects
        // happen once per call. An exception thrown by the delegate reaches the caller unchanged,
        // and no Unit is returned in that case.
        switch (opCode) {
            case 0:
                delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                delegate.invoke();
                return Unit.INSTANCE;
            case 11:
                delegate.invoke();
                return Unit.INSTANCE;
            case 12:
                delegate.invoke();
                return Unit.INSTANCE;
            case 13:
                delegate.invoke();
                return Unit.INSTANCE;
            case 14:
                delegate.invoke();
                return Unit.INSTANCE;
            case 15:
                delegate.invoke();
                return Unit.INSTANCE;
            case 16:
                delegate.invoke();
                return Unit.INSTANCE;
            case 17:
                delegate.invoke();
                return Unit.INSTANCE;
            case 18:
                delegate.invoke();
                return Unit.INSTANCE;
            case 19:
                // The field is copied into a local and tested, so a missing callback makes this
                // branch a no-op instead of an error.
                Function0 function = this.delegate;
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            case 20:
                delegate.invoke();
                return Unit.INSTANCE;
            case 21:
                delegate.invoke();
                return Unit.INSTANCE;
            case 22:
                delegate.invoke();
                return Unit.INSTANCE;
            case 23:
                delegate.invoke();
                return Unit.INSTANCE;
            case 24:
                delegate.invoke();
                return Unit.INSTANCE;
            case 25:
                delegate.invoke();
                return Unit.INSTANCE;
            case 26:
                delegate.invoke();
                return Unit.INSTANCE;
            case 27:
                delegate.invoke();
                return Unit.INSTANCE;
            case 28:
                delegate.invoke();
                return Unit.INSTANCE;
            // Reached for negative values and anything above 28, with the same effect as the
            // numbered cases.
            default:
                delegate.invoke();
                return Unit.INSTANCE;
        }
    }

}
