@file:OptIn(ExperimentalMaterial3Api::class)

package app.login

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.accounts.PreviousAccount
import app.accounts.PreviousAccountsManager
import app.auth.AuthButtons
import app.auth.AuthScreenContent
import app.auth.GoogleLoginCallback
import app.auth.HomePageViewModel
import app.auth.NavigateOnboardingAction
import app.auth.PreferenceLoadCoroutine
import app.auth.ResetFormAction
import app.auth.TimeoutRunnable
import app.billing.SubscriptionStatus
import app.billing.SubscriptionViewModel
import app.dayplan.ui.NavigationAction
import app.strings.LocalizedStrings
import build.designand.cyvaro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The first screen of a user with no program (status INTRO): the sign-in choices. With accounts
 * saved on this device it offers those first; "Get started" signs in as a guest and opens the
 * onboarding; Google or an e-mail one-time code sign an existing user in. The e-mail form opens in
 * a sheet at the address step.
 */
@Composable
fun LoginScreen(viewModel: HomePageViewModel) {
    val context = LocalContext.current
    var isLoading by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf("") }
    var showError by remember { mutableStateOf(false) }
    val showEmailForm = remember { mutableStateOf(false) }
    val mode = remember { mutableStateOf(TimeoutRunnable.EMAIL) }
    val email = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val accounts = remember { mutableStateOf(emptyList<PreviousAccount>()) }
    var addAccount by remember { mutableStateOf(false) }
    // PreferenceLoadCoroutine kind 0 writes the saved accounts (a List<PreviousAccount>) into its holder.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit) { PreferenceLoadCoroutine(context, accounts as MutableState<Any?>, 0).invoke(this) }

    val onSignedIn = remember { { openSignedInUser(viewModel) } }
    val onGetStarted = remember { { NavigateOnboardingAction(viewModel, 0).invoke(); Unit } }
    // Hides the e-mail sheet and leaves it at the address step with both fields blank.
    val resetForm = remember { ResetFormAction(showEmailForm, mode, email, code, 0) }
    val onClearAccounts = remember {
        {
            PreviousAccountsManager.clearPreviousAccounts(context)
            accounts.value = emptyList()
        }
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(R.drawable.icon_white), null, Modifier.size(48.dp))
            Spacer(Modifier.height(32.dp))
            val saved = accounts.value
            if (saved.isNotEmpty() && !addAccount) {
                AccountChooser(
                    saved, isLoading, errorMessage, showError, email.value, showEmailForm.value,
                    { isLoading = it }, { errorMessage = it }, { showError = it },
                    { email.value = it }, { showEmailForm.value = it }, { addAccount = it },
                    onSignedIn, onGetStarted, { resetForm.invoke() }, onClearAccounts, viewModel,
                )
            } else {
                LoginMenu(
                    isLoading, errorMessage, showError, showEmailForm.value,
                    { isLoading = it }, { errorMessage = it }, { showError = it }, { showEmailForm.value = it },
                    onSignedIn, onGetStarted, { resetForm.invoke() }, viewModel,
                )
            }
        }
        if (showEmailForm.value) {
            ModalBottomSheet(
                onDismissRequest = { resetForm.invoke() },
                containerColor = Color.Black,
                dragHandle = { AuthScreenContent.DIVIDER.invoke(currentComposer, 0) },
            ) {
                showVerificationStep(
                    mode.value, email.value, code.value, isLoading,
                    { mode.value = it }, { email.value = it }, { code.value = it }, { isLoading = it },
                    { errorMessage = it }, { showError = it },
                    // Back from the code step returns to the address step; from the address step it closes the sheet.
                    { ResetFormAction(mode, code, showEmailForm, email, 1).invoke() },
                    onSignedIn, viewModel,
                )
            }
        }
    }
}

/**
 * The sign-in choices of a device with no saved account: Google, e-mail (opens the form) and
 * "Get started" (guest). Errors of these flows show in a message dialog.
 */
