package app.billing2;

import nr.n_2;
import p3.l0_2;
import p3.t_2;
import app.coroutines.tasks.a6;
import w2.r_2;
import yq.c0_2;

/**
 * Draws one of two fixed receipt labels. The kind decides which label, and the two shared
 * instances below fix that kind.
 */
public final class ReceiptComposable implements n_2 {
    public final int kind;

    public ReceiptComposable(int kind) {
        this.kind = kind;
    }

    public static final ReceiptComposable PAID_VIA_WEB = new ReceiptComposable(0);
    public static final ReceiptComposable RECEIPT_EMAIL = new ReceiptComposable(1);

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        w2.n_2 composer = (w2.n_2) arg1;
        // Only the low two bits of changed are tested below. A value of 2 there, with F() true,
        // skips drawing; any other value always draws the text.
        int changed = ((Number) arg2).intValue();
        // Kind 0 shows the web-payment question. Every other kind, including 1, falls to the email
        // label.
        switch (kind) {
            case 0:
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 3) == 2 && ((r_2) composer).F()) {
                    ((r_2) composer).W();
                } else {
                    a6.b("Already paid via web?",
                            null,
                            t_2.f,
                            rm.b_2.C0(20),
                            null,
                            w4.r_2.s0,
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
                if ((changed & 3) == 2 && ((r_2) composer).F()) {
                    ((r_2) composer).W();
                } else {
                    // The text colour comes from a fixed packed constant, not from ThemeColors
                    // like the auth labels.
                    a6.b("Stripe receipt email",
                            null,
                            l0_2.d(4286611584L),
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
        return c0_2.a;
    }
}
