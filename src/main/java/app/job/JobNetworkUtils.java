/*
 * Reads the Network from a job's JobParameters; the platform returns null when the job has no
 * network.
 */
package app.job;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobNetworkUtils {

    public static Network getNetwork(JobParameters jobParameters) {
        return jobParameters.getNetwork();
    }
}
