/*
 * Wraps one WorkSpecId in a public final field set by the constructor.
 */
package app.scheduling;

import app.lifereset.ui.WorkSpecId;

public final class WorkIdHolder {
    public final WorkSpecId value;

    public WorkIdHolder(WorkSpecId value) {
        this.value = value;
    }
}
