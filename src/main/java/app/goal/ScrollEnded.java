/*
 * Stateless GoalAction singleton; EventDispatcher sends INSTANCE from its default branch.
 */
package app.goal;


public final class ScrollEnded extends GoalAction {
    public static final ScrollEnded INSTANCE = new ScrollEnded();
}
