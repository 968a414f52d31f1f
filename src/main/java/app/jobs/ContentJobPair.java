package app.jobs;

/**
 * Holds a JobContent with its ku.f1_2 job; both fields are final.
 */
public final class ContentJobPair {
    public final JobContent content;
    public final ku.f1_2 job;

    public ContentJobPair(JobContent content, ku.f1_2 job) {
        this.content = content;
        this.job = job;
    }
}
