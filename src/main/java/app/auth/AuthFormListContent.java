/*
 * Captures the account chooser's inputs and replays them into LoginScreenKt.AccountChooser each
 * time invoke runs. Those inputs are the accounts list, four state values, six setters, four
 * callbacks and a HomePageViewModel. invoke takes the composer from its first argument, builds two
 * flag words from a fixed constant and the stored changed word through updateChangedFlags, and
 * passes them after the composer. Compared with AuthFormContent it adds the account list, the
 * email value and its setter, setAddAccount and onClearAccounts.
 */
package app.auth;

import app.login.LoginScreenKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AuthFormListContent implements Function2 {
    /**
     * Held as given; its element type is not fixed by this class, and it goes to AccountChooser as
     * the first argument.
     */
    public final List accounts;
    public final boolean isLoading;
    public final String errorMessage;
    public final boolean showError;
    public final String email;
    public final boolean showEmailForm;
    public final Function1 setLoading;
    public final Function1 setErrorMessage;
    public final Function1 setShowError;
    public final Function1 setEmail;
    public final Function1 setShowEmailForm;
    public final Function1 setAddAccount;
    public final Function0 onSignedIn;
    public final Function0 onGetStarted;
    public final Function0 onResetForm;
    public final Function0 onClearAccounts;
    public final HomePageViewModel viewModel;
    /**
     * The caller's change word; only the second flag word passed to AccountChooser reads it.
     */
    public final int changed;

    public AuthFormListContent(List accounts, boolean isLoading, String errorMessage, boolean showError, String email, boolean showEmailForm, Function1 setLoading, Function1 setErrorMessage, Function1 setShowError, Function1 setEmail, Function1 setShowEmailForm, Function1 setAddAccount, Function0 onSignedIn,
                               Function0 onGetStarted, Function0 onResetForm, Function0 onClearAccounts, HomePageViewModel viewModel, int i, int changed) {

        this.accounts = accounts;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.showError = showError;
        this.email = email;
        this.showEmailForm = showEmailForm;
        this.setLoading = setLoading;
        this.setErrorMessage = setErrorMessage;
        this.setShowError = setShowError;
        this.setEmail = setEmail;
        this.setShowEmailForm = setShowEmailForm;
        this.setAddAccount = setAddAccount;
        this.onSignedIn = onSignedIn;
        this.onGetStarted = onGetStarted;
        this.onResetForm = onResetForm;
        this.onClearAccounts = onClearAccounts;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    /**
     * Requires a Composer first and an Integer second, otherwise the casts throw
     * ClassCastException; returns Unit.INSTANCE after the call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Recompose with the updated change flags
        int flags = RecomposeScopeImplKt.updateChangedFlags(920125441);
        // Unlike the constant word above, this one depends on the value stored at construction, so
        // two instances with different changed words pass different second words.
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed);

        // Six Function1 and four Function0 callbacks go in by position. Each group shares a type, so swapping
        // two still compiles; keep the order matching AccountChooser.
        LoginScreenKt.AccountChooser(
                accounts,
                isLoading,
                errorMessage,
                showError,
                email,
                showEmailForm,
                setLoading,
                setErrorMessage,
                setShowError,
                setEmail,
                setShowEmailForm,
                setAddAccount,
                onSignedIn,
                onGetStarted,
                onResetForm,
                onClearAccounts,
                viewModel,
                composer,
                flags,
                flags1);

        return Unit.INSTANCE;
    }
}
