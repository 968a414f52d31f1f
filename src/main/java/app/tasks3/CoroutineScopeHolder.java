/*
 * Holds an app-wide coroutine scope on the main dispatcher with a SupervisorJob, so one failing
 * child does not cancel the others. It also holds a thread-safe map from string keys to jobs.
 */
package app.tasks3;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public abstract class CoroutineScopeHolder {
    public static final CoroutineScope scope;
    public static final ConcurrentHashMap<String, Job> jobs;

    static {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The SupervisorJob has no parent, so the scope lives until it is cancelled directly.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
        jobs = new ConcurrentHashMap<>();
    }
}
