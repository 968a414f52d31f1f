/*
 * Abstract ComposeHelpersKt subtype whose implementations provide a single title string.
 */
package app.pillars;

import app.ui8.ComposeHelpersKt;

public abstract class TitledState extends ComposeHelpersKt {

    public abstract String title();

}
