/*
 * Packs the login menu's inputs (three state values, four setters, three callbacks and a
 * HomePageViewModel) into one object. Its invoke calls LoginScreenKt.LoginMenu with them
 * unchanged, taking the composer from invoke's first argument. The call ends with two flag words,
 * a fixed constant and the stored changed word, each passed through updateChangedFlags. Every
 * field is final, so each invoke hands LoginMenu the same values that were captured at
 * construction.
 */
package app.auth;

import app.login.LoginScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AuthFormContent implements Function2 {
    
    public final boolean isLoading;
    
    public final String errorMessage;

    public final boolean showError;
    public final boolean showEmailForm;
    public final Function1 setLoading;
    public final Function1 setErrorMessage;
    public final Function1 setShowError;
    public final Function1 setShowEmailForm;
    public final Function0 onSignedIn;
    public final Function0 onGetStarted;
    public final Function0 onResetForm;
    public final HomePageViewModel viewModel;

    /**
     * The caller's change word, kept only to build the second flag word for LoginMenu.
     */
    public final int changed;

    public AuthFormContent(boolean isLoading, String errorMessage, boolean showError, boolean showEmailForm, Function1 setLoading, Function1 setErrorMessage, Function1 setShowError, Function1 setShowEmailForm, Function0 onSignedIn, Function0 onGetStarted, Function0 onResetForm, HomePageViewModel viewModel, int i, int changed) {

        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.showError = showError;
        this.showEmailForm = showEmailForm;
        this.setLoading = setLoading;
        this.setErrorMessage = setErrorMessage;
        this.setShowError = setShowError;
        this.setShowEmailForm = setShowEmailForm;
        this.onSignedIn = onSignedIn;
        this.onGetStarted = onGetStarted;
        this.onResetForm = onResetForm;
        this.viewModel = viewModel;

        this.changed = changed;
    }

    /**
     * Casts the first argument to Composer and unboxes the second as an Integer, so any other
     * argument type throws ClassCastException; returns Unit.INSTANCE after the call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Recompose with the updated change flags
        int flags = RecomposeScopeImplKt.updateChangedFlags(115040257);
        // The second flag word comes from the stored changed field, not from the word passed to
        // invoke.
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed);
        // Arguments must stay in LoginMenu's parameter order. The four Function1 and three Function0 callbacks
        // share types, so a swap still compiles.
        LoginScreenKt.LoginMenu(
                isLoading,
                errorMessage,
                showError,
                showEmailForm,
                setLoading,
                setErrorMessage,
                setShowError,
                setShowEmailForm,
                onSignedIn,
                onGetStarted,
                onResetForm,
                viewModel,
                composer,
                flags,
                flags1);

        return Unit.INSTANCE;
    }
}
