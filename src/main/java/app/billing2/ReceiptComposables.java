/*
 * Builds three static ComposableLambdaImpl wrappers with fixed keys: one around
 * ReceiptContent.INSTANCE, RECEIPT_EMAIL_CONTENT around PAID_VIA_WEB, and
 * RECEIPT_EMAIL_CONTENT_ALT around RECEIPT_EMAIL.
 */
package app.billing2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ReceiptComposables {
    public static final ComposableLambdaImpl PAID_VIA_WEB_CONTENT = new ComposableLambdaImpl(1193407101, false, ReceiptContent.INSTANCE);

    public static final ComposableLambdaImpl RECEIPT_EMAIL_CONTENT = new ComposableLambdaImpl(-58553896, false, ReceiptComposable.PAID_VIA_WEB);

    public static final ComposableLambdaImpl RECEIPT_EMAIL_CONTENT_ALT = new ComposableLambdaImpl(-1240181656, false, ReceiptComposable.RECEIPT_EMAIL);
}
