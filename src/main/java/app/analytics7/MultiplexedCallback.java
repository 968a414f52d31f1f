/*
 * One class stands in for many unrelated callbacks: the int index fixed at construction decides
 * which branch onEnabledChanged, create and invoke take, and each method switches on it
 * independently. Through onEnabledChanged, index 0 builds and runs a GET graph request for the
 * app's cloudbridge settings, and 2 calls Initializer.initialize. Index 5 submits a ScheduledJob
 * to the settings executor, while 1, 3, 4 and every other value set a static enabled flag on a
 * class behind an ErrorReporter guard. create hands out shared executors, Noop or
 * TransportRegistrar results, and invoke either fails or releases a Player. apply,
 * createComponents and attachListener ignore index entirely.
 */
package app.analytics7;

import com.google.android.gms.internal.measurement.e6_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import adclient.Client;
import app.analytics2.DeprecatedEventManager;
import app.dialog2.ScheduledJob;
import app.invite.Logger;
import app.mood.RequestCallback;
import app.util.JobRunner;
import callbacks.Callback;
import components.ComponentProvider;
import components.Lock;
import container.ComponentContainer;
import crash.ErrorReporter;
import errors.GraphException;
import executors.Noop;
import features.CloudServices;
import kotlin.Function;
import flags.FlagHolder;
import formats.DefaultComponent;
import media.seek.Component;
import media.seek.ComponentRegistrar;
import pipeline.Action;
import pipeline.Mapper;
import pipeline.Source;
import playback.ExoPlayerImpl;
import playback.PlaybackException;
import androidx.compose.material3.internal.Listener;
import player.ListenerAdapter;
import player.Player;
import reporting.ReportQueue;
import sandbox.PrivacySandboxRegistrar;
import sdk.GraphRequest;
import sdk.HttpMethod;
import sdk.Screen;
import sdk.Settings;
import setup.Initializer;
import tracking.Tracker;
import kotlin.ExceptionsKt;

public final class MultiplexedCallback implements Function, ComponentProvider, ComponentRegistrar, Callback, Mapper, Action {
    // Selects which behaviour each callback method performs.
    public final int index;

    public MultiplexedCallback(int i) {
        this.index = i;
    }

    @Override
    public Object apply(Object obj) {
        // Ignores index; obj must be a Source or the cast throws ClassCastException, and a new
        // ReportQueue is built on every call.
        return new ReportQueue((Source) obj);
    }

    @Override
    public Component[] createComponents() {
        // Ignores index; a fresh one-element array with a new DefaultComponent is returned on each
        // call.
        return new Component[]{new DefaultComponent()};
    }

