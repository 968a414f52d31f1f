/*
 * Stateless GoalAction singleton; EventDispatcher and SelectionDispatcher send INSTANCE for a skip
 * action.
 */
package app.goal;


public final class Dismissed extends GoalAction {
    public static final Dismissed INSTANCE = new Dismissed();
}
