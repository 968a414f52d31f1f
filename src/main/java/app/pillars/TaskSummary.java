/*
 * Abstract ComposeHelpersKt subtype whose implementations supply a title and a subtitle.
 */
package app.pillars;

import app.ui8.ComposeHelpersKt;

public abstract class TaskSummary extends ComposeHelpersKt {

    public abstract String title();

    public abstract String subtitle();

}
