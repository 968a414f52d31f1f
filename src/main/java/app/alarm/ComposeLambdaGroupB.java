package app.alarm;

import e3.c_2;

/**
 * The wrappers are built once when the class loads. Field names follow creation order, not message
 * part: firstLambda wraps part four and thirdLambda wraps part two. Check the source instance
 * rather than the field name.
 */
public abstract class ComposeLambdaGroupB {
    public static final c_2 firstLambda;
    public static final c_2 secondLambda;
    public static final c_2 thirdLambda;
    public static final c_2 fourthLambda;
    public static final c_2 fifthLambda;

    static {
        ReminderMessage messagePart4 = ReminderMessage.fourth;
        c_2 composablelambdaimpl = new c_2(messagePart4, false, 1402934522);
        firstLambda = composablelambdaimpl;

        ReminderMessage messagePart5 = ReminderMessage.fifth;
        c_2 composablelambdaimpl2 = new c_2(messagePart5, false, 322111398);
        secondLambda = composablelambdaimpl2;

        ReminderMessage messagePart2 = ReminderMessage.second;
        c_2 composablelambdaimpl3 = new c_2(messagePart2, false, -2062356657);
        thirdLambda = composablelambdaimpl3;

        ReminderMessage messagePart6 = ReminderMessage.sixth;
        c_2 composablelambdaimpl4 = new c_2(messagePart6, false, 2043820989);
        fourthLambda = composablelambdaimpl4;

        ComposableContent contentBuilder = ComposableContent.selectAppsScreen;
        c_2 composablelambdaimpl5 = new c_2(contentBuilder, false, 317034778);
        fifthLambda = composablelambdaimpl5;
    }
}
