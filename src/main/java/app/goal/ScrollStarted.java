package app.goal;

import app.dispatch.AppUtil;

/**
 * Carries no data, so the single INSTANCE serves every dispatch.
 */
public final class ScrollStarted extends AppUtil {
    public static final ScrollStarted INSTANCE = new ScrollStarted();
}
