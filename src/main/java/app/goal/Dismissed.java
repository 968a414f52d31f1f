package app.goal;

import app.dispatch.AppUtil;

/**
 * Carries no data. It is sent after onSkip by the variant 1 dispatchers.
 */
public final class Dismissed extends AppUtil {
    public static final Dismissed INSTANCE = new Dismissed();
}
