/*
 * Holds one shared accent colour, built from a packed long value through Compose's Color function.
 */
package app.pillars;

import androidx.compose.ui.graphics.ColorKt;

public abstract class PillarColors {
    public static final long accent = ColorKt.Color(4288002932L);
}
