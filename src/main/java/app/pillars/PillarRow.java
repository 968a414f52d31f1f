/*
 * Abstract row whose implementations provide a title and a ComposeHelpersKt state object.
 */
package app.pillars;

import app.ui8.ComposeHelpersKt;

public abstract class PillarRow {
    public abstract String title();

    public abstract ComposeHelpersKt state();

}
