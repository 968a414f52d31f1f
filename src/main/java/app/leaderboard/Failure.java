/*
 * A state that carries the throwable behind a failure. Its text form adds the throwable's message
 * in parentheses.
 */
package app.leaderboard;

import app.ui8.UserDialogsExtra;

public final class Failure extends UserDialogsExtra {

    public final Throwable throwable;

    public Failure(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        // throwable must not be null here. A throwable with no message prints as "(null)".
        return "FAILURE" + " (" + throwable.getMessage() + ")";
    }
}
