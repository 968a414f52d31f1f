package app.transcript;

import build.designand.cyvaro.R;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.foundation.ImageKt;
import libbridge.BlendModeColorFilterBridge;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function2;
import libbridge.ColorBridge;
import libbridge.SizeKtBridge;

/**
 * Draws a skip icon from a drawable. The two shared instances cover rewind (variant 0) and fast
 * forward (any other value).
 */
public final class SkipIconContent implements Function2 {
    public static final SkipIconContent rewindInstance = new SkipIconContent(0);
    public static final SkipIconContent fastForwardInstance = new SkipIconContent(1);
    public final int variant;

    public SkipIconContent(int variant) {
        this.variant = variant;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Painter painter;
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        // Starts as the rewind label and is replaced only in the fast forward branch; it is then
        // passed with the painter to ImageKt.Image.
        String description = "Rewind 15 seconds";
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Same low-two-bit test as the other branch, written as nested checks: skipToGroupEnd() runs
                // only when the bits equal 2 and getSkipping() is true.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
                int rewindIcon = R.drawable.jump_back_15;
                painter = PainterResources_androidKt.painterResource(rewindIcon, composer, 0);
                Modifier iconModifier = SizeKtBridge.size(Modifier.Companion, 24);
                long white = ColorBridge.getWhite();
                ImageKt.Image(painter, description, iconModifier, null, null, 0.0f, BlendModeColorFilterBridge.srcIn(white), composer, 1573296, 56);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    description = "Fast Forward 15 seconds";
                    int fastForwardIcon = R.drawable.jump_forward_15;
                    painter = PainterResources_androidKt.painterResource(fastForwardIcon, composer2, 0);
                    Modifier iconModifier2 = SizeKtBridge.size(Modifier.Companion, 24);
                    long white2 = ColorBridge.getWhite();
                    ImageKt.Image(painter, description, iconModifier2, null, null, 0.0f, BlendModeColorFilterBridge.srcIn(white2), composer2, 1573296, 56);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
