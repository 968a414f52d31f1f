/*
 * Holds thirteen static ComposableLambdaImpl wrappers, each built once at class load from a fixed
 * integer key, false and a shared AuthButtons or AuthScreenContent instance. What each field draws
 * follows from the instance it wraps, not from its name. VERIFICATION_CONTENT wraps DIVIDER and
 * DAY_HISTORY_CONTENT wraps EMAIL_FIELD. WISDOM_CONTENT, BACK_CONTENT and GENERAL_CONTENT wrap the
 * three back-arrow kinds, which draw the same image.
 */
package app.auth;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Declared abstract and holding only static fields, so the wrappers are reached through the class
 * name rather than an instance.
 */
public abstract class AuthScreenComposables {
    public static final ComposableLambdaImpl ONBOARDING_CONTENT = new ComposableLambdaImpl(715315484, false, AuthButtons.ONBOARDING);

    public static final ComposableLambdaImpl MESSAGE_CONTENT = new ComposableLambdaImpl(372087861, false, AuthScreenContent.MESSAGE);

    public static final ComposableLambdaImpl VERIFICATION_CONTENT = new ComposableLambdaImpl(1310866336, false, AuthScreenContent.DIVIDER);

    public static final ComposableLambdaImpl BACK_CONTENT = new ComposableLambdaImpl(-1992071856, false, AuthScreenContent.BACK_BUTTON_SECONDARY);

    public static final ComposableLambdaImpl EMAIL_CONTENT = new ComposableLambdaImpl(1405377487, false, AuthButtons.EMAIL);

    public static final ComposableLambdaImpl DIVIDER_CONTENT = new ComposableLambdaImpl(-1300217034, false, AuthButtons.DIVIDER);

    public static final ComposableLambdaImpl SETTINGS_CONTENT = new ComposableLambdaImpl(-762750586, false, AuthButtons.SETTINGS);

    public static final ComposableLambdaImpl GENERAL_CONTENT = new ComposableLambdaImpl(-1897788265, false, AuthScreenContent.BACK_BUTTON_TERTIARY);

    public static final ComposableLambdaImpl DAY_HISTORY_CONTENT = new ComposableLambdaImpl(1077045619, false, AuthScreenContent.EMAIL_FIELD);

    public static final ComposableLambdaImpl CODE_CONTENT = new ComposableLambdaImpl(1016182954, false, AuthButtons.CODE);

    public static final ComposableLambdaImpl WISDOM_CONTENT = new ComposableLambdaImpl(-314492480, false, AuthScreenContent.BACK_BUTTON);

    public static final ComposableLambdaImpl FOCUS_CONTENT = new ComposableLambdaImpl(-1947349092, false, AuthScreenContent.VERIFICATION_CODE);

    public static final ComposableLambdaImpl DISCIPLINE_CONTENT = new ComposableLambdaImpl(-306828013, false, AuthButtons.DISCIPLINE);
}
