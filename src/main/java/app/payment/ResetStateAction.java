package app.payment;

import yq.c0_2;

/**
 * The kind picks the reset: 0 dismisses the offer, and any other kind clears the limited-offer
 * flag and empties the selected product id.
 */
public final class ResetStateAction implements nr.a_2 {

    public final int kind;
    public final PaymentViewModel target;

    public ResetStateAction(PaymentViewModel paymentViewModel, int i10) {
        this.kind = i10;
        this.target = paymentViewModel;
    }

    @Override
    public final Object invoke() {
        int i10 = this.kind;
        c0_2 unit = c0_2.a;
        PaymentViewModel paymentViewModel = this.target;
        switch (i10) {
            case 0:
                paymentViewModel.dismissOffer(null);
                return unit;
            case 1:
                paymentViewModel.limitedOfferActive.j(null, Boolean.FALSE);
                paymentViewModel.selectedProductId.j(null, "");
                return unit;
            default:
                paymentViewModel.limitedOfferActive.j(null, Boolean.FALSE);
                paymentViewModel.selectedProductId.j(null, "");
                return unit;
        }
    }
}
