/*
 * Replays a call to FeedbackScreens.showOffsetBadgeButton with an icon, three strings, a click
 * handler, three paddings and a modifier captured at construction, for Compose to call with a
 * Composer and a mask.
 */
package app.breathing.ui;

import app.ui8.FeedbackScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconButtonLambda implements Function2 {

    public final float paddingTop;
    public final String value;

    public final float paddingEnd;

    public final String label;

    public final Modifier modifier;

    public final float paddingStart;

    public final Function0 onClick;

    public final ImageVector icon;
    public final String subtitle;

    public IconButtonLambda(ImageVector icon, String value, Function0 onClick, String subtitle, String label, float paddingStart, float paddingTop, float paddingEnd, Modifier modifier, int changed) {
        this.icon = icon;
        this.value = value;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.label = label;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The mask comes from a fixed constant rather than a stored value, so every invoke hands
        // showOffsetBadgeButton the same updated flags whatever the caller passed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(920325169);
        // Argument order must match showOffsetBadgeButton. value, subtitle and label are all
        // Strings and the three paddings are all floats, so a swap would still compile.
        FeedbackScreens.showOffsetBadgeButton(this.icon, this.value, this.onClick, this.subtitle, this.label, this.paddingStart, this.paddingTop, this.paddingEnd, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
