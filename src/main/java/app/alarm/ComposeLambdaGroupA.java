package app.alarm;

import e3.c_2;

/**
 * The wrappers are built once when the class loads. Each pairs a shared instance with its own
 * fixed integer, which is kept exactly as written.
 */
public abstract class ComposeLambdaGroupA {
    public static final c_2 firstLambda;
    public static final c_2 secondLambda;
    public static final c_2 thirdLambda;

    static {
        ReminderMessage reminderMessageComposable1 = ReminderMessage.third;
        c_2 lambda1 = new c_2(reminderMessageComposable1, false, -1764339121);
        firstLambda = lambda1;

        ComposableContent contentComposable1 = ComposableContent.notificationSettingsScreen;
        c_2 lambda2 = new c_2(contentComposable1, false, -1940051672);
        secondLambda = lambda2;

        ComposableContent contentComposable2 = ComposableContent.spacerContentAlt;
        c_2 lambda3 = new c_2(contentComposable2, false, 1117293066);
        thirdLambda = lambda3;
    }
}
