package app.cyvaro.ui;

import androidx.compose.ui.graphics.Color;
import libbridge.ColorBridge;

/**
 * Immutable set of thirteen colors. equals, hashCode and toString each cover all thirteen, so a
 * new field must be added to all three.
 */
public final class SemanticColorsV6 {

    public final long bg;
    public final long border;
    public final long fg;
    public final long fgMuted;
    public final long fgSubtle;
    public final long surface;

    /**
     * Argument order differs from field declaration order: border comes last, after accentFg.
     * Positional callers must follow this list, not the field layout.
     */
    public SemanticColorsV6(long bg, long surface, long surface2, long surfacePaper, long sheetDark, long hairline, long fg, long fgMuted, long fgSubtle, long fgInverse, long accent, long accentFg, long border) {
        this.bg = bg;
        this.surface = surface;
        this.surface2 = surface2;
        this.surfacePaper = surfacePaper;
        this.sheetDark = sheetDark;
        this.hairline = hairline;
        this.fg = fg;
        this.fgMuted = fgMuted;
        this.fgSubtle = fgSubtle;
        this.fgInverse = fgInverse;
        this.accent = accent;
        this.accentFg = accentFg;
        this.border = border;
    }

    public final long getBg() {
        return this.bg;
    }

    public final long getSurface() {
        return this.surface;
    }

    public final long getSurface2() {
        return this.surface2;
    }
    public final long surface2;
    /**
     * surfacePaper, sheetDark and hairline have no getter and are read directly.
     */
    public final long surfacePaper;
    public final long sheetDark;
    public final long hairline;

    public final long getFg() {
        return this.fg;
    }

    public final long getFgMuted() {
        return this.fgMuted;
    }
    /**
     * fgInverse, accent and accentFg also have no getter.
     */
    public final long fgInverse;
    public final long accent;
    public final long accentFg;

    public final long getBorder() {
        return this.border;
    }

    /**
     * Fields are checked in constructor order with the same helper, returning false at the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SemanticColorsV6)) {
            return false;
        }
        SemanticColorsV6 semanticColorsV6 = (SemanticColorsV6) other;
        if (!(this.bg == semanticColorsV6.bg)) {
            return false;
        }
        if (!(this.surface == semanticColorsV6.surface)) {
            return false;
        }
        if (!(this.surface2 == semanticColorsV6.surface2)) {
            return false;
        }
        if (!(this.surfacePaper == semanticColorsV6.surfacePaper)) {
            return false;
        }
        if (!(this.sheetDark == semanticColorsV6.sheetDark)) {
            return false;
        }
        if (!(this.hairline == semanticColorsV6.hairline)) {
            return false;
        }
        if (!(this.fg == semanticColorsV6.fg)) {
            return false;
        }
        if (!(this.fgMuted == semanticColorsV6.fgMuted)) {
            return false;
        }
        if (!(this.fgSubtle == semanticColorsV6.fgSubtle)) {
            return false;
        }
        if (!(this.fgInverse == semanticColorsV6.fgInverse)) {
            return false;
        }
        if (!(this.accent == semanticColorsV6.accent)) {
            return false;
        }
        if (!(this.accentFg == semanticColorsV6.accentFg)) {
            return false;
        }
        if (!(this.border == semanticColorsV6.border)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorConstant = Color.$stable;
        // Folds the fields in constructor order with multiplier 31, and border is added last
        // without a further multiply. For only bg=1 and border=2, Long.hashCode gives 1 and 2, so
        // the result is 1*31+2 = 33.
        return Long.hashCode(this.border) + (((((((((((((((((((((((Long.hashCode(this.bg) * 31) + Long.hashCode(this.surface)) * 31) + Long.hashCode(this.surface2)) * 31) + Long.hashCode(this.surfacePaper)) * 31) + Long.hashCode(this.sheetDark)) * 31) + Long.hashCode(this.hairline)) * 31) + Long.hashCode(this.fg)) * 31) + Long.hashCode(this.fgMuted)) * 31) + Long.hashCode(this.fgSubtle)) * 31) + Long.hashCode(this.fgInverse)) * 31) + Long.hashCode(this.accent)) * 31) + Long.hashCode(this.accentFg)) * 31);
    }

    /**
     * Output is labeled RiseSemanticColorsV6 and lists the fields in constructor order.
     */
    @Override
    public final String toString() {
        String bgText = ColorBridge.toString(this.bg);
        String surfaceText = ColorBridge.toString(this.surface);
        String surface2Text = ColorBridge.toString(this.surface2);
        String surfacePaperText = ColorBridge.toString(this.surfacePaper);
        String sheetDarkText = ColorBridge.toString(this.sheetDark);
        String hairlineText = ColorBridge.toString(this.hairline);
        String fgText = ColorBridge.toString(this.fg);
        String fgMutedText = ColorBridge.toString(this.fgMuted);
        String fgSubtleText = ColorBridge.toString(this.fgSubtle);
        String fgInverseText = ColorBridge.toString(this.fgInverse);
        String accentText = ColorBridge.toString(this.accent);
        String accentFgText = ColorBridge.toString(this.accentFg);
        return "RiseSemanticColorsV6(bg=" + bgText + ", surface=" + surfaceText + ", surface2=" + surface2Text + ", surfacePaper=" + surfacePaperText + ", sheetDark=" + sheetDarkText + ", hairline=" + hairlineText + ", fg=" + fgText + ", fgMuted=" + fgMutedText + ", fgSubtle=" + fgSubtleText + ", fgInverse=" + fgInverseText + ", accent=" + accentText + ", accentFg=" + accentFgText + ", border=" + ColorBridge.toString(this.border) + ")";
    }
}
