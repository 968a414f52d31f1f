/*
 * A state with no fields whose text form is IN_PROGRESS.
 */
package app.leaderboard;

import app.ui8.UserDialogsExtra;

public final class InProgress extends UserDialogsExtra {
    @Override
    public String toString() {
        return "IN_PROGRESS";
    }
}
