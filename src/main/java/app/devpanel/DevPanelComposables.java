/*
 * Draws three small pieces of developer-panel UI from a single Function2 that Compose calls with a
 * Composer and a changed-flags int. Kind 0 draws a white 20-unit build icon, kind 1 draws a white
 * close icon, and other kinds draw two action chips. Each branch first checks whether Compose may
 * skip it and only then emits its content. The three shared instances are wrapped as composable
 * lambdas in DevPanelEntry and DevPanelButtons, so each instance's kind must keep matching its
 * branch here.
 */
package app.devpanel;

import app.transcript.DevPanelCallbacks;
import app.ui8.ComposeHelpers;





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
import androidx.compose.material.icons.filled.BuildKt;
import libbridge.IconKtBridge;

public final class DevPanelComposables implements Function2 {
    /**
     * One shared instance per kind. The lambda holders point at these fields, so renumbering a
     * kind changes what those holders draw.
     */
    public static final DevPanelComposables devPanel = new DevPanelComposables(0);
    public static final DevPanelComposables closeButton = new DevPanelComposables(1);
    public static final DevPanelComposables clearCooldown = new DevPanelComposables(2);
    public final int kind;

    /**
     * Kind is fixed at construction: 0 and 1 draw icons, and any other value draws the chip pair.
     */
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
                // Low two bits equal to 2 mean Compose reports no changed inputs. Only then, and
                // only while the composer is skipping, does the branch jump to the group end
                // without drawing.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Filled.Build: the library builds the vector once and caches it
                ImageVector imageVector = BuildKt.getBuild(Icons.Filled.INSTANCE);
                // White tint, and the size modifier fixes the icon at 20 on each side.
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
                // No modifier is passed, so the close icon keeps its default size, unlike the
                // 20-unit build icon.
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
                    // Kind 9 backs the cooldown chip, and kind 10 below backs the habit-stacks
                    // chip.
                    rememberedValue = new DevPanelCallbacks(9);
                    composerImpl3.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                // Must close the group opened just above before the chip is emitted, or the
                // composer's group nesting no longer pairs up.
                composerImpl3.endReplaceGroup();
                String str2 = "Clear Cooldown Data";
                ComposeHelpers.ActionChip(str2, false, function0, composerImpl3, 390, 2);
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
