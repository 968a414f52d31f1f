/*
 * Passes through a job's content-trigger details from JobParameters: the authorities and the URIs
 * that changed. Each is null when the job was not started by a content change.
 */
package app.job;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class JobTriggerUtils {
    public static String[] getTriggeredContentAuthorities(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentAuthorities();
    }

    public static Uri[] getTriggeredContentUris(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentUris();
    }
}
