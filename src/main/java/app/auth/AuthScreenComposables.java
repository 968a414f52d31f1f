package app.auth;

import e3.c_2;

/**
 * Go by the wrapped instance, not the constant name. VERIFICATION_CONTENT draws the divider bar,
 * WISDOM_CONTENT and GENERAL_CONTENT draw back arrows, FOCUS_CONTENT the verification label,
 * DAY_HISTORY_CONTENT the email label.
 */
public abstract class AuthScreenComposables {
    /**
     * ONBOARDING, EMAIL, DIVIDER, SETTINGS, CODE and DISCIPLINE content come from AuthButtons, not
     * AuthScreenContent.
     */
    public static final c_2 ONBOARDING_CONTENT = new c_2(
            AuthButtons.ONBOARDING,
            false,
            715315484);

    public static final c_2 MESSAGE_CONTENT = new c_2(
            AuthScreenContent.MESSAGE,
            false,
            372087861);

    public static final c_2 VERIFICATION_CONTENT = new c_2(
            AuthScreenContent.DIVIDER,
            false,
            1310866336);

    public static final c_2 BACK_CONTENT = new c_2(
            AuthScreenContent.BACK_BUTTON_SECONDARY,
            false,
            -1992071856);

    public static final c_2 EMAIL_CONTENT = new c_2(
            AuthButtons.EMAIL,
            false,
            1405377487);

    public static final c_2 DIVIDER_CONTENT = new c_2(
            AuthButtons.DIVIDER,
            false,
            -1300217034);

    public static final c_2 SETTINGS_CONTENT = new c_2(
            AuthButtons.SETTINGS,
            false,
            -762750586);

    public static final c_2 GENERAL_CONTENT = new c_2(
            AuthScreenContent.BACK_BUTTON_TERTIARY,
            false,
            -1897788265);

    public static final c_2 DAY_HISTORY_CONTENT = new c_2(
            AuthScreenContent.EMAIL_FIELD,
            false,
            1077045619);

    public static final c_2 CODE_CONTENT = new c_2(
            AuthButtons.CODE,
            false,
            1016182954);

    public static final c_2 WISDOM_CONTENT = new c_2(
            AuthScreenContent.BACK_BUTTON,
            false,
            -314492480);

    public static final c_2 FOCUS_CONTENT = new c_2(
            AuthScreenContent.VERIFICATION_CODE,
            false,
            -1947349092);

    public static final c_2 DISCIPLINE_CONTENT = new c_2(
            AuthButtons.DISCIPLINE,
            false,
            -306828013);
}
