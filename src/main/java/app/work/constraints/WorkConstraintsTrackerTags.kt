/*
 * Holds one tag string, built once from "WorkConstraintsTracker" via n_2.tagWithPrefix.
 */
package app.work.constraints

import app.leaderboard.n_2

abstract class WorkConstraintsTrackerTags {
    companion object {
        @JvmField
        val TAG: String = n_2.tagWithPrefix("WorkConstraintsTracker")
    }
}
