/*
 * Joins two Function0 actions into one that returns Unit, so a single callback slot can trigger
 * both.
 */
package app.feature;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Runs the first action, then the second
public final class SequentialAction implements Function0 {
    public final int mode;
    public final Function0 first;
    public final Function0 second;

    public SequentialAction(Function0 first, Function0 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                 {
                    // second runs only after first returns; if first throws, second is skipped and
                    // the exception propagates.
                    first.invoke();
                    second.invoke();
                    break;
                }
            default:
                 {
                    first.invoke();
                    second.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
