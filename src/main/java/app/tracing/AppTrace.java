/*
 * Thin wrappers over android.os.Trace; setCounter takes the value first and widens it to long.
 */
package app.tracing;

import android.os.Trace;

public abstract class AppTrace {
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static void setCounter(int value, String counterName) {
        Trace.setCounter(counterName, value);
    }
}
