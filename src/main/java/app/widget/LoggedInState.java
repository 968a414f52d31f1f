/*
 * Holds the values shown for a logged-in journey, including the week number, week completion and
 * program duration. ProgressLabelContent reads currentDay, programDuration and tasksLeft from it.
 * equals, hashCode and toString cover all six fields, so two states with the same numbers and the
 * same list contents compare equal.
 */
package app.widget;

import java.util.ArrayList;

public final class LoggedInState implements JourneyState {
    public final int currentDay;
    public final int tasksLeft;
    public final ArrayList dayProgress;
    public final int weekNumber;
    public final ArrayList weekCompletion;
    public final int programDuration;

    /**
     * Both lists are stored by reference. Later changes to them by the caller show up in equals,
     * hashCode and toString.
     */
    public LoggedInState(int currentDay, int tasksLeft, ArrayList dayProgress, int weekNumber, ArrayList weekCompletion, int programDuration) {
        this.currentDay = currentDay;
        this.tasksLeft = tasksLeft;
        this.dayProgress = dayProgress;
        this.weekNumber = weekNumber;
        this.weekCompletion = weekCompletion;
        this.programDuration = programDuration;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoggedInState)) {
            return false;
        }
        LoggedInState loggedInState = (LoggedInState) obj;
        // The lists are compared with ArrayList.equals, which is element by element.
        // this.dayProgress and this.weekCompletion must not be null, or equals throws.
        return this.currentDay == loggedInState.currentDay && this.tasksLeft == loggedInState.tasksLeft && this.dayProgress.equals(loggedInState.dayProgress) && this.weekNumber == loggedInState.weekNumber && this.weekCompletion.equals(loggedInState.weekCompletion) && this.programDuration == loggedInState.programDuration;
    }

    public int hashCode() {
        // Hashing chains by 31 in field order. For example, currentDay 1, tasksLeft 2, two empty
        // lists (each hashing to 1), weekNumber 0 and programDuration 30 give 31, then 31744, then
        // 30506015, and a result of 30506045.
        int hashCode = Integer.hashCode(this.currentDay) * 31;
        int hashCode2 = (this.dayProgress.hashCode() + (hashCode + Integer.hashCode(this.tasksLeft)) * 31) * 31;
        int hashCode3 = (this.weekCompletion.hashCode() + (hashCode2 + Integer.hashCode(this.weekNumber)) * 31) * 31;
        return Integer.hashCode(this.programDuration) + hashCode3;
    }

    public String toString() {
        int currentDay = this.currentDay;
        int tasksLeft = this.tasksLeft;
        int weekNumber = this.weekNumber;
        int programDuration = this.programDuration;
        ArrayList dayProgress = this.dayProgress;
        ArrayList weekCompletion = this.weekCompletion;
        // The label reads LoggedIn, not the class name. Lists print through their own toString.
        StringBuilder builder = new StringBuilder("LoggedIn(currentDay=");
        builder.append(currentDay);
        builder.append(", tasksLeft=");
        builder.append(tasksLeft);
        builder.append(", dayProgress=");
        builder.append(dayProgress);
        builder.append(", weekNumber=");
        builder.append(weekNumber);
        builder.append(", weekCompletion=");
        builder.append(weekCompletion);
        builder.append(", programDuration=");
        builder.append(programDuration);
        builder.append(")");
        return builder.toString();
    }
}
