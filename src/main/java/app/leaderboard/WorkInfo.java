/*
 * A value object describing one unit of work: its id, state, output data, progress, tags, run
 * attempt count and generation. Equality and hashing cover all seven fields, so two snapshots
 * match only when everything recorded about the work is the same.
 */
package app.leaderboard;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.UUID;

public final class WorkInfo {
    public final UUID id;
    public final WorkState state;
    public final WorkData outputData;
    public final WorkData progress;
    public final HashSet<String> tags;

    public final int runAttemptCount;
    public final int generation;

    public WorkInfo(UUID id,
                    WorkState state,
                    WorkData outputData,
                    ArrayList<String> tags,
                    WorkData progress,
                    int runAttemptCount,
                    int generation) {
        this.id = id;
        this.state = state;
        this.outputData = outputData;
        // Copying the tags into a HashSet means order and duplicates do not affect equality. For
        // example, tags a, b, a compare equal to b, a.
        this.tags = new HashSet<>(tags);
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WorkInfo workInfo = (WorkInfo) o;

        // state is compared by reference. id, outputData and progress must be non-null, because
        // equals is called on them directly.
        return runAttemptCount == workInfo.runAttemptCount
                && generation == workInfo.generation
                && id.equals(workInfo.id)
                && state == workInfo.state
                && outputData.equals(workInfo.outputData)
                && tags.equals(workInfo.tags)
                && progress.equals(workInfo.progress);
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields as equals with multiplier 31, so equal objects always get
        // equal hashes.
        int result = id.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + outputData.hashCode();
        result = 31 * result + tags.hashCode();
        result = 31 * result + progress.hashCode();
        result = 31 * result + runAttemptCount;
        result = 31 * result + generation;
        return result;
    }

    @Override
    public String toString() {
        // The text includes id, state, output data, tags and progress, but not runAttemptCount or
        // generation.
        return "WorkInfo{"
                + "mId='" + id + '\''
                + ", mState=" + state
                + ", mOutputData=" + outputData
                + ", mTags=" + tags
                + ", mProgress=" + progress
                + '}';
    }
}
