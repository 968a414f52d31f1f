package app.cache;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import yq.c0_2;

/**
 * Observer that resumes the captured continuation as soon as the lifecycle
 * reaches {@code onStart}.
 */
public final class LifecycleStartObserver implements DefaultLifecycleObserver {

    /**
     * This is resumed with c0_2.a on each onStart call. Other lifecycle events keep the
     * interface's empty defaults.
     */
    public final ku.k_2 continuation;

    /** Constructor */
    public LifecycleStartObserver(
        final ku.k_2 continuation) {
        this.continuation = continuation;
    }

    /**
     * Resumes the captured continuation when the observed lifecycle reaches {@code onStart}.
     */
    @Override
    public void onStart(final LifecycleOwner owner) {
        final ku.k_2 completion =
            continuation;
        completion.resumeWith(c0_2.a);
    }

}
