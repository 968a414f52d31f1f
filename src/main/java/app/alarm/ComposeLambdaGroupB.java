/*
 * Creates five ComposableLambdaImpl singletons at class load, each with a fixed key and tracking
 * off. Four wrap ReminderMessage constants and the fifth wraps the Select Apps to Block title.
 */
package app.alarm;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdaGroupB {
    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;
    public static final ComposableLambdaImpl thirdLambda;
    public static final ComposableLambdaImpl fourthLambda;
    public static final ComposableLambdaImpl fifthLambda;

    static {
        // The field order does not follow the constant names: firstLambda holds fourth,
        // secondLambda fifth, thirdLambda second and fourthLambda sixth. Choose a field by the
        // message it wraps, not by its position.
        ReminderMessage messagePart4 = ReminderMessage.fourth;
        ComposableLambdaImpl composablelambdaimpl = new ComposableLambdaImpl(1402934522, false, messagePart4);
        firstLambda = composablelambdaimpl;

        ReminderMessage messagePart5 = ReminderMessage.fifth;
        ComposableLambdaImpl composablelambdaimpl2 = new ComposableLambdaImpl(322111398, false, messagePart5);
        secondLambda = composablelambdaimpl2;

        ReminderMessage messagePart2 = ReminderMessage.second;
        ComposableLambdaImpl composablelambdaimpl3 = new ComposableLambdaImpl(-2062356657, false, messagePart2);
        thirdLambda = composablelambdaimpl3;

        ReminderMessage messagePart6 = ReminderMessage.sixth;
        ComposableLambdaImpl composablelambdaimpl4 = new ComposableLambdaImpl(2043820989, false, messagePart6);
        fourthLambda = composablelambdaimpl4;

        ComposableContent contentBuilder = ComposableContent.selectAppsScreen;
        ComposableLambdaImpl composablelambdaimpl5 = new ComposableLambdaImpl(317034778, false, contentBuilder);
        fifthLambda = composablelambdaimpl5;
    }
}
