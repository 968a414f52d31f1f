package app.lifecycle;

// Interface for managed services

public interface ManagedService {
    /**
     * isRunning reports whether the service is currently active.
     */
    void shutdown();
    boolean isRunning();
}
