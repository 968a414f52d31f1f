/*
 * Emits one of two fixed text labels through TextKtBridge.Text, chosen by the kind set at
 * construction, and returns Unit.INSTANCE. Both branches run the same skip test before drawing.
 * Kind 0 draws white semi-bold text at 20 sp. Every other kind draws the receipt email label in a
 * colour built from a fixed packed long, with the text size passed as zero.
 */
package app.billing2;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import libbridge.ColorBridge;
import libbridge.TextKtBridge;

public final class ReceiptComposable implements Function2 {
    /**
     * 0 selects the paid-via-web text; any other value selects the receipt email text.
     */
    public final int kind;

    public ReceiptComposable(int kind) {
        this.kind = kind;
    }

    /**
     * Two shared instances, both wrapped by ReceiptComposables.
     */
    public static final ReceiptComposable PAID_VIA_WEB = new ReceiptComposable(0);
    public static final ReceiptComposable RECEIPT_EMAIL = new ReceiptComposable(1);

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Only the low two bits of changed are tested below. A value of 2 there, with getSkipping() true,
        // skips drawing; any other value always draws the text.
        int changed = ((Number) arg2).intValue();
        switch (kind) {
            case 0:
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // The colour comes from ColorBridge.getWhite(), the size from
                    // TextUnitKt.getSp(20) and the weight from FontWeight.Companion.getSemiBold();
                    // 200070 and 131026 are fixed ints passed as they are.
                    TextKtBridge.Text("Already paid via web?",
                            null,
                            ColorBridge.getWhite(),
                            TextUnitKt.getSp(20),
                            null,
                            FontWeight.Companion.getSemiBold(),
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
                            200070,
                            0,
                            131026);
                }
                break;
            default:
                if ((changed & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // ColorKt.Color turns the packed long into a Compose Color; the size is 0L and
                    // the weight null here, unlike kind 0.
                    TextKtBridge.Text("Stripe receipt email",
                            null,
                            ColorKt.Color(4286611584L),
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
                            390,
                            0,
                            131066);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
