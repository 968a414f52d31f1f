/*
 * Renders camera-picker icons as Compose lambdas. Each shared instance carries a kind, and invoke
 * switches on it to draw one icon through IconKtBridge.Icon into the given Composer. Every branch
 * first checks whether recomposition can be skipped, then picks an image, a tint and a content
 * description. The last kind builds its vector from path data once and stores it in a static field
 * of BookReaderKt, so that field is state shared with any other code that reads it. Holder classes
 * wrap the static instances declared here in ComposableLambdaImpl.
 */
package app.widget2;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import libbridge.ColorBridge;
import libbridge.SizeKtBridge;
import libbridge.IconKtBridge;
import app.strings.LocalizedStrings;

public final class CameraPickerComposable implements Function2 {
    public static final CameraPickerComposable FIFTH_ACTION;
    public static final CameraPickerComposable FIRST_ACTION;
    public static final CameraPickerComposable FOURTH_ACTION;
    public static final CameraPickerComposable OPEN_GALLERY;
    public static final CameraPickerComposable SECOND_ACTION;
    public static final CameraPickerComposable SIXTH_ACTION;
    public static final CameraPickerComposable SWITCH_CAMERA;
    public static final CameraPickerComposable THIRD_ACTION;
    /**
     * Selects the branch in invoke. Values 0 to 5 are the numbered actions, 6 is OPEN_GALLERY and
     * 7 is SWITCH_CAMERA. Any other value also reaches the default branch.
     */
    public final int kind;

    static {
        // Each constant gets a distinct kind in declaration order, so FOURTH_ACTION has kind 3 and
        // SWITCH_CAMERA has kind 7.
        final int i = 0;
        FIRST_ACTION = new CameraPickerComposable(i);
        final int i2 = 1;
        SECOND_ACTION = new CameraPickerComposable(i2);
        final int i3 = 2;
        THIRD_ACTION = new CameraPickerComposable(i3);
        final int i4 = 3;
        FOURTH_ACTION = new CameraPickerComposable(i4);
        final int i5 = 4;
        FIFTH_ACTION = new CameraPickerComposable(i5);
        final int i6 = 5;
        SIXTH_ACTION = new CameraPickerComposable(i6);
        final int i7 = 6;
        OPEN_GALLERY = new CameraPickerComposable(i7);
        final int i8 = 7;
        SWITCH_CAMERA = new CameraPickerComposable(i8);
    }

    public CameraPickerComposable(int i) {
        this.kind = i;
    }

