/*
 * Keeps the verification step's inputs and replays them into LoginScreenKt.showVerificationStep
 * when invoked. Those inputs are a TimeoutRunnable mode, email and code strings, a loading flag,
 * six setters, two callbacks and a HomePageViewModel. The composer comes from invoke's first
 * argument and is passed after the view model, followed by two flag words.
 */
package app.auth;

import app.login.LoginScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EmailFormContent implements Function2 {
    /**
     * Holds a TimeoutRunnable value; ResetFormAction compares such values against
     * TimeoutRunnable.CODE and TimeoutRunnable.EMAIL.
     */
    public final TimeoutRunnable mode;
    public final String email;
    public final String code;
    public final boolean isLoading;
    public final Function1 setMode;
    public final Function1 setEmail;
    public final Function1 setCode;
    public final Function1 setLoading;
    public final Function1 setErrorMessage;
    public final Function1 setShowError;

    public final Function0 onBack;
    public final Function0 onSignedIn;
    public final HomePageViewModel viewModel;

    public EmailFormContent(TimeoutRunnable mode, String email, String code, boolean isLoading,
                            Function1 setMode, Function1 setEmail, Function1 setCode, Function1 setLoading, Function1 setErrorMessage,
                            Function1 setShowError, Function0 onBack, Function0 onSignedIn, HomePageViewModel viewModel, int changed) {

        this.mode = mode;
        this.email = email;
        this.code = code;
        this.isLoading = isLoading;
        this.setMode = setMode;
        this.setEmail = setEmail;
        this.setCode = setCode;
        this.setLoading = setLoading;
        this.setErrorMessage = setErrorMessage;
        this.setShowError = setShowError;
        this.onBack = onBack;
        this.onSignedIn = onSignedIn;
        this.viewModel = viewModel;
    }

    /**
     * Casts the first argument to Composer and requires an Integer second; since every field is
     * final, the same values reach showVerificationStep on every call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        // The flag words are fixed constants; nothing from the caller reaches them. Thirteen
        // parameters take two words.
        int flags = RecomposeScopeImplKt.updateChangedFlags(920346625);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(0);
        // Argument order must match showVerificationStep: the six Function1 setters share a type,
        // as do the two Function0 callbacks, so a swap still compiles.
        LoginScreenKt.showVerificationStep(mode, email, code, isLoading,
                setMode, setEmail, setCode, setLoading, setErrorMessage,
                setShowError, onBack, onSignedIn, viewModel, composer, flags, flags1);

        return Unit.INSTANCE;
    }
}
