package app.devpanel;

import app.transcript.DevPanelCallbacks;
import app.ui8.ComposeHelpers;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.SolidColor;


import v3.f0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import libbridge.ColorBridge;
import libbridge.SizeKtBridge;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import libbridge.IconKtBridge;

/**
 * One class serves three composable bodies, chosen by kind. Kind 0 draws the panel icon, kind 1
 * the close icon, and any other value the two clear-data chips. The shared instances below are the
 * only ones built here.
 */
public final class DevPanelComposables implements Function2 {
    public static final DevPanelComposables devPanel = new DevPanelComposables(0);
    public static final DevPanelComposables closeButton = new DevPanelComposables(1);
    public static final DevPanelComposables clearCooldown = new DevPanelComposables(2);
    public final int kind;

    public DevPanelComposables(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the flag argument are 2 and F() returns true, W() is
                // called and nothing is drawn. Any other flag value always draws.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Build the icon vector once and cache it
                ImageVector imageVector = xj.a_2.c;
                if (imageVector == null) {
                    // The vector is stored in xj.a_2.c, so only the first call builds this path.
                    // Later calls reuse the stored vector even if the coordinates below change.
                    ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.Build", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = f0_2.a;
                    SolidColor colorFilterHolder = new SolidColor(ColorBridge.getBlack());
                    PathBuilder pathBuilder = app.composables2.ComposeHelpers.pathFromCorners(22.7f, 19.0f, -9.1f, -9.1f);
                    pathBuilder.curveToRelative(0.9f, -2.3f, 0.4f, -5.0f, -1.5f, -6.9f);
                    pathBuilder.curveToRelative(-2.0f, -2.0f, -5.0f, -2.4f, -7.4f, -1.3f);
                    pathBuilder.lineTo(9.0f, 6.0f);
                    pathBuilder.lineTo(6.0f, 9.0f);
                    pathBuilder.lineTo(1.6f, 4.7f);
                    pathBuilder.curveTo(0.4f, 7.1f, 0.9f, 10.1f, 2.9f, 12.1f);
                    pathBuilder.curveToRelative(1.9f, 1.9f, 4.6f, 2.4f, 6.9f, 1.5f);
                    pathBuilder.lineToRelative(9.1f, 9.1f);
                    pathBuilder.curveToRelative(0.4f, 0.4f, 1.0f, 0.4f, 1.4f, 0.0f);
                    pathBuilder.lineToRelative(2.3f, -2.3f);
                    pathBuilder.curveToRelative(0.5f, -0.4f, 0.5f, -1.1f, 0.1f, -1.4f);
                    pathBuilder.close();
                    ImageVector.Builder.a(imageVectorBuilder, pathBuilder.getNodes(), colorFilterHolder, 14336);
                    imageVector = imageVectorBuilder.b();
                    xj.a_2.c = imageVector;
                }
                long j = ColorBridge.getWhite();
                IconKtBridge.Icon(imageVector, "Development Panel", SizeKtBridge.size(Modifier.Companion, 20), j, composer, 3504, 0);
                return unit;
            }
            case 1: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer4 = (Composer) composer3;
                    if (composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                        return unit;
                    }
                }
                // The label is passed to IconKt.Icon next to the icon returned by a0_2.m0().
                String str = "Close";
                long j2 = ColorBridge.getWhite();
                IconKtBridge.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), str, null, j2, composer3, 3120, 4);
                return unit;
            }
            default: {
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer9 = (Composer) composer8;
                    if (composer9.getSkipping()) {
                        composer9.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer composerImpl3 = (Composer) composer8;
                // Each remembered callback sits inside a d0(key) … q(false) pair, and each pair
                // has a distinct key so the two stored values stay apart. Q() returns the stored
                // value, and the Composer.Companion.getEmpty marker means nothing was stored yet. So each callback is
                // created once and kept by o0.
                composerImpl3.startReplaceGroup(-853814160);
                Object rememberedValue = composerImpl3.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedValue == empty) {
                    rememberedValue = new DevPanelCallbacks(9);
                    composerImpl3.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composerImpl3.endReplaceGroup();
                String str2 = "Clear Cooldown Data";
                ComposeHelpers.ActionChip(str2, false, function0, composerImpl3, 390, 2);
                // The same create-once pattern applies to the second chip, with its own key and
                // DevPanelCallbacks(10).
                composerImpl3.startReplaceGroup(-853803112);
                Object rememberedValue2 = composerImpl3.rememberedValue();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new DevPanelCallbacks(10);
                    composerImpl3.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                composerImpl3.endReplaceGroup();
                ComposeHelpers.ActionChip("Clear Habit Stacks", false, function02, composerImpl3, 390, 2);
                return unit;
            }
        }
    }
}