    /**
     * Expects a Composer and a Number of changed flags. If the low two bits of that number equal 2
     * and the Composer reports skipping, the group is skipped and nothing is drawn. For example 6
     * & 3 = 2 allows a skip, while 3 or 1 forces drawing. Every path returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kinds 0 and 1 draw the same icon with the same flags. They differ only in the
                // fourth argument, f or j from Color.
                IconKtBridge.Icon(kj.e_2.y0(), null, null, ColorBridge.getWhite(), composer, 3120, 4);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The transparent tint means this icon takes its place in layout but paints with a
                // fully transparent colour.
                IconKtBridge.Icon(kj.e_2.y0(), null, null, ColorBridge.getTransparent(), composer, 3120, 4);
                return unit;
            }
            // Kinds 2, 3, 4 and 5 all draw the aj.j.P() image with a white tint, no description
            // and the same flags, so they render the same icon.
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                IconKtBridge.Icon(aj.j.P(), null, null, ColorBridge.getWhite(), composer, 3120, 4);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                IconKtBridge.Icon(aj.j.P(), null, null, ColorBridge.getWhite(), composer, 3120, 4);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                IconKtBridge.Icon(aj.j.P(), null, null, ColorBridge.getWhite(), composer, 3120, 4);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                IconKtBridge.Icon(aj.j.P(), null, null, ColorBridge.getWhite(), composer, 3120, 4);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Unlike the earlier kinds, this one passes a localized content description and a
                // size-32 modifier. It also uses different flag values: 3456 with mask 0 instead
                // of 3120 with mask 4.
                ImageVector galleryIcon = q2.w_2.X();
                final String str2 = LocalizedStrings.INSTANCE.format("Open gallery");
                final long l2 = ColorBridge.getWhite();
                IconKtBridge.Icon(galleryIcon, str2, SizeKtBridge.size(modifierCompanion, 32), l2, composer, 3456, 0);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Builds the "Filled.Cameraswitch" vector once and caches it.
                ImageVector icon = app.learning.BookReaderKt.cachedIconG;
                // A null field means no vector has been built yet. The field is never cleared here
                // once assigned, so every later call skips the whole builder.
                if (icon == null) {
                    // The builder sets a 24 by 24 viewport, and the path coordinates below are in
                    // that viewport's units.
                    ImageVector.Builder builder = new ImageVector.Builder("Filled.Cameraswitch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                    long black = ColorBridge.getBlack();
                    SolidColor solidColor = new SolidColor(black);
                    final PathBuilder pathBuilder = new PathBuilder();
                    // The first subpath traces the camera body. From (16,7) it steps left to
                    // (15,7), up to (14,6), left to (10,6), down to (9,7) and across to (8,7). It
                    // then rounds the corner to (6,9), runs down to (6,15), across the bottom to
                    // (16,17) and (18,15), and back up to (16,7).
                    pathBuilder.moveTo(16.0f, 7.0f);
                    pathBuilder.horizontalLineToRelative(-1.0f);
                    pathBuilder.lineToRelative(-1.0f, -1.0f);
                    pathBuilder.horizontalLineToRelative(-4.0f);
                    pathBuilder.lineTo(9.0f, 7.0f);
                    pathBuilder.horizontalLineTo(8.0f);
                    pathBuilder.curveTo(6.9f, 7.0f, 6.0f, 7.9f, 6.0f, 9.0f);
                    pathBuilder.verticalLineToRelative(6.0f);
                    pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.horizontalLineToRelative(8.0f);
                    pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.verticalLineTo(9.0f);
                    pathBuilder.curveTo(18.0f, 7.9f, 17.1f, 7.0f, 16.0f, 7.0f);
                    pathBuilder.close();
                    // The second subpath is a circle of radius 2 centred at (12,12). It starts at
                    // (12,14) and curves through (10,12), (12,10) and (14,12) back to the start.
                    pathBuilder.moveTo(12.0f, 14.0f);
                    pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                    pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                    pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                    pathBuilder.curveTo(14.0f, 13.1f, 13.1f, 14.0f, 12.0f, 14.0f);
                    pathBuilder.close();
                    // Each of the three paths gets its own SolidColor, all built from the same
                    // black value.
                    ImageVector.Builder.a(builder, pathBuilder.getNodes(), solidColor, 14336);
                    SolidColor colorFilterHolder = new SolidColor(black);
                    // The remaining two paths are given as explicit PathNode lists rather than
                    // PathBuilder calls. Both end with the same shared Close instance.
                    final ArrayList arr = new ArrayList(32);
                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(8.57f, 0.51f));
                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(4.48f, 4.48f));
                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.VerticalTo(2.04f));
                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(4.72f, 0.47f, 8.48f, 4.23f, 8.95f, 8.95f));
                    arr.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(0.0f, 0.0f, 2.0f, 0.0f, 2.0f, 0.0f));
                    arr.add(new v3.j(23.34f, 3.02f, 15.49f, -1.59f, 8.57f, 0.51f));
                    androidx.compose.ui.graphics.vector.PathNode.Close close = androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE;
                    arr.add(close);
                    ImageVector.Builder.a(builder, arr, colorFilterHolder, 14336);
                    SolidColor colorFilterHolder2 = new SolidColor(black);
                    final ArrayList arr2 = new ArrayList(32);
                    arr2.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(10.95f, 21.96f));
                    arr2.add(new v3.j(6.23f, 21.49f, 2.47f, 17.73f, 2.0f, 13.01f));
                    arr2.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(0.0f, 0.0f, -2.0f, 0.0f, -2.0f, 0.0f));
                    arr2.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(0.66f, 7.97f, 8.51f, 12.58f, 15.43f, 10.48f));
                    arr2.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-4.48f, -4.48f));
                    arr2.add(new androidx.compose.ui.graphics.vector.PathNode.VerticalTo(21.96f));
                    arr2.add(close);
                    ImageVector.Builder.a(builder, arr2, colorFilterHolder2, 14336);
                    // The vector is stored before drawing, so the next call takes the cached
                    // branch.
                    icon = builder.b();
                    app.learning.BookReaderKt.cachedIconG = icon;
                }
                // This has the same description, size and flag shape as the gallery kind, but uses
                // the cached vector and a different localized label.
                final String str3 = LocalizedStrings.INSTANCE.format("Switch camera");
                long l = ColorBridge.getWhite();
                IconKtBridge.Icon(icon, str3, SizeKtBridge.size(modifierCompanion, 32), l, composer, 3456, 0);
                return unit;
            }
        }
    }
}
