package app.auth;

import app.login.LoginScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures the arguments of one LoginMenu call and replays them, in the same order, each time it
 * is invoked.
 */
public final class AuthFormContent implements Function2 {
    
    public final boolean enabled;
    
    public final String title;

    public final boolean rememberMe;
    public final boolean passwordVisible;
    public final Function1 onUsernameChanged;
    public final Function1 onPasswordChanged;
    public final Function1 onRememberMeChanged;
    public final Function1 onPasswordVisibleChanged;
    public final Function0 onLoginClick;
    public final Function0 onForgotClick;
    public final Function0 onSignUpClick;
    public final HomePageViewModel viewModel;

    public final int changed;

    public AuthFormContent(boolean enabled, String title, boolean rememberMe, boolean passwordVisible, Function1 onUsernameChanged, Function1 onPasswordChanged, Function1 onRememberMeChanged, Function1 onPasswordVisibleChanged, Function0 onLoginClick, Function0 onForgotClick, Function0 onSignUpClick, HomePageViewModel viewModel, int i, int changed) {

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
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Recompose with the updated change flags
        int flags = RecomposeScopeImplKt.updateChangedFlags(115040257);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed);
        // Arguments must stay in LoginMenu's parameter order. The four Function1 and three Function0 callbacks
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

        return Unit.INSTANCE;
    }
}
