package app.cache;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Observer that resumes the captured continuation as soon as the lifecycle
 * reaches {@code onStart}.
 */
public final class LifecycleStartObserver implements DefaultLifecycleObserver {

    /**
     * This is resumed with Unit.INSTANCE on each onStart call. Other lifecycle events keep the
     * interface's empty defaults.
     */
    public final CancellableContinuationImpl continuation;

    /** Constructor */
    public LifecycleStartObserver(
        final CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    /**
     * Resumes the captured continuation when the observed lifecycle reaches {@code onStart}.
     */
    @Override
    public void onStart(final LifecycleOwner owner) {
        final CancellableContinuationImpl completion =
            continuation;
        completion.resumeWith(Unit.INSTANCE);
    }

}
