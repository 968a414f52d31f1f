/*
 * Stateless GoalAction singleton shared through INSTANCE, carrying no data.
 */
package app.goal;


public final class ScrollStarted extends GoalAction {
    public static final ScrollStarted INSTANCE = new ScrollStarted();
}
