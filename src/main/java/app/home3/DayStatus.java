package app.home3;

/**
 * A day's status on the home calendar: Empty (no day), Completed(day) or NotCompleted(day).
 */
public abstract class DayStatus {
}
