package app.jobs;

import kotlinx.coroutines.Job;

/**
 * Holds a JobContent with its Job job; both fields are final.
 */
public final class ContentJobPair {
    public final JobContent content;
    public final Job job;

    public ContentJobPair(JobContent content, Job job) {
        this.content = content;
        this.job = job;
    }
}
