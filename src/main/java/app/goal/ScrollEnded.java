package app.goal;

import app.dispatch.AppUtil;

/**
 * Carries no data, so the single INSTANCE serves every dispatch.
 */
public final class ScrollEnded extends AppUtil {
    public static final ScrollEnded INSTANCE = new ScrollEnded();
}
