/*
 * Abstract ComposeHelpersKt subtype whose implementations supply a title, a subtitle and a detail
 * string.
 */
package app.pillars;

import app.ui8.ComposeHelpersKt;

public abstract class DetailedState extends ComposeHelpersKt {

    public abstract String title();

    public abstract String subtitle();

    public abstract String detail();
}
