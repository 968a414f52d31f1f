package app.auth;

import app.login.LoginScreenKt;
import nr.a_2;
import nr.k_2;
import nr.n_2;
import yq.c0_2;

/**
 * Captures the arguments of one LoginMenu call and replays them, in the same order, each time it
 * is invoked.
 */
public final class AuthFormContent implements n_2 {
    
    public final boolean enabled;
    
    public final String title;

    public final boolean rememberMe;
    public final boolean passwordVisible;
    public final k_2 onUsernameChanged;
    public final k_2 onPasswordChanged;
    public final k_2 onRememberMeChanged;
    public final k_2 onPasswordVisibleChanged;
    public final a_2 onLoginClick;
    public final a_2 onForgotClick;
    public final a_2 onSignUpClick;
    public final HomePageViewModel viewModel;

    public final int changed;

    public AuthFormContent(boolean enabled, String title, boolean rememberMe, boolean passwordVisible, k_2 onUsernameChanged, k_2 onPasswordChanged, k_2 onRememberMeChanged, k_2 onPasswordVisibleChanged, a_2 onLoginClick, a_2 onForgotClick, a_2 onSignUpClick, HomePageViewModel viewModel, int i, int changed) {

        this.enabled = enabled;
        this.title = title;
        this.rememberMe = rememberMe;
        this.passwordVisible = passwordVisible;
        this.onUsernameChanged = onUsernameChanged;
        this.onPasswordChanged = onPasswordChanged;
        this.onRememberMeChanged = onRememberMeChanged;
        this.onPasswordVisibleChanged = onPasswordVisibleChanged;
        this.onLoginClick = onLoginClick;
        this.onForgotClick = onForgotClick;
        this.onSignUpClick = onSignUpClick;
        this.viewModel = viewModel;

        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        w2.n_2 composer = (w2.n_2) arg1;
        ((Integer) arg2).intValue();
        // Recompose with the updated change flags
        int flags = w2.b_2.H(115040257);
        int flags1 = w2.b_2.H(changed);
        // Arguments must stay in LoginMenu's parameter order. The four k_2 and three a_2 callbacks
        // share types, so a swap still compiles.
        LoginScreenKt.LoginMenu(
                enabled,
                title,
                rememberMe,
                passwordVisible,
                onUsernameChanged,
                onPasswordChanged,
                onRememberMeChanged,
                onPasswordVisibleChanged,
                onLoginClick,
                onForgotClick,
                onSignUpClick,
                viewModel,
                composer,
                flags,
                flags1);

        return c0_2.a;
    }
}
