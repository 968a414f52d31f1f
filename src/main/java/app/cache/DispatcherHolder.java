package app.cache;

/** Holds the shared {@link DefaultDispatcher} instance. */
public abstract class DispatcherHolder {

    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
}
