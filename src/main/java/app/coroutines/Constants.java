package app.coroutines;

/**
 * Single shared instances, created once when the class initializes.
 */
public abstract class Constants {
    public static final w2.b0_2 HELPER = new w2.b0_2(new oq.d_2(6));
    public static final TimeoutRunnable TIMEOUT_TASK = new TimeoutRunnable();
}
