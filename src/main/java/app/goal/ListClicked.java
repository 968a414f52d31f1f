/*
 * Stateless GoalAction singleton; both dispatchers send INSTANCE for their variant 0 event.
 */
package app.goal;


public final class ListClicked extends GoalAction {
    public static final ListClicked INSTANCE = new ListClicked();
}
