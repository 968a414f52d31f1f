/*
 * Stateless GoalAction singleton shared through INSTANCE, carrying no data.
 */
package app.goal;


public final class ScrollStopped extends GoalAction {
    public static final ScrollStopped INSTANCE = new ScrollStopped();
}
