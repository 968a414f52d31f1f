/*
 * Wraps the notificationDemo ShowcaseLambda once, in a static initializer, as a shared
 * ComposableLambda under a fixed key.
 */
package app.onboarding3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NotificationDemoLambdas {

    public static final ComposableLambda notificationDemoLambda;

    static {
        ShowcaseLambda showcaseLambda = ShowcaseLambda.notificationDemo;
        notificationDemoLambda = new ComposableLambdaImpl(115710723, false, showcaseLambda);
    }
}
