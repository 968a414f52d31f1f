/*
 * Builds three ComposableLambdaImpl holders once at class load, each with its own fixed key and
 * tracking off. firstLambda wraps ReminderMessage.third, secondLambda wraps the Notification
 * Settings title and thirdLambda wraps the divider body from spacerContentAlt. The static fields
 * hand out the same instances on every use.
 */
package app.alarm;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdaGroupA {
    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;
    public static final ComposableLambdaImpl thirdLambda;

    static {
        ReminderMessage reminderMessageComposable1 = ReminderMessage.third;
        ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-1764339121, false, reminderMessageComposable1);
        firstLambda = lambda1;

        ComposableContent contentComposable1 = ComposableContent.notificationSettingsScreen;
        ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-1940051672, false, contentComposable1);
        secondLambda = lambda2;

        ComposableContent contentComposable2 = ComposableContent.spacerContentAlt;
        ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(1117293066, false, contentComposable2);
        thirdLambda = lambda3;
    }
}
