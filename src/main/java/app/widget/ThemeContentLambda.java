/*
 * Draws a full-size, half-transparent background layer and then one of three views of a
 * PhotosWidgetData, chosen by the ordinal of the BadgeType mode. Ordinal 1 gives the milestone
 * badge and ordinal 2 gives the journey widget content using the stored Context. Every other
 * ordinal gives a completion label built from day and programDuration, and expanded is passed to
 * each view.
 */
package app.widget;

import android.content.Context;

import app.dayitem.AppHelpers;
import app.ui.shared.UiHelpersKt;
import app.ui8.FoodLogScreens;
import app.widget4.WidgetDefaults;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;

public final class ThemeContentLambda implements Function2 {
    public final BadgeType mode;
    public final PhotosWidgetData item;
    public final boolean expanded;
    public final Context context;

    public ThemeContentLambda(BadgeType mode, PhotosWidgetData item, boolean expanded, Context context) {
        this.mode = mode;
        this.item = item;
        this.expanded = expanded;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Same skip rule as PageLambda: the body is skipped only for low bits equal to 2 when the
        // composer is skipping.
        if ((((Number) changed).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The background colour is DEFAULT_COLOR at alpha 0.5, and it is built before the branch
        // so every mode gets it.
        SolidColor imageFilter = new SolidColor(Color.withAlpha(0.5f, Color.DEFAULT_COLOR));
        UiHelpersKt.ProvideContent(FoodLogScreens.applyModifier(AppHelpers.withFillMaxSize(WidgetDefaults.DEFAULT), imageFilter), null, ButtonLambdas.FirstButtonLambda, composer, 384, 2);
        int ordinal = this.mode.ordinal();
        boolean z = this.expanded;
        PhotosWidgetData photosWidgetData = this.item;
        if (ordinal == 1) {
            Composer composerImpl2 = (Composer) composer;
            // Each branch sits in its own group with a distinct key, so when mode changes Compose
            // treats the old branch's content as removed rather than reusing its slots.
            composerImpl2.startGroup(-1760882938);
            JourneyWidgetKt.renderMilestoneBadge(photosWidgetData, z, composerImpl2, 0);
            composerImpl2.endGroup(false);
        } else if (ordinal != 2) {
            Composer composerImpl3 = (Composer) composer;
            composerImpl3.startGroup(-1760877946);
            // The argument order differs from the other branches here: expanded comes last, after
            // the composer and the flags.
            JourneyWidgetKt.renderCompletionLabel(photosWidgetData.day, photosWidgetData.programDuration, 0, composerImpl3, z);
            composerImpl3.endGroup(false);
        } else {
            Composer composerImpl4 = (Composer) composer;
            composerImpl4.startGroup(-1760880176);
            JourneyWidgetKt.renderJourneyWidgetContent(photosWidgetData, this.context, z, composerImpl4, 0);
            composerImpl4.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
