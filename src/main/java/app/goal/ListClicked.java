package app.goal;

import app.dispatch.AppUtil;

/**
 * Carries no data. It is sent after onReset by the variant 0 dispatchers.
 */
public final class ListClicked extends AppUtil {
    public static final ListClicked INSTANCE = new ListClicked();
}
