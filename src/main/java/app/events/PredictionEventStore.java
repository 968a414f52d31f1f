/*
 * Keeps two ordered, duplicate-free sets of event names read from the app's settings JSON and uses
 * them to decide whether layout tracking runs on an activity. fetchEventsFromSettings loads the
 * settings and fills both sets through parseEventsJson. It then loads the event file from the
 * cache directory and applies checkEventsOnActivity to the current activity if one is still alive.
 * Tracking starts only when the enabled flag and EventFileManager.enabled are both true and at
 * least one set holds a name; otherwise it is stopped.
 */
package app.events;

import android.app.Activity;

import app.util.StorageUtil;
import errors.ErrorReporter;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import observer.LayoutTracking;
import sdk.SdkConfig;
import settings.AppSettings;
import settings.SettingsManager;
import tasks.TaskRunnable;
import tracking.ActivityTracker;

import java.io.File;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PredictionEventStore {

    public static final PredictionEventStore INSTANCE =
            new PredictionEventStore();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static final LinkedHashSet<String> productionEvents = new LinkedHashSet<>();
    public static final LinkedHashSet<String> predictionEvents = new LinkedHashSet<>();

    /**
     * Synchronized on the class, it only hands a TaskRunnable to the SDK executor and returns once
     * the executor accepts it; a rejection or any other Throwable goes to reportError.
     */
    public static final synchronized void loadSuggestedEvents() {
        if (ErrorReporter.isDisabled(PredictionEventStore.class)) {
            return;
        }
        
        try {
            SdkConfig.getExecutor().execute(new TaskRunnable(12));
        } catch (Throwable th) {
            ErrorReporter.reportError(PredictionEventStore.class, th);
        }
    }

    public static final void checkEventsOnActivity(Activity activity) {

        if (!ErrorReporter.isDisabled(PredictionEventStore.class)) {
            // Plain Exceptions are swallowed silently; only other Throwables, such as Errors,
            // reach reportError.
            try {

                if (enabled.get()) {
                    boolean fileManagerDisabled = ErrorReporter.isDisabled(EventFileManager.class);
                    // Stays false when EventFileManager is disabled or reading its flag throws,
                    // which sends control to stopTracking below.
                    boolean enabled2 = false;
                    if (!fileManagerDisabled) {
                        try {
                            enabled2 = EventFileManager.enabled;
                        } catch (Throwable th) {
                            ErrorReporter.reportError(EventFileManager.class, th);
                        }
                    }
                    // Example: both flags true, productionEvents empty and predictionEvents
                    // holding "x" starts tracking; with both sets empty control falls through to
                    // stopTracking.
                    if (enabled2 && (!productionEvents.isEmpty() || !predictionEvents.isEmpty())) {
                        HashMap sessionMap = ActivityLayoutListener.sessionMap;
                        LayoutTracking.startTracking(activity);
                        return;
                    }
                }

                HashMap sessionMap = ActivityLayoutListener.sessionMap;
                LayoutTracking.stopTracking(activity);
            } catch (Exception unused) {
            } catch (Throwable th2) {
                ErrorReporter.reportError(PredictionEventStore.class, th2);
            }
        }
    }

    /**
     * Stops quietly at the first missing piece: settings, their JSON, any stored event name, the
     * cache directory or a live current activity. The emptiness check runs after parsing and looks
     * at the whole sets, so names left from earlier calls also count.
     */
    public final void fetchEventsFromSettings() {
        if (!ErrorReporter.isDisabled(this)) {
            try {
                AppSettings appSettings = SettingsManager.getSettings(SdkConfig.getApplicationId(), false);
                if (appSettings == null) {
                    return;
                }
                String settingsJson = appSettings.settingsJson;
                if (settingsJson == null) {
                    return;
                }
                parseEventsJson(settingsJson);
                if (productionEvents.isEmpty() && predictionEvents.isEmpty()) {
                    return;
                }
                File cacheDirectory = StorageUtil.getCacheDirectory();
                if (cacheDirectory == null) {
                    return;
                }
                EventFileManager.loadFile(cacheDirectory);
                // A null reference and a cleared one both end the method before any tracking
                // change.
                Reference activityRef = ActivityTracker.currentActivityRef;
                Activity currentActivity;
                if (activityRef != null) {
                    currentActivity = (Activity) activityRef.get();
                } else {
                    currentActivity = null;
                }
                if (currentActivity == null) {
                    return;
                }

                checkEventsOnActivity(currentActivity);
            } catch (Exception unused) {
            } catch (Throwable th) {
                ErrorReporter.reportError(this, th);
            }
        }
    }

    /**
     * Adds each string of the production_events and eligible_for_prediction_events arrays to the
     * matching set, and a missing key skips that set. Duplicates collapse and first-seen order is
     * kept, so ["a","b","a"] yields {a, b}. Nothing clears the sets first, so repeated calls
     * accumulate names, and a parse error keeps whatever was added before it.
     */
    public final void parseEventsJson(String str) {
        if (!ErrorReporter.isDisabled(this)) {
            try {
                JsonObject jsonObject = new JsonObject(str);
                if (jsonObject.values.containsKey("production_events")) {
                    JsonArray array = jsonObject.getArray("production_events");
                    for (int i = 0; i < array.elements.size(); i++) {
                        productionEvents.add(array.getString(i));
                    }
                }
                if (jsonObject.values.containsKey("eligible_for_prediction_events")) {
                    JsonArray array2 = jsonObject.getArray("eligible_for_prediction_events");
                    for (int i2 = 0; i2 < array2.elements.size(); i2++) {
                        predictionEvents.add(array2.getString(i2));
                    }
                }
            } catch (Exception unused) {
            } catch (Throwable th) {
                ErrorReporter.reportError(this, th);
            }
        }
    }
}
