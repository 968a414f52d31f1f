/*
 * Draws a day progress bar in Compose from a progress value, a highlighted flag and a dark-theme
 * flag. DayProgressBar records change bits for each argument and skips the body when nothing
 * changed. Otherwise it picks the track colour, fill colours and alpha, builds a three-stop
 * vertical gradient, and remembers a ProgressBarPainter that Canvas uses as its draw lambda. The
 * restart group opened at the start is closed before ProgressBarContent is registered to rerun the
 * whole function.
 */
package app.animation;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.graphics.ColorKt;
import libbridge.BrushBridge;
import libbridge.ColorBridge;
import libbridge.DensityBridge;

public abstract class DayProgressBarKt {

    /**
     * Colour of the last gradient stop in both themes. COLOR_SECONDARY and COLOR_TERTIARY are the
     * dark and light colours for stops 0 and 0.81.
     */
    public static final long COLOR_PRIMARY = ColorKt.Color(0xFB, 0x69, 0x00, 255);
    public static final long COLOR_SECONDARY = ColorKt.Color(0x79, 0x38, 0x09, 255);
    public static final long COLOR_TERTIARY = ColorKt.Color(0xFF, 0xC7, 0x8C, 255);

    /**
     * Converted through the composition's LocalDensity into the stroke width handed to the
     * painter.
     */
    public static final float TRACK_HEIGHT = 9;

    public static final void DayProgressBar(final double progress, final boolean highlighted, final boolean isDark, final Modifier modifier, Composer composer, final int changedFlags) {

        int dirty;
        composer.startRestartGroup(273898716);

        // For each parameter whose bits in changedFlags are zero, record whether it changed.
        // Progress uses the 0x6 slot, where 4 means changed and 2 means the same. The next three
        // parameters use the same pattern shifted by 3 bits each: 0x30, 0x180 and 0xC00.
        if ((changedFlags & 6) == 0) {
            if (composer.changed(progress)) dirty = 4;
            else dirty = 2;
            dirty |= changedFlags;
        }
        else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            if (composer.changed(highlighted)) dirty |= 32;
            else dirty |= 16;
        }
        if ((changedFlags & 0x180) == 0) {
            if (composer.changed(isDark)) dirty |= 256;
            else dirty |= 128;
        }
        if ((changedFlags & 0xC00) == 0) {
            if (composer.changed(modifier)) dirty |= 2048;
            else dirty |= 1024;
        }

        // 1170 is 2 + 16 + 128 + 1024, the same value in all four slots. The 0x493 mask also takes
        // bit 0, which must be clear, so a caller that passes bit 0 set always runs the body.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            long trackColor = ColorBridge.copy(AppDimens.colorPrimary, isDark ? 0.15F : 0.25F);

            long fillTop = isDark ? COLOR_SECONDARY : COLOR_TERTIARY;

            float alpha = highlighted ? 1F : 0.35F;

            // Stops 0 and 0.81 share one colour, so the blend toward COLOR_PRIMARY covers only the
            // last 19 percent.
            Pair stop1 = new Pair(0F, ColorBridge.box(fillTop));
            Pair stop2 = new Pair(0.81F, ColorBridge.box(fillTop));
            Pair stop3 = new Pair(1F, ColorBridge.box(COLOR_PRIMARY));

            Brush verticalGradientBrush = BrushBridge.verticalGradient(new Pair[]{stop1, stop2, stop3});

            float strokeWidthPx = DensityBridge.toPx((Density)composer.consume(CompositionLocalsKt.getLocalDensity()), TRACK_HEIGHT);

            composer.startReplaceGroup(-1871406041);
            // The painter is rebuilt when progress changed (0xE slot equal to 4), when highlighted
            // changed (0x70 slot equal to 32), or when the stroke width, track colour, brush or
            // alpha differ. isDark reaches this key only through trackColor and the brush.
            boolean changed = (dirty & 0xE) == 4 | composer.changed(strokeWidthPx) | composer.changed(trackColor) | composer.changed(verticalGradientBrush) | composer
                    .changed(alpha) | (dirty & 0x70) == 32;
            Object painter = composer.rememberedValue();
            // Empty marks the first composition, when nothing has been remembered yet.
            if (changed || painter == Composer.Companion.getEmpty()) {
                painter = new ProgressBarPainter(progress, strokeWidthPx, trackColor, verticalGradientBrush, alpha, highlighted);
                composer.updateRememberedValue(painter);
            }

            Function1 onDraw = (Function1)painter;
            composer.endReplaceGroup();
            // (dirty >> 9) & 0xE moves the modifier's 0xC00 bits down to 0x6, which is Canvas's
            // first slot.
            CanvasKt.Canvas(modifier, onDraw, composer, (dirty >> 9) & 0xE);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            // Passes the caller's original changedFlags, not dirty, so the next pass recomputes the
            // change bits.
            scope.updateScope(new ProgressBarContent(progress, highlighted, isDark, modifier, changedFlags));
        }
    }
}
