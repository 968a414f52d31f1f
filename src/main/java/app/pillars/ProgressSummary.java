/*
 * Abstract ComposeHelpersKt subtype whose implementations supply a headline, a caption and a float
 * progress value.
 */
package app.pillars;

import app.ui8.ComposeHelpersKt;

public abstract class ProgressSummary extends ComposeHelpersKt {

    public abstract String headline();

    public abstract String caption();

    public abstract float progress();

}
