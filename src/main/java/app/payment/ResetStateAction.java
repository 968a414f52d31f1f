/*
 * Action on a PaymentViewModel chosen by kind: kind 0 calls dismissOffer, and any other kind hands
 * FALSE to j on limitedOfferActive and the empty string to j on selectedProductId.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {

    public final int kind;
    public final PaymentViewModel target;

    public ResetStateAction(PaymentViewModel paymentViewModel, int i10) {
        this.kind = i10;
        this.target = paymentViewModel;
    }

    @Override
    public final Object invoke() {
        int i10 = this.kind;
        Unit unit = Unit.INSTANCE;
        PaymentViewModel paymentViewModel = this.target;
        switch (i10) {
            case 0:
                paymentViewModel.dismissOffer(null);
                return unit;
            case 1:
                paymentViewModel.limitedOfferActive.j(null, Boolean.FALSE);
                paymentViewModel.selectedProductId.j(null, "");
                return unit;
            // Kind 1 and every higher kind share this behaviour.
            default:
                paymentViewModel.limitedOfferActive.j(null, Boolean.FALSE);
                paymentViewModel.selectedProductId.j(null, "");
                return unit;
        }
    }
}
