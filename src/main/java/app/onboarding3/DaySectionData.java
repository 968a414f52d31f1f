/*
 * Value holder with eight final fields for one numbered day: day and week numbers, a date, a
 * score-change list, a comment, an image name, a task list and a vertical offset in dp. equals,
 * hashCode and toString each read all eight fields.
 */
package app.onboarding3;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DaySectionData {
    public final int dayNumber;
    public final Date date;
    public final int stackOffsetYDp;
    public final List scoreChanges;
    public final String comment;
    public final String imageName;
    public final int weekNumber;
    public final ArrayList tasks;

    /**
     * The parameter order differs from the field order: weekNumber comes second, and
     * stackOffsetYDp comes last, after tasks.
     */
    public DaySectionData(int dayNumber, int weekNumber, Date date, List scoreChanges, String comment, String imageName, ArrayList tasks, int stackOffsetYDp) {
        this.dayNumber = dayNumber;
        this.weekNumber = weekNumber;
        this.date = date;
        this.scoreChanges = scoreChanges;
        this.comment = comment;
        this.imageName = imageName;
        this.tasks = tasks;
        this.stackOffsetYDp = stackOffsetYDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DaySectionData) {
                DaySectionData daySectionData = (DaySectionData) obj;
                // The int fields are compared with ==. date, scoreChanges, comment, imageName and
                // tasks use their own equals, so a null in one of them on this object throws
                // NullPointerException when that check is reached.
                if (this.dayNumber == daySectionData.dayNumber && this.weekNumber == daySectionData.weekNumber && this.date.equals(daySectionData.date) && this.scoreChanges.equals(daySectionData.scoreChanges) && this.comment.equals(daySectionData.comment) && this.imageName.equals(daySectionData.imageName) && this.tasks.equals(daySectionData.tasks) && this.stackOffsetYDp == daySectionData.stackOffsetYDp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads every field that equals compares. The tasks hash depends on the list's elements,
        // and stackOffsetYDp is added last, after the rest is multiplied by 31.
        int dA = jn.ComposeRecompose.d(this.weekNumber, Integer.hashCode(this.dayNumber) * 31, 31);
        int hashCode = this.date.hashCode();
        return Integer.hashCode(this.stackOffsetYDp) + ((this.tasks.hashCode() + jn.ComposeRecompose.g(jn.ComposeRecompose.g(app.pillars.LogStringBuilder.b(this.scoreChanges, (hashCode + dA) * 31, 31), this.comment, 31), this.imageName, 31)) * 31);
    }

    @Override
    public final String toString() {
        // The labels passed here and to appendFour, together with the appends below, print the
        // fields in declaration order and end with the stackOffsetYDp value and a closing
        // parenthesis.
        StringBuilder sb = t.StringConcat.h(this.dayNumber, this.weekNumber, "DaySectionData(dayNumber=", ", weekNumber=", ", date=");
        sb.append(this.date);
        sb.append(", scoreChanges=");
        sb.append(this.scoreChanges);
        sb.append(", comment=");
        app.composables2.ComposeHelpers.appendFour(sb, this.comment, ", imageName=", this.imageName, ", tasks=");
        sb.append(this.tasks);
        sb.append(", stackOffsetYDp=");
        sb.append(this.stackOffsetYDp);
        sb.append(")");
        return sb.toString();
    }
}
