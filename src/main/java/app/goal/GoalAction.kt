package app.goal

/**
 * A swipe or tap event on a goal item card, handled by GoalActionHandler.dispatchAction:
 * ScrollStarted, ScrollStopped, ScrollEnded, ListClicked, Dismissed and OffsetChanged.
 */
abstract class GoalAction