@Composable
fun LoginMenu(
    isLoading: Boolean,
    errorMessage: String,
    showError: Boolean,
    showEmailForm: Boolean,
    setLoading: (Boolean) -> Unit,
    setErrorMessage: (String) -> Unit,
    setShowError: (Boolean) -> Unit,
    setShowEmailForm: (Boolean) -> Unit,
    onSignedIn: () -> Unit,
    onGetStarted: () -> Unit,
    onResetForm: () -> Unit,
    viewModel: HomePageViewModel,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val enabled = !isLoading && !showEmailForm
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Button(
            onClick = {
                signInWithGoogle(viewModel, context, scope, setLoading, setErrorMessage, setShowError, onSignedIn)
            },
            enabled = enabled,
            modifier = Modifier.fillMaxWidth(),
        ) { AuthButtons.googleButton.invoke(this, currentComposer, 0) }
        Spacer(Modifier.height(12.dp))
        Button(
            onClick = {
                onResetForm()
                setShowEmailForm(true)
            },
            enabled = enabled,
            modifier = Modifier.fillMaxWidth(),
        ) { AuthButtons.emailButton.invoke(this, currentComposer, 0) }
        Spacer(Modifier.height(24.dp))
        TextButton(onClick = { signInAsGuest(viewModel, scope, setLoading, setErrorMessage, setShowError, onGetStarted) }, enabled = enabled) {
            Text(LocalizedStrings.format("Get started"), color = Color.White)
        }
        if (isLoading) CircularProgressIndicator(color = Color.White)
    }
    if (showError) ErrorDialog(errorMessage, setShowError)
}

/**
 * The accounts saved on this device, newest first: a Google account signs in through Google, an
 * e-mail account opens the form with its address filled in. "Add another account" shows the
 * [LoginMenu] instead; "Clear all accounts" forgets them.
 */
@Composable
fun AccountChooser(
    accounts: List<PreviousAccount>,
    isLoading: Boolean,
    errorMessage: String,
    showError: Boolean,
    email: String,
    showEmailForm: Boolean,
    setLoading: (Boolean) -> Unit,
    setErrorMessage: (String) -> Unit,
    setShowError: (Boolean) -> Unit,
    setEmail: (String) -> Unit,
    setShowEmailForm: (Boolean) -> Unit,
    setAddAccount: (Boolean) -> Unit,
    onSignedIn: () -> Unit,
    onGetStarted: () -> Unit,
    onResetForm: () -> Unit,
    onClearAccounts: () -> Unit,
    viewModel: HomePageViewModel,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val enabled = !isLoading && !showEmailForm
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(LocalizedStrings.format("Choose from accounts saved on this device."), color = Color.White)
        Spacer(Modifier.height(16.dp))
        for (account in accounts) {
            Button(
                onClick = {
                    if (account.provider == "google") {
                        setEmail(account.email)
                        signInWithGoogle(viewModel, context, scope, setLoading, setErrorMessage, setShowError, onSignedIn)
                    } else {
                        onResetForm()
                        setEmail(account.email)
                        setShowEmailForm(true)
                    }
                },
                enabled = enabled,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(account.email, color = Color.White)
                // The account whose sign-in is running.
                if (isLoading && email == account.email) CircularProgressIndicator(Modifier.size(16.dp), color = Color.White)
            }
            Spacer(Modifier.height(8.dp))
        }
        TextButton(onClick = { setAddAccount(true) }, enabled = enabled) {
            Text(LocalizedStrings.format("Add another account"), color = Color.White)
        }
        TextButton(onClick = onClearAccounts, enabled = enabled) { AuthButtons.clearAccountsButton.invoke(this, currentComposer, 0) }
        Spacer(Modifier.height(24.dp))
        TextButton(onClick = { signInAsGuest(viewModel, scope, setLoading, setErrorMessage, setShowError, onGetStarted) }, enabled = enabled) {
            Text(LocalizedStrings.format("Get started"), color = Color.White)
        }
    }
    if (showError) ErrorDialog(errorMessage, setShowError)
}

/**
 * The e-mail sign-in form. At the EMAIL step it sends a one-time code to the address, and on
 * success moves to the CODE step, where the code is verified and the user signed in.
 */
