package app.billing2;

import e3.c_2;

public abstract class ReceiptComposables {
    public static final c_2 PAID_VIA_WEB_CONTENT = new c_2(
            ReceiptContent.INSTANCE,
            false,
            1193407101);

    /**
     * Go by the wrapped instance: this one shows the web-payment question and the ALT one shows
     * the email label.
     */
    public static final c_2 RECEIPT_EMAIL_CONTENT = new c_2(
            ReceiptComposable.PAID_VIA_WEB,
            false,
            -58553896);

    public static final c_2 RECEIPT_EMAIL_CONTENT_ALT = new c_2(
            ReceiptComposable.RECEIPT_EMAIL,
            false,
            -1240181656);
}
