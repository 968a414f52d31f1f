/*
 * Captures the fourteen arguments of one BaseDecoder.renderMarkdownText call and replays them when
 * invoked with a Composer and an int. The values are kept in fields and handed back in constructor
 * order. Two changed-flag words and a defaults mask travel with them.
 */
package app.indicator;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import app.strings.LocalizedStrings;

import java.util.List;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextStyleLambda implements Function2 {
    public final String text;
    public final long textColor;
    public final Modifier fontFamily;
    public final TextUnit textStyle;
    public final FontWeight fontWeight;
    public final FontWeight emphasisFontWeight;
    public final long fontSize;
    public final long lineHeight;
    /**
     * The list is stored as given, not copied, so later changes to it show up on the next
     * invocation.
     */
    public final List spans;
    public final int maxLines;
    public final long letterSpacing;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * fontFamily holds an Modifier, the same type TextComposableLambda stores as its modifier. The
     * constructor order must match the renderMarkdownText argument order that invoke uses.
     */
    public TextStyleLambda(String text, long textColor, Modifier fontFamily, TextUnit textStyle, FontWeight fontWeight, FontWeight emphasisFontWeight, long fontSize, long lineHeight, List spans, int maxLines, long letterSpacing, int changed, int changed1, int defaults) {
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
     * Only the first changed word gets bit 0 set before updateChangedFlags. changed1 goes through
     * updateChangedFlags as stored, and defaults is passed untouched. The incoming int is unboxed
     * and otherwise ignored, so every invocation renders with the flags captured at construction.
     */
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        String str = this.text;
        long j = this.textColor;
        Modifier modifier2 = this.fontFamily;
        TextUnit textStyle = this.textStyle;
        FontWeight fontWeight = this.fontWeight;
        FontWeight emphasisFontWeight = this.emphasisFontWeight;
        BaseDecoder.renderMarkdownText(str, j, modifier2, textStyle, fontWeight, emphasisFontWeight, this.fontSize, this.lineHeight, this.spans, this.maxLines, this.letterSpacing, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
