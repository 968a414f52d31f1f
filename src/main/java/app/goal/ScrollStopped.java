package app.goal;

import app.dispatch.AppUtil;

/**
 * Carries no data, so the single INSTANCE serves every dispatch.
 */
public final class ScrollStopped extends AppUtil {
    public static final ScrollStopped INSTANCE = new ScrollStopped();
}
