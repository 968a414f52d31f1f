/*
 * Holds shared SUCCESS and IN_PROGRESS state instances, neither of which carries data.
 */
package app.leaderboard;

public interface State {

    public static final Success SUCCESS = new Success();

    public static final InProgress IN_PROGRESS = new InProgress();
}
