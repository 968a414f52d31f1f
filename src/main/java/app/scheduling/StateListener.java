/*
 * Callback receiving a WorkSpecId and whether its work succeeded.
 */
package app.scheduling;

import app.lifereset.ui.WorkSpecId;

public interface StateListener {
    void onStateChanged(WorkSpecId workSpecId, boolean succeeded);
}
