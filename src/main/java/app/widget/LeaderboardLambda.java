/*
 * Composable content that fills the available size, pads it by scaledForEmptyCard(28.0f) on one
 * side, and places it in AffirmationScreens.contentContainer. The container's content is a
 * WidgetLayoutLambda with id 0, built from the five stored fields and wrapped by
 * rememberComposableLambda.
 */
package app.widget;

import java.util.ArrayList;

import app.screens.AffirmationScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SizeModifiersKt;
import libbridge.GlancePaddingKtBridge;

public final class LeaderboardLambda implements Function2 {
    public final int f$0;
    public final int f$1;
    public final ColorTone f$2;
    public final int f$3;
    public final ArrayList f$4;

    /**
     * The list is kept by reference and handed on to WidgetLayoutLambda as it is.
     */
    public LeaderboardLambda(int i, int i2, ColorTone colorTone, int i3, ArrayList arrayList) {
        this.f$0 = i;
        this.f$1 = i2;
        this.f$2 = colorTone;
        this.f$3 = i3;
        this.f$4 = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Skips the content when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The scaled 28.0f is the second of the four padding values and the others are 0. The
            // fields go to WidgetLayoutLambda in the order f$0 to f$4, so any change to that
            // constructor must be matched here.
            AffirmationScreens.contentContainer(GlancePaddingKtBridge.padding(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), 0.0f, JourneyWidgetKt.scaledForEmptyCard(28.0f), 0.0f, 0.0f, 13 | 4), 0, 0, ComposableLambdaKt.rememberComposableLambda(27762006, true, new WidgetLayoutLambda(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, 0), composer, 54), composer, 3072, 0);
        }
        return Unit.INSTANCE;
    }
}
