/*
 * Replays a CompletionScreenKt.showLabelBox call from a Composer and a boxed Integer, passing the
 * twelve stored values in their stored order.
 */
package app.tabs;

import app.ui8.CompletionScreenKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgressLabelContent implements Function2 {
    public final String $contentDescription;
    public final float $height;
    public final long $textColor;
    public final float $textPaddingEnd;
    public final float $textPaddingStart;
    public final int $textValue;
    public final float $width;
    public final String $x;
    public final String $x2;
    public final String $x3;
    public final String $x4;
    public final String $x5;

    /**
     * Positional mapping: f to width, f2 to textPaddingEnd, str to $x, f3 to textPaddingStart and
     * f4 to height. Then str2 to str5 go to $x2 through $x5, str6 to $contentDescription, j to
     * textColor and i to textValue.
     */
    public ProgressLabelContent(float f, float f2, String str, float f3, float f4, String str2, String str3, String str4, String str5, String str6, long j, int i, int i2) {
        this.$width = f;
        this.$textPaddingEnd = f2;
        this.$x = str;
        this.$textPaddingStart = f3;
        this.$height = f4;
        this.$x2 = str2;
        this.$x3 = str3;
        this.$x4 = str4;
        this.$x5 = str5;
        this.$contentDescription = str6;
        this.$textColor = j;
        this.$textValue = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from a fixed constant through updateChangedFlags, so the value of obj2
        // does not affect the call. obj2 must still be a non-null Integer.
        CompletionScreenKt.showLabelBox(this.$width, this.$textPaddingEnd, this.$x, this.$textPaddingStart, this.$height, this.$x2, this.$x3, this.$x4, this.$x5, this.$contentDescription, this.$textColor, this.$textValue, composer, RecomposeScopeImplKt.updateChangedFlags(55));
        return Unit.INSTANCE;
    }
}
