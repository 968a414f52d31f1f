/*
 * Hands its id, work spec and tag set to WorkRequest unchanged, with no extra fields or methods.
 */
package app.leaderboard;

import java.util.Set;
import java.util.UUID;

import androidx.work.impl.model.WorkSpec;

public final class PeriodicWorkRequest extends WorkRequest {

    public PeriodicWorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }

}
