package app.auth;

import app.login.LoginScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Replays one showVerificationStep call with the stored mode, two strings, flag, six change
 * callbacks and two click callbacks, in that order.
 */
public final class EmailFormContent implements Function2 {
    public final TimeoutRunnable mode;
    public final String title;
    public final String email;
    public final boolean enabled;
    public final Function1 onChange1;
    public final Function1 onChange2;
    public final Function1 onChange3;
    public final Function1 onChange4;
    public final Function1 onChange5;
    public final Function1 onChange6;

    public final Function0 onClick1;
    public final Function0 onClick2;
    public final HomePageViewModel viewModel;

    public EmailFormContent(TimeoutRunnable mode, String title, String email, boolean enabled,
                            Function1 onChange1, Function1 onChange2, Function1 onChange3, Function1 onChange4, Function1 onChange5,
                            Function1 onChange6, Function0 onClick1, Function0 onClick2, HomePageViewModel viewModel, int changed) {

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
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();

        // The flag words are fixed constants; nothing from the caller reaches them. Thirteen
        // parameters take two words.
        int flags = RecomposeScopeImplKt.updateChangedFlags(920346625);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(0);
        // Callbacks of the same type are matched only by position, so keep this order equal to the
        // constructor's.
        LoginScreenKt.showVerificationStep(mode, title, email, enabled,
                onChange1, onChange2, onChange3, onChange4, onChange5,
                onChange6, onClick1, onClick2, viewModel, composer, flags, flags1);

        return Unit.INSTANCE;
    }
}
