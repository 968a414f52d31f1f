/*
 * Turns a requested line count into height constraints for text in one style. The style is
 * resolved against the layout direction once at construction. measureLine measures a one-line and
 * a two-line sample the first time, caches both heights, and extrapolates linearly for any count
 * other than 1. The computed height is then clamped into the incoming constraints.
 */
package app.text;

import androidx.compose.ui.unit.LayoutDirection;

import s4.c0_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

public final class TextMeasurer {
    public static TextMeasurer instance;
    public final LayoutDirection layoutDirection;
    public final TextStyle style;
    public final Density density;
    public final FontFamily.Resolver fontFamilyResolver;
    public final TextStyle resolvedStyle;
    public float lineHeightStep;
    public float singleLineHeight;

    public TextMeasurer(LayoutDirection layoutDirection, TextStyle style, Density density, FontFamily.Resolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.resolvedStyle = androidx.compose.ui.text.TextStyleKt.resolveDefaults(style, layoutDirection);
        // NaN marks both cached heights as not yet measured; measureLine tests both and fills both
        // together.
        this.lineHeightStep = Float.NaN;
        this.singleLineHeight = Float.NaN;
    }

    public final long measureLine(int line, long constraints) {
        float singleLine = this.singleLineHeight;
        float step = this.lineHeightStep;
        boolean missing = Float.isNaN(singleLine);
        int result = 0;
        // Line heights are measured once from one- and two-line samples and cached.
        if (missing || Float.isNaN(step)) {
            String sample = TextSamples.singleLineSample;
            long sampleConstraints = e5.b_2.b(0, 0, 15);
            TextStyle resolved = this.resolvedStyle;
            Density density = this.density;
            singleLine = c0_2.a(sample, resolved, sampleConstraints, density, fontFamilyResolver, 1, 96).b();
            String doubleSample = TextSamples.doubleLineSample;
            long doubleConstraints = e5.b_2.b(0, 0, 15);
            // The step is the two-line sample's height minus the one-line height, so it is the
            // extra height each added line contributes.
            step = c0_2.a(doubleSample, this.resolvedStyle, doubleConstraints, density, this.fontFamilyResolver, 2, 96).b() - singleLine;
            this.singleLineHeight = singleLine;
            this.lineHeightStep = step;
        }
        if (line != 1) {
            int round = Math.round(step * (line - 1) + singleLine);
            if (round >= 0) {
                result = round;
            }
            int maxValue = Constraints.g(constraints);
            if (result > maxValue) {
                result = maxValue;
            }
        } else {
            // A one-line request skips the measured heights and takes Constraints.i of the input
            // unchanged.
            result = Constraints.i(constraints);
        }
        int maxValue = Constraints.g(constraints);
        // The input's j and h values pass through untouched, and only the last two arguments carry
        // the computed result and g.
        return e5.b_2.a(Constraints.j(constraints), Constraints.h(constraints), result, maxValue);
    }
}
