/*
 * Draws one task card as three layers in order. First a full-size rounded background in white at
 * alpha. Then an optional tinted icon from resId, drawn only when resId is not 0. Last, a
 * full-size box with the widget_task_border drawable as its background. The outer call is skipped
 * when the low two bits of the flags equal 2 and the composer may skip.
 */
package app.widget;

import build.designand.cyvaro.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import libbridge.ColorBridge;
import androidx.glance.BackgroundKt;
import androidx.glance.ColorFilter;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.ImageProvider;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.unit.ColorProvider;
import libbridge.GlanceBackgroundKtBridge;
import libbridge.GlanceColorProviderKtBridge;
import libbridge.GlanceCornerRadiusKtBridge;
import libbridge.GlanceImageKtBridge;
import libbridge.GlanceSizeModifiersKtBridge;

public final class TaskCardContent implements Function2 {
    public final float alpha;
    public final int resId;
    public final float size;
    public final float borderAlpha;

    /**
     * Arguments map in the order alpha, size, borderAlpha, resId. The last int sets resId, though
     * resId is declared second.
     */
    public TaskCardContent(float f, float f2, float f3, int i) {
        this.alpha = f;
        this.resId = i;
        this.size = f2;
        this.borderAlpha = f3;
    }

    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            GlanceModifier.Companion a = GlanceModifier.Companion;
            // A corner radius of 6 is applied to a modifier filling the available size.
            GlanceModifier clipped = GlanceCornerRadiusKtBridge.cornerRadius(SizeModifiersKt.fillMaxSize(a), 6);
            long cardBgColor = ColorBridge.copy(ColorBridge.getWhite(), this.alpha);
            ColorProvider cardBgFill = GlanceColorProviderKtBridge.ColorProvider(cardBgColor);
            GlanceModifier applyModifier = BackgroundKt.background(clipped, cardBgFill);
            // The background box draws TimeoutRunnable.backgroundContent inside.
            BoxKt.Box(applyModifier, null, TimeoutRunnable.backgroundContent, composer, 384, 2);
            Composer composerImpl = (Composer) composer;
            // The icon is conditional, so it has its own replace group. The border box after
            // endReplaceGroup is outside it.
            composerImpl.startReplaceGroup(1931922388);
            // A resId of 0 means no icon; the group is then left empty.
            if (this.resId != 0) {
                ImageProvider painter = ImageKt.ImageProvider(this.resId);
                // The icon is a square, size wide and size high.
                GlanceModifier paddedWidth = GlanceSizeModifiersKtBridge.height(GlanceSizeModifiersKtBridge.width(a, this.size), this.size);
                // borderAlpha sets the alpha of the icon's white tint. The border drawable below
                // gets no tint from it.
                long iconTint = ColorBridge.copy(ColorBridge.getWhite(), this.borderAlpha);
                ColorProvider tintFill = GlanceColorProviderKtBridge.ColorProvider(iconTint);
                GlanceImageKtBridge.Image(painter, null, paddedWidth, 0, ColorFilter.Companion.tint(tintFill), composerImpl, 32816, 8);
            }
            composerImpl.endReplaceGroup();
            GlanceModifier a2 = SizeModifiersKt.fillMaxSize(a);
            // The border is drawn after the background and the icon, so it sits above both.
            ImageProvider borderImage = ImageKt.ImageProvider(R.drawable.widget_task_border);
            BoxKt.Box(GlanceBackgroundKtBridge.background(a2, borderImage, 2), null, TimeoutRunnable.borderContent, composerImpl, 384, 2);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