    @Override
    public void onEnabledChanged(boolean z) {
        // Every branch acts only when z is true; a false notification returns without any side
        // effect for all indexes.
        switch (this.index) {
            case 0:
                if (z) {
                    Screen screen = Screen.APP_EVENTS;
                    try {
                        Object[] args = new Object[1];
                        RequestCallback requestCallback = new RequestCallback(2);
                        // The path is the configured application id followed by
                        // /cloudbridge_settings, e.g. id 123 gives 123/cloudbridge_settings; the
                        // RequestCallback built with 2 receives the response.
                        GraphRequest request = new GraphRequest(null, Settings.applicationId().concat("/cloudbridge_settings"), null, HttpMethod.GET, requestCallback);
                        args[0] = request;
                        Logger logger = CloudServices.Companion;
                        // The request is logged before execute, so the log entry exists even when
                        // execution throws.
                        Logger.log(screen, "zi.b", " \n\nCreating Graph Request: \n=============\n%s\n\n ", args);
                        request.execute();
                    } catch (GraphException e) {
                        Object[] args = new Object[1];
                        Logger logger = CloudServices.Companion;
                        args[0] = ExceptionsKt.stackTraceToString(e);
                        Logger.log(screen, "zi.b", " \n\nGraph Request Exception: \n=============\n%s\n\n ", args);
                    }
                }
                return;
            case 1:
                if (z) {
                    PrivacySandboxRegistrar privacySandboxRegistrar = PrivacySandboxRegistrar.instance;
                    // Skips setup when ErrorReporter marks the class disabled; cases 3, 4, 5 and
                    // default repeat this guard, then run their work in a try that reports any
                    // Throwable against the same class.
                    if (ErrorReporter.isDisabled(PrivacySandboxRegistrar.class)) {
                        return;
                    }
                    try {
                        PrivacySandboxRegistrar.enabled = true;
                        PrivacySandboxRegistrar.client = new Client(Settings.appContext());
                        PrivacySandboxRegistrar.endpoint = "https://www." + Settings.facebookDomain + "/privacy_sandbox/mobile/register/trigger";
                        return;
                    } catch (Throwable th) {
                        ErrorReporter.report(PrivacySandboxRegistrar.class, th);
                        return;
                    }
                }
                return;
            case 2:
                if (z) {
                    // Unlike the neighbouring cases there is no disabled check or catch here, so
                    // exceptions from initialize reach the caller.
                    Initializer.initialize();
                    return;
                }
                return;
            case 3:
                if (z) {
                    AtomicBoolean enabledFlag = FlagHolder.enabled;
                    if (ErrorReporter.isDisabled(FlagHolder.class)) {
                        return;
                    }
                    try {
                        // The shared AtomicBoolean is set in place rather than replaced, so code
                        // holding the same reference sees the change.
                        FlagHolder.enabled.set(true);
                        return;
                    } catch (Throwable th2) {
                        ErrorReporter.report(FlagHolder.class, th2);
                        return;
                    }
                }
                return;
            case 4:
                if (z) {
                    Tracker tracker = Tracker.instance;
                    if (ErrorReporter.isDisabled(Tracker.class)) {
                        return;
                    }
                    try {
                        Tracker.enabled = true;
                        // Tracker.enabled is already true by the time start is called.
                        Tracker.instance.start();
                        return;
                    } catch (Throwable th3) {
                        ErrorReporter.report(Tracker.class, th3);
                        return;
                    }
                }
                return;
            case 5:
                if (z) {
                    JobRunner jobRunner = JobRunner.instance;
                    if (ErrorReporter.isDisabled(JobRunner.class)) {
                        return;
                    }
                    try {
                        ScheduledJob job = new ScheduledJob(8);
                        try {
                            // The job runs on the settings executor; an Exception thrown by
                            // submission, such as a rejection, is dropped without a report, while
                            // other Throwables reach the outer catch and ErrorReporter.
                            Settings.executor().execute(job);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    } catch (Throwable th4) {
                        ErrorReporter.report(JobRunner.class, th4);
                        return;
                    }
                }
                return;
            default:
                // Reached for any index other than 0 to 5, including 16 and the 17 set by the
                // player constructor.
                if (z) {
                    DeprecatedEventManager deprecatedEventManager = DeprecatedEventManager.instance;
                    if (ErrorReporter.isDisabled(DeprecatedEventManager.class)) {
                        return;
                    }
                    try {
                        DeprecatedEventManager.enabled = true;
                        DeprecatedEventManager.instance.loadDeprecatedEvents();
                        return;
                    } catch (Throwable th5) {
                        ErrorReporter.report(DeprecatedEventManager.class, th5);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public void attachListener(Object obj, Listener listener) {
        ((Player) obj).addListener(new ListenerAdapter(listener));
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Indexes 7, 8 and 9 return the shared executors from ExecutorsRegistrar fields a, c and
        // b; 12 and 13 delegate to TransportRegistrar.
        switch (this.index) {
            case 7:
                // The value from get is cast to ScheduledExecutorService, so a different type
                // there throws ClassCastException.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 8:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 9:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 10:
                {
                    Lock lock = ExecutorsRegistrar.a;
                    // Index 10 returns the Noop singleton instead of a scheduled executor.
                    return Noop.INSTANCE;
                }
            case 12:
                return TransportRegistrar.c(componentContainer);
            case 13:
                return TransportRegistrar.b(componentContainer);
            default:
                // Any index without its own case, such as 11 or 0, falls through to
                // TransportRegistrar.a.
                return TransportRegistrar.a(componentContainer);
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.index) {
            case 16:
                // Index 16 fails the player instead of releasing it, passing a PlaybackException
                // built with codes 2 and 1003 around the release-timed-out message.
                e6_2 timeoutException = new e6_2("Player release timed out.");
                ((Player) obj).fail(new PlaybackException(2, timeoutException, 1003));
                return;
            default:
                ((Player) obj).release();
                return;
        }
    }

    /**
     * The player argument is not stored; this constructor only fixes index at 17, which selects
     * release in invoke and the default branch of onEnabledChanged and create.
     */
    public MultiplexedCallback(ExoPlayerImpl player) {
        this.index = 17;
    }
}
