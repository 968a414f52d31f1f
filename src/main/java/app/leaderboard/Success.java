/*
 * A state with no fields whose text form is SUCCESS.
 */
package app.leaderboard;

import app.ui8.UserDialogsExtra;

public final class Success extends UserDialogsExtra {

    @Override
    public String toString() {
        return "SUCCESS";
    }
}
