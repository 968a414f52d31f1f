/*
 * Replays a FoodLogScreens.SurveyItemCard call from a Composer and a boxed Integer. It uses the
 * seventeen content arguments and three flag ints captured at construction, forwarded in the same
 * order in which they are stored.
 */
package app.slider;

import build.designand.cyvaro.data.SurveyItemData;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui8.FoodLogScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SurveyItemContent implements Function2 {
    public final SurveyItemData $data;
    public final boolean $selected;
    public final Function0 $onClick;
    public final Dp $rowHeight;
    public final Float $value;
    public final float $x;
    public final float $y;
    public final String $title;
    public final String $subtitle;
    public final String $hint;
    public final String $iconRes;
    public final String $startLabel;
    public final String $endLabel;
    public final String $valueLabel;
    public final String $unitLabel;
    public final Function1 $onUp;
    public final Modifier $modifier;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * Parameters map to fields in order. f2 and f3 become $x and $y, and the last three ints
     * become $changed, $changed1 and $default.
     */
    public SurveyItemContent(SurveyItemData data, boolean z, Function0 function0, Dp dp, Float f, float f2, float f3, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Function1 function1, Modifier modifier2, int i, int i2, int i3) {
        this.$data = data;
        this.$selected = z;
        this.$onClick = function0;
        this.$rowHeight = dp;
        this.$value = f;
        this.$x = f2;
        this.$y = f3;
        this.$title = str;
        this.$subtitle = str2;
        this.$hint = str3;
        this.$iconRes = str4;
        this.$startLabel = str5;
        this.$endLabel = str6;
        this.$valueLabel = str7;
        this.$unitLabel = str8;
        this.$onUp = function1;
        this.$modifier = modifier2;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer. The Integer is unboxed and its value
        // discarded, so the stored flags alone decide what is passed on.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets its low bit set before updateChangedFlags. A stored
        // $changed of 6 goes in as 7, while 7 stays 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // $changed1 goes through updateChangedFlags without the extra bit, and $default is passed
        // exactly as stored.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        FoodLogScreens.SurveyItemCard(this.$data, this.$selected, this.$onClick, this.$rowHeight, this.$value, this.$x, this.$y, this.$title, this.$subtitle, this.$hint, this.$iconRes, this.$startLabel, this.$endLabel, this.$valueLabel, this.$unitLabel, this.$onUp, this.$modifier, composer, updateChangedFlags, updateChangedFlags2, this.$default);
        return Unit.INSTANCE;
    }
}
