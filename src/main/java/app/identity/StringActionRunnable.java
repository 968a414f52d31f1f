/*
 * Binds a String argument to a one-argument callback so it can be run later as a no-argument
 * Function0. kind is stored, but every branch of invoke, including default, makes the same call,
 * so any kind value behaves the same.
 */
package app.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringActionRunnable implements Function0 {
    public final Function1 callback;
    public final String argument;
    public final int kind;

    /**
     * Parameters arrive as kind, argument, callback, which differs from the field order, so
     * callers must pass them in this order.
     */
    public StringActionRunnable(int kind, String argument, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }


    @Override
    public final Object invoke() {
        // A null callback throws NullPointerException in whichever branch runs, and a null
        // argument is handed to the callback as is.
        switch (kind) {
            case 0:
                callback.invoke(argument);
                break;
            case 1:
                callback.invoke(argument);
                break;
            case 2:
                callback.invoke(argument);
                break;
            case 3:
                callback.invoke(argument);
                break;
            case 4:
                callback.invoke(argument);
                break;
            case 5:
                callback.invoke(argument);
                break;
            case 6:
                callback.invoke(argument);
                break;
            case 7:
                callback.invoke(argument);
                break;
            case 8:
                callback.invoke(argument);
                break;
            case 9:
                callback.invoke(argument);
                break;
            case 10:
                callback.invoke(argument);
                break;
            case 11:
                callback.invoke(argument);
                break;
            case 12:
                callback.invoke(argument);
                break;
            default:
                callback.invoke(argument);
        }
        // Whatever the callback returns is dropped, and the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
