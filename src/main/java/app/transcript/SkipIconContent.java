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

    public SkipIconContent(int i) {
        this.variant = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Painter initializedPainterFor;
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        // Starts as the rewind label and is replaced only in the fast forward branch; it is then
        // passed with the painter to ImageKt.Image.
        String str = "Rewind 15 seconds";
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Same low-two-bit test as the other branch, written as nested checks: W() runs
                // only when the bits equal 2 and F() is true.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                int i2 = R.drawable.jump_back_15;
                initializedPainterFor = PainterResources_androidKt.painterResource(i2, composer, 0);
                Modifier o = SizeKtBridge.size(Modifier.Companion, 24);
                long j = ColorBridge.getWhite();
                ImageKt.Image(initializedPainterFor, str, o, null, null, 0.0f, BlendModeColorFilterBridge.srcIn(j), composer, 1573296, 56);
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    str = "Fast Forward 15 seconds";
                    int i4 = R.drawable.jump_forward_15;
                    initializedPainterFor = PainterResources_androidKt.painterResource(i4, composer2, 0);
                    Modifier o2 = SizeKtBridge.size(Modifier.Companion, 24);
                    long j2 = ColorBridge.getWhite();
                    ImageKt.Image(initializedPainterFor, str, o2, null, null, 0.0f, BlendModeColorFilterBridge.srcIn(j2), composer2, 1573296, 56);
                    break;
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
