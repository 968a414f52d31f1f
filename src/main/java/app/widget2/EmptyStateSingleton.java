/*
 * Single shared NotificationSource instance, created when the class loads.
 */
package app.widget2;

public final class EmptyStateSingleton extends NotificationSource {
    public static final EmptyStateSingleton INSTANCE = new EmptyStateSingleton();
}
