/*
 * Draws one small fixed piece of the auth screen, chosen by the kind given at construction. The
 * pieces are a back-arrow image at size 20, a label in the font from FontFamilies.loadSohne at
 * size 14, a plain Message text, or a thin translucent rounded bar. Seven shared instances cover
 * kinds 0 to 6, and invoke switches on kind each time it runs. Every branch applies the same skip
 * test and then emits its content through the composer it receives. Kinds 0, 4 and 5 emit
 * identical images, and kinds 1 and 6 differ only in the label text.
 */
package app.auth;

import app.fonts.FontFamilies;
import app.strings.LocalizedStrings;
import app.theme.packed.ThemeColors;
import build.designand.cyvaro.R;
import kotlin.Unit;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function2;
import libbridge.ColorBridge;
import libbridge.RoundedCornerShapeKtBridge;
import libbridge.TextKtBridge;
import libbridge.BackgroundKtBridge;
import libbridge.PaddingKtBridge;
import libbridge.SizeKtBridge;
import libbridge.DensityBridge;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class AuthScreenContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 5 have their own cases, and every other value, 6
     * included, falls to the default Email label.
     */
    public final int kind;

    public AuthScreenContent(int kind) {
        this.kind = kind;
    }

    /**
     * One shared instance per kind; DIVIDER with kind 3 is the translucent bar, and EMAIL_FIELD
     * relies on the default branch.
     */
    public static final AuthScreenContent BACK_BUTTON = new AuthScreenContent(0);
    public static final AuthScreenContent VERIFICATION_CODE = new AuthScreenContent(1);
    public static final AuthScreenContent MESSAGE = new AuthScreenContent(2);
    public static final AuthScreenContent DIVIDER = new AuthScreenContent(3);
    public static final AuthScreenContent BACK_BUTTON_SECONDARY = new AuthScreenContent(4);
    public static final AuthScreenContent BACK_BUTTON_TERTIARY = new AuthScreenContent(5);
    public static final AuthScreenContent EMAIL_FIELD = new AuthScreenContent(6);

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Every branch checks only the low two bits of changed. A value of 2 with getSkipping()
        // true skips drawing; anything else draws.
        int changed = ((Number) changedArg).intValue();
        // Worked example of the skip test: changed 6 gives 6 & 3 = 2, so the group is skipped when
        // getSkipping() is true; changed 1 gives 1 and draws whatever the composer says.
        switch (kind) {
            case 0:
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd lets the composer keep what this group emitted last time
                    // instead of emitting it again.
                    composer.skipToGroupEnd();
                } else {
                    // Loads the arrow_left_white drawable through painterResource and draws it at
                    // size 20 with Back as the content description; the trailing 432 and 120 are
                    // fixed ints passed as they are.
                    ImageKt.Image(
                            PainterResources_androidKt.painterResource(R.drawable.arrow_left_white, composer, 0),
                            "Back",
                            SizeKtBridge.size(Modifier.Companion, 20),
                            null,
                            null,
                            0.0F,
                            null,
                            composer,
                            432,
                            120);
                }
                break;
            case 1:

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = LocalizedStrings.INSTANCE.format("Verification code");
                    FontFamily fontFamily = FontFamilies.loadSohne(500, 2, composer, false);
                    // Density is read from LocalDensity through composer.consume, and
                    // DensityBridge.toSp turns the size 14 into an sp value on each draw.
                    long fontSize = DensityBridge.toSp((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 14);
                    // Text receives the label, ThemeColors.labelColor, the computed size and the
                    // font family; the remaining arguments are zeros, nulls or fixed ints.
                    TextKtBridge.Text(label,
                            null,
                            ThemeColors.labelColor,
                            fontSize,
                            null,
                            null,
                            fontFamily,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            384,
                            0,
                            130994);
                }
                break;
            case 2:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike kinds 1 and 6, this text passes zero for colour and size and no font
                    // family, so no theme colour or sizing is set here.
                    TextKtBridge.Text(
                            LocalizedStrings.INSTANCE.format("Message"),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131070);
                }
                break;
            // The values 12, 40, 4 and 2 are fixed. Only the 0.3 alpha applied to Color.White makes the
            // bar translucent.
            case 3:

                // The modifier chain is built inside out: padding on Modifier.Companion, then
                // width 40, then height 4, then a clip to a rounded shape of radius 2, then the
                // background, so the fill is drawn inside the clipped bar.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Small rounded bar with a translucent background
                    BoxKt.Box(BackgroundKtBridge.background(ClipKt.clip(
                            SizeKtBridge.height(SizeKtBridge.width(PaddingKtBridge.padding(Modifier.Companion, 0.0F, 12, 1), 40), 4),
                            RoundedCornerShapeKtBridge.RoundedCornerShape(2)), ColorBridge.copy(ColorBridge.getWhite(), 0.3F), RectangleShapeKt.getRectangleShape()), composer, 0);
                }
                break;
            case 4:

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same image as kind 0: arrow_left_white at size 20 labelled Back, with the
                    // same fixed ints.
                    ImageKt.Image(
                            PainterResources_androidKt.painterResource(R.drawable.arrow_left_white, composer, 0),
                            "Back",
                            SizeKtBridge.size(Modifier.Companion, 20),
                            null,
                            null,
                            0.0F,
                            null,
                            composer,
                            432,
                            120);
                }
                break;
            case 5:

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Third copy of the kind 0 image; editing one of these three branches leaves
                    // the other two as they were.
                    ImageKt.Image(
                            PainterResources_androidKt.painterResource(R.drawable.arrow_left_white, composer, 0),
                            "Back",
                            SizeKtBridge.size(Modifier.Companion, 20),
                            null,
                            null,
                            0.0F,
                            null,
                            composer,
                            432,
                            120);
                }
                break;
            default:
                // Reached by EMAIL_FIELD (kind 6) and by any kind above 6 or below 0.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = LocalizedStrings.INSTANCE.format("Email");
                    // Same font, size and colour as kind 1, so the Email and Verification code
                    // labels match.
                    FontFamily fontFamily = FontFamilies.loadSohne(500, 2, composer, false);
                    long fontSize = DensityBridge.toSp((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 14);
                    TextKtBridge.Text(label,
                            null,
                            ThemeColors.labelColor,
                            fontSize,
                            null,
                            null,
                            fontFamily,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            384,
                            0,
                            130994);
                }
                break;
        }
        // Both the skip path and the draw path reach this return, so invoke returns Unit.INSTANCE
        // for every kind.
        return Unit.INSTANCE;
    }
}
