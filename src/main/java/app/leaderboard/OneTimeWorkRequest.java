/*
 * Passes its id, work spec and tags directly to WorkRequest and adds nothing of its own.
 */
package app.leaderboard;

import java.util.Set;
import java.util.UUID;

import androidx.work.impl.model.WorkSpec;

public final class OneTimeWorkRequest extends WorkRequest {
    public OneTimeWorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }

}
