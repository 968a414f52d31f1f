/*
 * Serves five composable bodies, chosen by mode, for the journey path artwork: a shadow bitmap
 * with a path bitmap over it. Modes 0 and 2 draw the two images, and differ only in their group
 * keys. Mode 1 wraps mode 0, and mode 3 wraps mode 2, each in a Box that fills width and height.
 * Any other mode draws a translucent band and then a full-size Box holding mode 3. So one outer
 * instance builds the chain default, then 3, then 2, creating a new instance for each level with
 * the same two bitmaps.
 */
package app.widget;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import libbridge.ColorBridge;
import androidx.glance.BackgroundKt;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.unit.ColorProvider;
import libbridge.GlanceDayNightColorProvidersKtBridge;
import libbridge.GlanceImageKtBridge;
import libbridge.GlancePaddingKtBridge;
import libbridge.GlanceSizeModifiersKtBridge;

/**
 * Every mode reads the same two bitmaps. Only mode decides which layout level this instance
 * produces.
 */
public final class JourneyPathContent implements Function2 {
    public final int mode;
    public final Bitmap shadowBitmap;
    public final Bitmap pathBitmap;

    /**
     * The constructor takes the shadow bitmap first, then the path bitmap, with the mode last.
     * Nested instances keep that order.
     */
    public JourneyPathContent(Bitmap bitmap, Bitmap bitmap2, int i2) {
        this.mode = i2;
        this.shadowBitmap = bitmap;
        this.pathBitmap = bitmap2;
    }

    public Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Both images share one bound of 180 by 200 before scaledForToneCard, so the
                    // path lines up exactly over its shadow.
                    float boundWidth = JourneyWidgetKt.scaledForToneCard(180.0f);
                    float boundHeight = JourneyWidgetKt.scaledForToneCard(200.0f);
                    ((Composer) composer).startReplaceGroup(1046422315);
                    GlanceModifier.Companion a = GlanceModifier.Companion;
                    Bitmap bitmap = this.shadowBitmap;
                    // A null bitmap emits nothing. If both bitmaps are null, the Box holding this
                    // content stays empty.
                    if (bitmap != null) {
                        GlanceImageKtBridge.Image(ImageKt.ImageProvider(bitmap), "Journey path shadow", GlanceSizeModifiersKtBridge.height(GlanceSizeModifiersKtBridge.width(a, boundWidth), boundHeight), 1, null, composer, 48, 16);
                    }
                    ((Composer) composer).endReplaceGroup();
                    // The path comes after the shadow, so in the enclosing Box it is drawn above
                    // the shadow.
                    Bitmap bitmap2 = this.pathBitmap;
                    if (bitmap2 != null) {
                        GlanceImageKtBridge.Image(ImageKt.ImageProvider(bitmap2), "Journey path", GlanceSizeModifiersKtBridge.height(GlanceSizeModifiersKtBridge.width(a, boundWidth), boundHeight), 1, null, composer, 48, 16);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    GlanceModifier fill = SizeModifiersKt.fillMaxHeight(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion));
                    // Mode 1 creates a new instance in mode 0 with the same bitmaps. It is
                    // remembered under its own fixed key so it stays stable across recompositions.
                    ComposableLambdaImpl visualComposition = ComposableLambdaKt.rememberComposableLambda(939572666, true, new JourneyPathContent(this.shadowBitmap, this.pathBitmap, 0), composer2, 54);
                    // The Box fills width and height and places its content with the alignment
                    // e7.c_2.d.
                    BoxKt.Box(fill, e7.c_2.d, visualComposition, composer2, 384, 0);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer3).getSkipping()) {
                    ((Composer) composer3).skipToGroupEnd();
                } else {
                    float boundWidth2 = JourneyWidgetKt.scaledForToneCard(180.0f);
                    float boundHeight2 = JourneyWidgetKt.scaledForToneCard(200.0f);
                    ((Composer) composer3).startReplaceGroup(919425439);
                    GlanceModifier.Companion a2 = GlanceModifier.Companion;
                    Bitmap bitmap3 = this.shadowBitmap;
                    if (bitmap3 != null) {
                        GlanceImageKtBridge.Image(ImageKt.ImageProvider(bitmap3), "Journey path shadow", GlanceSizeModifiersKtBridge.height(GlanceSizeModifiersKtBridge.width(a2, boundWidth2), boundHeight2), 1, null, composer3, 48, 16);
                    }
                    ((Composer) composer3).endReplaceGroup();
                    Bitmap bitmap4 = this.pathBitmap;
                    if (bitmap4 != null) {
                        GlanceImageKtBridge.Image(ImageKt.ImageProvider(bitmap4), "Journey path", GlanceSizeModifiersKtBridge.height(GlanceSizeModifiersKtBridge.width(a2, boundWidth2), boundHeight2), 1, null, composer3, 48, 16);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer4).getSkipping()) {
                    ((Composer) composer4).skipToGroupEnd();
                } else {
                    GlanceModifier fill2 = SizeModifiersKt.fillMaxHeight(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion));
                    // Mode 3 wraps mode 2 the same way mode 1 wraps mode 0, under a different
                    // remember key.
                    ComposableLambdaImpl visualComposition2 = ComposableLambdaKt.rememberComposableLambda(2087136285, true, new JourneyPathContent(this.shadowBitmap, this.pathBitmap, 2), composer4, 54);
                    BoxKt.Box(fill2, e7.c_2.d, visualComposition2, composer4, 384, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer5).getSkipping()) {
                    ((Composer) composer5).skipToGroupEnd();
                } else {
                    // Any mode other than 0 to 3 lands here. The first Box is a full-width band 80
                    // high after scaling.
                    GlanceModifier fill3 = GlanceSizeModifiersKtBridge.height(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), JourneyWidgetKt.scaledForToneCard(80.0f));
                    // The band is padded with a scaled 24 and 0.
                    GlanceModifier a3 = GlancePaddingKtBridge.padding(fill3, JourneyWidgetKt.scaledForToneCard(24), 0.0f, 2);
                    // Day and night both get the same white at 12 percent alpha, so the band looks
                    // the same in either theme.
                    ColorProvider fill4 = GlanceDayNightColorProvidersKtBridge.ColorProvider(ColorBridge.copy(ColorBridge.getWhite(), 0.12f), ColorBridge.copy(ColorBridge.getWhite(), 0.12f));
                    GlanceModifier applyModifier = BackgroundKt.background(a3, fill4);
                    // The band's content comes from BlockCategory.backgroundContent.
                    BoxKt.Box(applyModifier, null, BlockCategory.backgroundContent, composer5, 384, 2);
                    // This second Box fills the available size and receives a scaled -10 as its
                    // second padding argument.
                    GlanceModifier fill5 = GlancePaddingKtBridge.padding(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), 0.0f, JourneyWidgetKt.scaledForToneCard(-10), 0.0f, 0.0f, 13 | 4);
                    // This second Box holds mode 3, which in turn holds mode 2 and the two images.
                    ComposableLambdaImpl visualComposition3 = ComposableLambdaKt.rememberComposableLambda(1274031807, true, new JourneyPathContent(this.shadowBitmap, this.pathBitmap, 3), composer5, 54);
                    BoxKt.Box(fill5, null, visualComposition3, composer5, 384, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
