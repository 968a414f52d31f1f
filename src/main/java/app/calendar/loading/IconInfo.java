/*
 * Immutable value holding a drawable, its enabled flag, a color and a text label, all set once in
 * the constructor.
 */
package app.calendar.loading;

import android.graphics.drawable.Drawable;

public final class IconInfo {
    public final Drawable drawable;
    public final boolean enabled;
    public final int color;
    public final String label;

    public IconInfo(Drawable drawable, boolean enabled, int color, String label) {
        this.drawable = drawable;
        this.enabled = enabled;
        this.color = color;
        this.label = label;
    }
}