@Composable
fun showVerificationStep(
    mode: TimeoutRunnable,
    email: String,
    code: String,
    isLoading: Boolean,
    setMode: (TimeoutRunnable) -> Unit,
    setEmail: (String) -> Unit,
    setCode: (String) -> Unit,
    setLoading: (Boolean) -> Unit,
    setErrorMessage: (String) -> Unit,
    setShowError: (Boolean) -> Unit,
    onBack: () -> Unit,
    onSignedIn: () -> Unit,
    viewModel: HomePageViewModel,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val authenticationManager = viewModel.authenticationManager
    // The sheet is black: typed text is white.
    val fieldColors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White)
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        IconButton(onClick = onBack) { AuthScreenContent.BACK_BUTTON.invoke(currentComposer, 0) }
        Spacer(Modifier.height(16.dp))
        if (mode == TimeoutRunnable.EMAIL) {
            AuthScreenContent.EMAIL_FIELD.invoke(currentComposer, 0)
            OutlinedTextField(value = email, onValueChange = { setEmail(it) }, modifier = Modifier.fillMaxWidth(), singleLine = true, colors = fieldColors)
            Spacer(Modifier.height(24.dp))
            Button(
                onClick = {
                    setLoading(true)
                    scope.launch {
                        authenticationManager.sendEmailOtp(
                            email,
                            {
                                setLoading(false)
                                setMode(TimeoutRunnable.CODE)
                            },
                            GoogleLoginCallback({ setLoading(it as Boolean) }, { setErrorMessage(it as String) }, { setShowError(it as Boolean) }, 0),
                        )
                    }
                },
                enabled = !isLoading && email.isNotEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) { AuthButtons.sendCodeButton.invoke(this, currentComposer, 0) }
        } else {
            AuthScreenContent.VERIFICATION_CODE.invoke(currentComposer, 0)
            OutlinedTextField(value = code, onValueChange = { setCode(it) }, modifier = Modifier.fillMaxWidth(), singleLine = true, colors = fieldColors)
            Spacer(Modifier.height(24.dp))
            Button(
                onClick = {
                    setLoading(true)
                    scope.launch {
                        authenticationManager.verifyEmailOtp(
                            email, code, context,
                            { NavigationAction({ setLoading(it as Boolean) }, onSignedIn, 2).invoke() },
                            GoogleLoginCallback({ setLoading(it as Boolean) }, { setErrorMessage(it as String) }, { setShowError(it as Boolean) }, 1),
                        )
                    }
                },
                enabled = !isLoading && code.isNotEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) { AuthButtons.verifyButton.invoke(this, currentComposer, 0) }
        }
        if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally), color = Color.White)
    }
}

/** The error of a sign-in flow, under the "Message" title, closed with OK. */
@Composable
private fun ErrorDialog(errorMessage: String, setShowError: (Boolean) -> Unit) {
    AlertDialog(
        onDismissRequest = { setShowError(false) },
        confirmButton = { TextButton(onClick = { setShowError(false) }) { AuthButtons.okButton.invoke(this, currentComposer, 0) } },
        title = { AuthScreenContent.MESSAGE.invoke(currentComposer, 0) },
        text = { Text(errorMessage) },
    )
}

/**
 * Google sign-in (the native account picker, or the web flow when that fails) with the referral
 * code of the local user. A cancelled picker shows no error. The button's own action is
 * ScreenActionLambda kind 1 (listed); the body of the coroutine it launches is nowhere, so taking
 * the code from the local user is a choice made here.
 */
private fun signInWithGoogle(
    viewModel: HomePageViewModel,
    context: Context,
    scope: CoroutineScope,
    setLoading: (Boolean) -> Unit,
    setErrorMessage: (String) -> Unit,
    setShowError: (Boolean) -> Unit,
    onSignedIn: () -> Unit,
) {
    setLoading(true)
    scope.launch {
        viewModel.authenticationManager.signInWithGoogle(
            context, viewModel.subscriptionManager.currentUser?.usedCode ?: "",
            { NavigationAction({ setLoading(it as Boolean) }, onSignedIn, 1).invoke() },
            GoogleLoginCallback({ setErrorMessage(it as String) }, { setShowError(it as Boolean) }, { setLoading(it as Boolean) }, 2),
        )
    }
}

/**
 * "Get started": a new user goes on as a guest (an anonymous account, so the onboarding's answers
 * have a user to be stored under) and then to the onboarding. No caller of signInAnonymously is in
 * the tree: this pairing is a choice made here.
 */
private fun signInAsGuest(
    viewModel: HomePageViewModel,
    scope: CoroutineScope,
    setLoading: (Boolean) -> Unit,
    setErrorMessage: (String) -> Unit,
    setShowError: (Boolean) -> Unit,
    onGetStarted: () -> Unit,
) {
    setLoading(true)
    scope.launch {
        viewModel.authenticationManager.signInAnonymously(
            GoogleLoginCallback({ setLoading(it as Boolean) }, { setErrorMessage(it as String) }, { setShowError(it as Boolean) }, 0),
        ) {
            setLoading(false)
            onGetStarted()
        }
    }
}

/**
 * After a sign-in, the fetched user's server status picks the screen; a user with no program yet
 * goes on to the onboarding. What follows a sign-in is not in the tree (the success callback's
 * body is nowhere), so this is a choice made here; the start-up routing (initializeAppEarly) does
 * more: RESET_TRANSITION with no day items, the store's purchases when the server has no status.
 * MainActivity runs it too when the web Google sign-in's redirect comes back.
 */
fun openSignedInUser(viewModel: HomePageViewModel) {
    val status = SubscriptionViewModel.statusFromUser(viewModel.authenticationManager.appUserFlow.value)
    if (status == SubscriptionStatus.INTRO) {
        NavigateOnboardingAction(viewModel, 1).invoke()
    } else {
        viewModel.subscriptionManager.setStatus(status)
    }
}
