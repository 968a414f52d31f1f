package app.auth;

import app.login.LoginScreenKt;
import nr.a_2;
import nr.k_2;
import nr.n_2;
import yq.c0_2;

/**
 * Replays one showVerificationStep call with the stored mode, two strings, flag, six change
 * callbacks and two click callbacks, in that order.
 */
public final class EmailFormContent implements n_2 {
    public final TimeoutRunnable mode;
    public final String title;
    public final String email;
    public final boolean enabled;
    public final k_2 onChange1;
    public final k_2 onChange2;
    public final k_2 onChange3;
    public final k_2 onChange4;
    public final k_2 onChange5;
    public final k_2 onChange6;

    public final a_2 onClick1;
    public final a_2 onClick2;
    public final HomePageViewModel viewModel;

    public EmailFormContent(TimeoutRunnable mode, String title, String email, boolean enabled,
                            k_2 onChange1, k_2 onChange2, k_2 onChange3, k_2 onChange4, k_2 onChange5,
                            k_2 onChange6, a_2 onClick1, a_2 onClick2, HomePageViewModel viewModel, int changed) {

        this.mode = mode;
        this.title = title;
        this.email = email;
        this.enabled = enabled;
        this.onChange1 = onChange1;
        this.onChange2 = onChange2;
        this.onChange3 = onChange3;
        this.onChange4 = onChange4;
        this.onChange5 = onChange5;
        this.onChange6 = onChange6;
        this.onClick1 = onClick1;
        this.onClick2 = onClick2;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        w2.n_2 composer = (w2.n_2) arg1;
        ((Integer) arg2).intValue();

        // The flag word is a fixed constant; nothing from the caller reaches it.
        int flags = w2.b_2.H(920346625);
        // Callbacks of the same type are matched only by position, so keep this order equal to the
        // constructor's.
        LoginScreenKt.showVerificationStep(mode, title, email, enabled,
                onChange1, onChange2, onChange3, onChange4, onChange5,
                onChange6, onClick1, onClick2, viewModel, composer, flags);

        return c0_2.a;
    }
}
