package app.indicator;

import e5.o_2;
import i3.s_2;
import w4.r_2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import app.leaderboard.BaseDecoder;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one BaseDecoder.renderMarkdownText call so the call can be repeated
 * later with identical values.
 */
public final class TextStyleLambda implements Function2 {
    public final String text;
    public final long textColor;
    public final s_2 fontFamily;
    public final o_2 textStyle;
    public final r_2 fontWeight;
    public final r_2 emphasisFontWeight;
    public final long fontSize;
    public final long lineHeight;
    public final List spans;
    public final int maxLines;
    public final long letterSpacing;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * fontFamily holds an s_2, the same type TextComposableLambda stores as its modifier. The
     * constructor order must match the renderMarkdownText argument order that invoke uses.
     */
    public TextStyleLambda(String text, long textColor, s_2 fontFamily, o_2 textStyle, r_2 fontWeight, r_2 emphasisFontWeight, long fontSize, long lineHeight, List spans, int maxLines, long letterSpacing, int changed, int changed1, int defaults) {
        this.text = text;
        this.textColor = textColor;
        this.fontFamily = fontFamily;
        this.textStyle = textStyle;
        this.fontWeight = fontWeight;
        this.emphasisFontWeight = emphasisFontWeight;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.spans = spans;
        this.maxLines = maxLines;
        this.letterSpacing = letterSpacing;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The second argument must be an Integer or the cast throws, but its value is unused.
     */
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        String str = this.text;
        long j = this.textColor;
        s_2 modifier2 = this.fontFamily;
        o_2 textStyle = this.textStyle;
        r_2 fontWeight = this.fontWeight;
        r_2 emphasisFontWeight = this.emphasisFontWeight;
        // Only the first changed word gets bit 1 set. changed1 passes through without it, and
        // defaults is passed unchanged.
        BaseDecoder.renderMarkdownText(str, j, modifier2, textStyle, fontWeight, emphasisFontWeight, this.fontSize, this.lineHeight, this.spans, this.maxLines, this.letterSpacing, (Composer) obj, w2.b_2.H(this.changed | 1), w2.b_2.H(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
