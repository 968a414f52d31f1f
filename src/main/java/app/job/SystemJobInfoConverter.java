/*
 * Holds the ComponentName of WorkManager's SystemJobService, resolved against the application
 * context on construction.
 */
package app.job;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import app.leaderboard.Logger2;

public final class SystemJobInfoConverter {
    /**
     * Created once when the class loads and shared by all instances.
     */
    public static final String TAG = Logger2.createTag("SystemJobInfoConverter");

    /**
     * Set only in the constructor, so it stays fixed for the instance's lifetime.
     */
    public final ComponentName componentName;

    // Points at SystemJobService within the application's package
    public SystemJobInfoConverter(Context context) {
        Context appContext = context.getApplicationContext();
        this.componentName = new ComponentName(appContext, SystemJobService.class);
    }
}
